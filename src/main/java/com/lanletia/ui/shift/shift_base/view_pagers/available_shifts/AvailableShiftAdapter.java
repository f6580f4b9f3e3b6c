/*
 * Binds a list of Shift objects to RecyclerView rows. The list is stored as given and read
 * directly, so changes the caller makes show after a notify call. getItemViewType maps a null
 * entry to a plain ProgressBar holder and any other entry to ShiftViewHolder. ShiftViewHolder
 * fills the row and routes taps to AvailableShiftListener with the holder's current adapter
 * position. The distance label needs setCurrentLocation to have been called with a position before
 * the rows bind, and a later call affects only rows bound after it.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.lanletia.R;
import com.lanletia.databinding.ItemRapidDeploymentAvailableShiftBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

import java.util.List;

/**
 * Rows of available shifts; a null entry is the loading row at the end of the list. Without
 * canShowShifts (an unapproved account) the location, rate and interest button are hidden.
 */
public class AvailableShiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_SHIFT = 0;
    private static final int VIEW_LOADING = 1;

    private final boolean canShowShifts;
    private final List<Shift> shiftList;
    private final AvailableShiftListener listener;
    /**
     * Null until setCurrentLocation is called; while it is null no distance is shown.
     */
    private LatLng currentLocation;

    public interface AvailableShiftListener {
        void onSelectShift(boolean isHideInterestButton, Shift shift, int position);

        void onInterested(Shift shift, int position);

        void onCancelInterest(Shift shift, int position);

        void onGetDirection(Shift shift, int position);
    }

    public AvailableShiftAdapter(boolean canShowShifts, List<Shift> shiftList, AvailableShiftListener listener) {
        this.canShowShifts = canShowShifts;
        this.shiftList = shiftList;
        this.listener = listener;
    }

    public void setCurrentLocation(LatLng currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is how the caller appends the loading row; for example, a list [s1, s2,
        // null] shows two shifts and then a spinner.
        return shiftList.get(position) == null ? VIEW_LOADING : VIEW_SHIFT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_LOADING) {
            // The empty subclass is needed because RecyclerView.ViewHolder is abstract; the
            // spinner has nothing to bind.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return new ShiftViewHolder(ItemRapidDeploymentAvailableShiftBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped here, so the null entry is never passed to bind.
        if (holder instanceof ShiftViewHolder) {
            ((ShiftViewHolder) holder).bind(shiftList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    class ShiftViewHolder extends RecyclerView.ViewHolder {
        private final ItemRapidDeploymentAvailableShiftBinding binding;

        ShiftViewHolder(ItemRapidDeploymentAvailableShiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Shift shift) {
            // One value drives the location, rate and interest button, so an unapproved account
            // sees only the title and date.
            int visibility = canShowShifts ? View.VISIBLE : View.GONE;
            binding.tvTitle.setText(shift.getTitle());
            binding.tvDate.setText(shift.date());
            binding.tvLocation.setText(shift.getLocationAddress());
            binding.tvLocation.setVisibility(visibility);
            binding.tvRate.setText(shift.getFormattedRate());
            binding.tvRate.setVisibility(visibility);
            binding.btnInterested.setVisibility(visibility);
            // The label names the action a tap will take: cancel when interest has already been
            // shown.
            binding.btnInterested.setText(shift.hastInterest() ? R.string.cancel_interest : R.string.i_m_interested);

            // Coordinates arrive as strings, and only non-null, non-empty values count. Both are
            // needed for the distance and for the directions button.
            boolean hasCoordinates = shift.getLatitude() != null && !shift.getLatitude().isEmpty()
                    && shift.getLongitude() != null && !shift.getLongitude().isEmpty();
            if (canShowShifts && currentLocation != null && hasCoordinates) {
                // distanceBetween writes the metres into the first array slot; for example, points
                // about 1.2 km apart give roughly 1200, which Commons.distanceDisplay turns into
                // the label text.
                float[] distance = new float[1];
                Location.distanceBetween(currentLocation.latitude, currentLocation.longitude,
                        Double.parseDouble(shift.getLatitude()), Double.parseDouble(shift.getLongitude()), distance);
                binding.tvDistance.setText(Commons.distanceDisplay(distance[0]));
                binding.tvDistance.setVisibility(View.VISIBLE);
            } else {
                binding.tvDistance.setVisibility(View.GONE);
            }
            // Directions need only the shift's coordinates, not the device location, unlike the
            // distance label.
            binding.btnDirection.setVisibility(canShowShifts && hasCoordinates ? View.VISIBLE : View.GONE);

            // The position is read at click time, so a row moved since binding reports where it is
            // now. The flag passed is true for an unapproved account.
            binding.getRoot().setOnClickListener(v ->
                    listener.onSelectShift(!canShowShifts, shift, getBindingAdapterPosition()));
            binding.btnInterested.setOnClickListener(v -> {
                // Interest is checked when the button is tapped, not when the row is bound, so the
                // branch follows the shift's value at that moment.
                if (shift.hastInterest()) {
                    listener.onCancelInterest(shift, getBindingAdapterPosition());
                } else {
                    listener.onInterested(shift, getBindingAdapterPosition());
                }
            });
            binding.btnDirection.setOnClickListener(v ->
                    listener.onGetDirection(shift, getBindingAdapterPosition()));
        }
    }
}
