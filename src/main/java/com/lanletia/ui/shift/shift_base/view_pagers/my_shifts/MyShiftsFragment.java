/*
 * Shows one list of the worker's shifts, chosen by the int argument. A value of 2 gives the
 * current-shifts layout and the request type "current", and any other value gives the job-offers
 * layout and "offer". An AvailableShiftViewModel scoped to this fragment loads the list, and its
 * observer copies each result into shiftList, which the adapter reads directly. A tap opens
 * ShiftDetailActivity through a launcher registered in the constructor, and a RESULT_OK reply
 * reloads the list. The device position is read from ShiftHostActivity.instance.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.my_shifts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentJobOffersBinding;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftsBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.AvailableShiftAdapter;
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.AvailableShiftViewModel;
import com.lanletia.ui.shift.shift_detail.ShiftDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The worker's current shifts (shift type 2) or job offers (type 3), by the argument
 * "shift_type_key". A shift opens in the detail in that mode; an offer answered there comes back
 * with RESULT_OK and the list is loaded again.
 */
public class MyShiftsFragment extends Fragment {
    /**
     * Argument key; the same string also goes into the detail intent as an extra.
     */
    private static final String SHIFT_TYPE_KEY = "shift_type_key";
    /**
     * Any other shift type is treated as job offers.
     */
    private static final int CURRENT_SHIFT = 2;

    /**
     * Filled only by the live-data observer on the main thread, each time followed by
     * notifyDataSetChanged.
     */
    private final List<Shift> shiftList = new ArrayList<>();
    /**
     * Final, so it is registered in the constructor, because registerForActivityResult has to be
     * called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> jobDetailLauncher;
    private int shiftTypeKey;
    private AvailableShiftViewModel availableShiftViewModel;
    private AvailableShiftAdapter adapter;

    /**
     * Passing the type through arguments lets the system rebuild the fragment with it after
     * recreation, using the public no-argument constructor.
     */
    public static MyShiftsFragment newInstance(int shiftTypeKey) {
        MyShiftsFragment fragment = new MyShiftsFragment();
        Bundle args = new Bundle();
        args.putInt(SHIFT_TYPE_KEY, shiftTypeKey);
        fragment.setArguments(args);
        return fragment;
    }

    public MyShiftsFragment() {
        jobDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getMyShifts();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was made without newInstance.
        shiftTypeKey = requireArguments().getInt(SHIFT_TYPE_KEY);
        // Scoped to this fragment, so each tab's fragment has its own view model, kept across
        // rotation.
        availableShiftViewModel = new ViewModelProvider(this).get(AvailableShiftViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root;
        RecyclerView list;
        // The layouts differ only here; both give a RecyclerView that the same adapter drives.
        if (shiftTypeKey == CURRENT_SHIFT) {
            FragmentRapidDeploymentMyShiftsBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_rapid_deployment_my_shifts, container, false);
            root = binding.getRoot();
            list = binding.rvMyShifts;
        } else {
            FragmentRapidDeploymentJobOffersBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_rapid_deployment_job_offers, container, false);
            root = binding.getRoot();
            list = binding.rvJobOffers;
        }

        // The shifts are the worker's already, so the rows have no interest button (nor location
        // or rate); a tap opens the detail without one.
        adapter = new AvailableShiftAdapter(false, shiftList, new AvailableShiftAdapter.AvailableShiftListener() {
            @Override
            public void onSelectShift(boolean isHideInterestButton, Shift shift, int position) {
                openJobDetail(isHideInterestButton, shift, position);
            }

            @Override
            public void onInterested(Shift shift, int position) {
            }

            @Override
            public void onCancelInterest(Shift shift, int position) {
            }

            @Override
            public void onGetDirection(Shift shift, int position) {
                BasicUtils.getDirectionIntent(requireContext(), ShiftHostActivity.instance.deviceLatLng,
                        new LatLng(Double.parseDouble(shift.getLatitude()), Double.parseDouble(shift.getLongitude())));
            }
        });
        adapter.setCurrentLocation(ShiftHostActivity.instance.deviceLatLng);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so a recreated view does not stack observers. LiveData
        // replays its last value, so a rotated view refills from the kept list before the new
        // request returns.
        availableShiftViewModel.getAvailableShiftLiveData().observe(getViewLifecycleOwner(), shifts -> {
            shiftList.clear();
            shiftList.addAll(shifts);
            // The whole list is replaced, so a full refresh is used rather than per-item
            // notifications.
            adapter.notifyDataSetChanged();
        });
        // Load failures are shown in the host activity's dialog.
        availableShiftViewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(),
                message -> ShiftHostActivity.instance.showMsgDialog(message));

        // Requests on every new view, including after rotation, even though the view model still
        // holds the last list.
        getMyShifts();
    }

    private void getMyShifts() {
        // Maps the int type to the server's string: 2 becomes "current", and for example 3 becomes
        // "offer".
        availableShiftViewModel.getMyShifts(shiftTypeKey == CURRENT_SHIFT ? "current" : "offer");
    }

    /**
     * The extras carry the shift, its row position and the list type. Latitude and longitude are
     * added only when the host knows the device position, so they may be absent.
     */
    private void openJobDetail(boolean isHideInterestButton, Shift shift, int position) {
        Intent intent = new Intent(requireContext(), ShiftDetailActivity.class);
        intent.putExtra("shift", shift);
        intent.putExtra("is_hide_interest_button", isHideInterestButton);
        intent.putExtra("shift_position", position);
        intent.putExtra("shift_type_key", shiftTypeKey);
        LatLng location = ShiftHostActivity.instance.deviceLatLng;
        if (location != null) {
            intent.putExtra("latitude", location.latitude);
            intent.putExtra("longitude", location.longitude);
        }
        // The launcher's callback reloads the list on RESULT_OK; any other result leaves the list
        // as it is.
        jobDetailLauncher.launch(intent);
    }
}
