/*
 * Shows a paged list of available shifts for the host activity's profile, with sorting, an
 * optional day filter and an optional location filter. A request goes out through
 * AvailableShiftViewModel with the current page, sort key and day; the pages come back through
 * LiveData observers into initShiftData, which replaces or extends shiftList, the same list the
 * adapter draws. A second view model, AvailableShiftsViewModel, holds the location filter; each
 * settled state it emits reloads page 1. The scroll listener, the data observer and the error
 * observer share pageNo, isRequestingForNextPage and a trailing null loading row to run paging.
 * Interest changes go through ShiftPresenter, and the detail screen's result updates one row's
 * interest flag.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.databinding.FragmentRapidDeploymentAvailableShiftsBinding;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.Commons;
import com.lanletia.helpers.Injection;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity;
import com.lanletia.ui.fragments.rapid_deployment.available_shifts.ShiftScheduleSelectionDialog;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;
import com.lanletia.ui.fragments.rapid_deployment.shift_presenter.ShiftPresenter;
import com.lanletia.ui.job.job_list.dialogs.EnterLocationDialog;
import com.lanletia.ui.job.job_list.dialogs.EnterRadiusDialog;
import com.lanletia.ui.shift.shift_base.ShiftsBaseFragment;
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.view_models.AvailableShiftsViewModel;
import com.lanletia.ui.shift.shift_detail.ShiftDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class AvailableShiftsFragment extends Fragment {
    private static final String TAG = "AvailableShiftsFragment";
    /**
     * Taken from the root view in onCreateView and used afterwards for dialogs, preferences and
     * colours.
     */
    private Context context;
    private FragmentRapidDeploymentAvailableShiftsBinding binding;
    private Profile profile;
    private AvailableShiftAdapter adapter;
    /**
     * Created once in initAdapter and handed to the adapter, then only changed in place. A null
     * last entry is the loading row for a page being fetched.
     */
    private List<Shift> shiftList;
    /**
     * Set true when a request goes out and false when data or an error comes back. It stops the
     * scroll listener from asking for a second page while one is still pending.
     */
    private boolean isRequestingForNextPage = false;
    /**
     * One-based page sent with each request. A response that arrives while this is 1 replaces the
     * list; any higher value appends to it.
     */
    private int pageNo = 0;
    /**
     * Kept as a double from ceil(total / 10). Its starting value of 1 means no next page is
     * requested until a total arrives.
     */
    private double totalPage = 1;
    private Animation aniFade;
    /**
     * Holds one of the two constants below; getAvailableShifts maps them to "newest" and
     * "startDate".
     */
    private int sortBy = 0;
    private final int sortByNewest = 0;
    private final int sortByStartDate = 1;
    /**
     * Holds only the location filter state. availableShiftViewModel, not this one, loads the
     * shifts.
     */
    private AvailableShiftsViewModel viewModel;
    /**
     * Kept so the schedule dialog's listener callbacks can dismiss the dialog they came from.
     */
    private AlertDialog scheduleSelectionDialog;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * fragment is created.
     */
    private ActivityResultLauncher<Intent> jobDetailLauncher;
    private PreferenceHelper pref;
    private AvailableShiftViewModel availableShiftViewModel;

    private final int REQUEST_PERMISSION_DIRECTION = 2;
    private boolean hasLongLat = false;
    private boolean isViewByDay = false;
    /**
     * Makes sure the date picker is set up only once, however often day view is switched on.
     */
    private boolean isInitialized = false;
    /**
     * Formats the day filter as a four-digit year, then a two-digit month and day, separated by
     * dashes.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * The day sent with requests; an empty string asks for shifts on all days.
     */
    private String filteredDay = "";
    /**
     * Holds the last chosen day while in all-shifts view, so switching back to day view restores
     * it.
     */
    private String mFilteredDay = "";
    /**
     * selectedDays and jobOfferType carry a schedule choice into callInterestPresenter, which
     * clears them after each call.
     */
    private List<String> selectedDays;
    private String jobOfferType;

    public AvailableShiftsFragment() {
        jobDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On RESULT_OK, the returned position and interest flag set that row's
                    // hasInterest to 1 or 0. Only that row is redrawn, with the shift passed as
                    // the change payload.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        int position = data.getIntExtra("position", -1);
                        boolean isInterested = data.getBooleanExtra("is_interest", false);

                        Log.d(TAG, "position: " + position);

                        shiftList.get(position).setHasInterest(isInterested ? 1 : 0);
                        adapter.notifyItemChanged(position, shiftList.get(position));
                    }

                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment in onCreate, so it outlives view recreation; its observers are
        // added later against the view's lifecycle.
        availableShiftViewModel = new ViewModelProvider(this).get(AvailableShiftViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_rapid_deployment_available_shifts, container, false);
        context = binding.getRoot().getContext();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pref = PreferenceHelper.getInstance(context);
        aniFade = AnimationUtils.loadAnimation(context, R.anim.fade_in);

        // Read from the host activity's static instance, so the host must have set its profile
        // before this view is created.
        profile = ShiftHostActivity.instance.profile;
        pageNo = 1;

        binding.swipeLayout.setOnRefreshListener(this::refreshShifts);

        // Clears the list and shows the shimmer before switching mode. Switching to day view
        // restores the last day or falls back to today; switching to all saves the day and sends
        // none. For example, pick a day, go to all and come back, and the same day is requested
        // again.
        binding.btnViewBy.setOnClickListener(v -> {
            pageNo = 1;

            shiftList.clear();
            adapter.notifyDataSetChanged();
            showShimmer();

            isViewByDay = !isViewByDay;
            // Records the current mode as a crash-report key.
            AppController.getInstance().setCrashlyticsCustomKey("shift_view_by", isViewByDay ? "day" : "all");
            if (isViewByDay) {
                initDatePicker();
                filteredDay = mFilteredDay;
                binding.btnViewBy.setText(getString(R.string.day));

                Log.d("view_by_day", "Filtered day: " + filteredDay);

                if (filteredDay.isEmpty()) {
                    filteredDay = sdf.format(new Date());
                }
            } else {
                mFilteredDay = filteredDay;
                filteredDay = "";
                binding.btnViewBy.setText(getString(R.string.all_shifts));
            }

            // Animates the picker in or out, then requests page 1 with the new day filter.
            toggle(isViewByDay);
            getAvailableShifts();
        });

        // Must run before initObservers and before any listener fires, because it creates
        // shiftList and the adapter they both use.
        initAdapter();
        // Page 1 is loaded by the filter state's observer below, which fires once it is registered.
        initObservers();

        // Flips between newest and start date and reloads from page 1 with the new order.
        binding.btnSortBy.setOnClickListener(v -> {
            if (sortBy == sortByNewest) {
                sortBy = sortByStartDate;
                binding.btnSortBy.setText(getString(R.string.start_date));
            } else {
                sortBy = sortByNewest;
                binding.btnSortBy.setText(getString(R.string.newest));
            }

            pageNo = 1;
            shiftList.clear();
            showShimmer();
            getAvailableShifts();
            adapter.notifyDataSetChanged();
        });

        // The parent fragment calls this when there are new shifts. It resets to page 1 and
        // reloads; the list is kept until page 1 replaces it, so a detail result still finds its
        // row.
        ShiftsBaseFragment.instance.availableShiftNotificationListener = () -> {
            pageNo = 1;

            getAvailableShifts();
        };


        // Built through the Injection factory and seeded with the profile's saved job filter
        // preference.
        viewModel = new ViewModelProvider(this, Injection.INSTANCE.provideAvailableShiftsViewModelFactory())
                .get(AvailableShiftsViewModel.class);
        viewModel.init(profile.getJobFilterPreference());

        // The chip's close icon clears the location. The option row asks for a location and then a
        // radius.
        binding.cpLocationFilter.setOnCloseIconClickListener(v -> viewModel.onClearLocation());
        binding.llOption.setOnClickListener(v -> showEnterLocationDialog());

        // The progress dialog follows the loading flag, and errors open a dialog. The chip shows
        // address, radius and unit while the filter is valid. Each state that is not loading and
        // has no error reloads page 1, so setting or clearing a location refreshes the list.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> {
            if (state.getLoading()) {
                Commons.showProgressDialog(requireContext(), getString(R.string.please_wait));
            } else {
                Commons.hideProgressDialog();
            }

            if (state.getErrorMessage() != null) {
                showErrorDialog(state.getErrorMessage());
            }

            if (state.getHasValidFilter()) {
                String text = getString(R.string.location_within_distance, state.getFilter().getAddress(), state.getFilter().getRadius(), state.getFilter().getRadiusFormat());

                binding.cpLocationFilter.setText(text);
                binding.cpLocationFilter.setVisibility(View.VISIBLE);
            } else {
                binding.cpLocationFilter.setText(null);
                binding.cpLocationFilter.setVisibility(View.GONE);
            }

            if (!state.getLoading() && state.getErrorMessage() == null) {
                refreshShifts();
            }
        });
    }

    /**
     * Used by swipe-to-refresh and by the filter state observer: empties the list, returns to page
     * 1 and requests it.
     */
    private void refreshShifts() {
        shiftList.clear();
        adapter.notifyDataSetChanged();

        pageNo = 1;

        showShimmer();
        getAvailableShifts();
    }

    /**
     * The radius dialog opens only after a location is entered, so the filter gets an address
     * before a radius.
     */
    private void showEnterLocationDialog() {
        new EnterLocationDialog(address -> {
            viewModel.onLocationEntered(address);

            showEnterRadiusDialog();
        }).show(getChildFragmentManager(), "enter_location");
    }

    private void showEnterRadiusDialog() {
        new EnterRadiusDialog((radius, unit) -> {
            viewModel.onRadiusSelected(radius, unit);
        }).show(getChildFragmentManager(), "select_radius");
    }

    private void showErrorDialog(String error) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.error))
                .setMessage(error)
                .setPositiveButton("OK", (dialogInterface, i) -> {
                })
                .show();
    }

    /**
     * Pages go to initShiftData and the total goes to displayTotalShift. The error observer undoes
     * the paging state a failed request left behind.
     */
    private void initObservers() {
        availableShiftViewModel.getAvailableShiftLiveData().observe(getViewLifecycleOwner(), this::initShiftData);
        availableShiftViewModel.getTotalShiftLiveData().observe(getViewLifecycleOwner(), this::displayTotalShift);
        availableShiftViewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), message -> {
            // Cleared first so a later scroll can issue a request again.
            isRequestingForNextPage = false;
            // A failed next page takes its loading row away and is asked for again on the next scroll.
            if (pageNo > 1 && shiftList.get(shiftList.size() - 1) == null) {
                shiftList.remove(shiftList.size() - 1);
                adapter.notifyItemRemoved(shiftList.size());
                pageNo--;
            }

            // Stops the pull spinner and the shimmer and shows the list, so a failed load does not
            // leave the screen stuck in a loading state.
            if (binding.swipeLayout.isRefreshing()) {
                binding.swipeLayout.setRefreshing(false);
            }

            hideShimmer();

            binding.swipeLayout.setVisibility(View.VISIBLE);

            // The message is shown through the host activity's dialog, not showErrorDialog.
            ShiftHostActivity.instance.showMsgDialog(message);
        });
    }

    private void displayTotalShift(int total) {
        // Assumes ten shifts a page: a total of 23 gives 2.3, rounded up to 3 pages. A total of 0
        // gives 0 pages, so no next page is ever requested.
        totalPage = Math.ceil(total / (double) 10);

        // The heading only changes for page 1 responses. The label comes from the singular
        // preference for totals below 2 (a negative total counts as 0) and the plural one
        // otherwise, with its first letter capitalised. When the preference is missing or empty,
        // the string resources are used instead.
        if (pageNo == 1) {
            String shiftLabel = Optional.ofNullable(PreferenceHelper.getInstance(context).getString(
                            Math.max(total, 0) < 2 ? "dashboard_shifts_label" : "dashboard_shifts_plural_label"
                    )).filter(str -> !str.isEmpty())
                    .map(str -> Character.isUpperCase(str.charAt(0)) ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1))
                    .orElse(getString(
                            Math.max(total, 0) < 2 ? R.string._shift : R.string._shifts
                    ));

            String shifts = String.format(getString(R.string.available_shifts), String.valueOf(Math.max(total, 0)), shiftLabel);
            binding.tvTotalJob.setText(shifts);
        }
    }

    /**
     * Stops every loading indicator, clears the request flag and reveals the sort and location
     * bars.
     */
    private void initShiftData(List<Shift> mShiftList) {
        if (binding.swipeLayout.isRefreshing()) {
            binding.swipeLayout.setRefreshing(false);
        }

        isRequestingForNextPage = false;

        hideShimmer();

        binding.swipeLayout.setVisibility(View.VISIBLE);
        binding.llSort.setVisibility(View.VISIBLE);
        binding.llLocationFilter.setVisibility(View.VISIBLE);

        // if we are adding additional pages of data then remove last item from list
        if (pageNo > 1) {
            // if there is a progressbar on adapter remove it from list when it has finished loading
            if (shiftList.get(shiftList.size() - 1) == null) {
                Log.d(TAG, "Removing progress bar");

                shiftList.remove(shiftList.size() - 1);
                adapter.notifyItemRemoved(shiftList.size());
            }
        }

        // For page 1 the list is emptied here rather than earlier, so rows stay in place until
        // their replacement arrives. For a later page, [ten shifts, null] loses its null and grows
        // to twenty.
        if (pageNo == 1) {
            shiftList.clear(); // clear list if we are on first page
        }

        shiftList.addAll(mShiftList);

        if (pageNo == 1) {
            if (shiftList.isEmpty()) {
                // Only an empty first page shows the empty text, using the singular label with a
                // lower-case first letter, or the shift string resource.
                String label = Optional.ofNullable(pref.getString("dashboard_shifts_label"))
                        .filter(str -> !str.isEmpty())
                        .map(str -> Character.isLowerCase(str.charAt(0)) ? str : Character.toLowerCase(str.charAt(0)) + str.substring(1))
                        .orElse(getString(R.string.shift));
                binding.tvNoShift.setVisibility(View.VISIBLE);
                binding.tvNoShift.setText(String.format(getString(R.string.no_shifts_yet), label));
            } else {
                binding.tvNoShift.setVisibility(View.GONE);
            }
        }

        // update device lat lng
        if (ShiftHostActivity.instance.deviceLatLng != null) {
            // The device location is passed on each time data arrives, but only once the host has
            // one.
            adapter.setCurrentLocation(ShiftHostActivity.instance.deviceLatLng);
        }

        adapter.notifyDataSetChanged();

        // The host's new-shift flag is cleared before searching, so the detail screen opens at
        // most once. If that shift is not among the rows loaded so far, it is not opened later.
        if (ShiftHostActivity.instance.isNewShift) {
            ShiftHostActivity.instance.isNewShift = false;
            String shiftId = ShiftHostActivity.instance.shiftId;

            for (int i = 0; i < shiftList.size(); i++) {
                Shift shift = shiftList.get(i);
                if (shift.getId().equals(shiftId)) {
                    openJobDetail(false, shift, i);
                    break;
                }
            }
        }
    }

    /**
     * The picker starts INVISIBLE; toggle then shows or hides it. Its listener acts only in day
     * view: the picked date becomes filteredDay and page 1 is requested again.
     */
    private void initDatePicker() {
        if (!isInitialized) {
            binding.datePicker.setVisibility(View.INVISIBLE);

            binding.datePicker
                    .setListener(dateTime -> {
                        if (isViewByDay) {
                            filteredDay = sdf.format(dateTime.getMillis());

                            Log.d(TAG, "day: " + filteredDay);

                            pageNo = 1;
                            shiftList.clear();
                            adapter.notifyDataSetChanged();
                            showShimmer();

                            getAvailableShifts();
                        }
                    })
                    .setDateSelectedColor(ContextCompat.getColor(context, R.color.accent))
                    .setTodayButtonTextColor(ContextCompat.getColor(context, R.color.accent))
                    .showTodayButton(false)
                    .setDays(availableShiftViewModel.getDaysCount())
                    .init();


            // Puts today's date on the picker as soon as it is set up.
            binding.datePicker.setDate(new DateTime());

            isInitialized = true;
        }
    }

    private void initAdapter() {
        // The list is created before the adapter so both share one instance.
        shiftList = new ArrayList<>();

        // Shifts are shown to verified accounts, or to everyone when the preference allows
        // unapproved candidates.
        boolean canShowShifts = profile.isAccountVerified() || pref.getBoolean("is_show_shift_to_unapproved_candidates");

        adapter = new AvailableShiftAdapter(canShowShifts, shiftList, new AvailableShiftAdapter.AvailableShiftListener() {
            @Override
            public void onSelectShift(boolean isHideInterestButton, Shift shift, int position) {
                openJobDetail(isHideInterestButton, shift, position);
            }

            @Override
            public void onInterested(Shift shift, int position) {
                // A shift over several days that is not published as daily can be taken in part.
                if (!shift.isPublishAsDaily() && shift.getDays().size() > 1) {
                    showScheduleSelection(shift, position);
                    return;
                }
                // Otherwise the user is asked to confirm, using the singular label with a
                // lower-case first letter. Yes sends an interest with no reason.
                String label = Optional.ofNullable(PreferenceHelper.getInstance(context).getString("dashboard_shifts_label"))
                        .filter(str -> !str.isEmpty())
                        .map(str -> Character.isLowerCase(str.charAt(0)) ? str : Character.toLowerCase(str.charAt(0)) + str.substring(1))
                        .orElse(getString(R.string.shift));

                new MaterialAlertDialogBuilder(context)
                        .setTitle(shift.getTitle())
                        .setMessage(String.format(getString(R.string.express_interest_in_this_shift), label))
                        .setPositiveButton(getString(R.string.yes), (dialogInterface, i) ->
                                callInterestPresenter(shift, null, position))
                        .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                        })
                        .show();
            }

            @Override
            public void onCancelInterest(Shift shift, int position) {
                // Asks to confirm and sends the "cancel_interest" reason on yes.
                String label = Optional.ofNullable(PreferenceHelper.getInstance(context).getString("dashboard_shifts_label"))
                        .filter(str -> !str.isEmpty())
                        .map(str -> Character.isLowerCase(str.charAt(0)) ? str : Character.toLowerCase(str.charAt(0)) + str.substring(1))
                        .orElse(getString(R.string.shift));

                new MaterialAlertDialogBuilder(context)
                        .setTitle(shift.getTitle())
                        .setMessage(String.format(getString(R.string.cancel_express_interest_in_this_shift), label))
                        .setPositiveButton(getString(R.string.yes), (dialogInterface, i) ->
                                callInterestPresenter(shift, "cancel_interest", position))
                        .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                        })
                        .show();
            }

            @Override
            public void onGetDirection(Shift shift, int position) {
                getDirections(shift.getLatitude(), shift.getLongitude());
            }
        });

        // Runs on each scroll state change. While pages remain, no request is pending and the list
        // cannot scroll further down, it moves to the next page, adds a null loading row and
        // requests that page. For example, with totalPage 3 and pageNo 1, page 2 is fetched.
        binding.rvAvailableShift.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("shift_total_page", "Page No: " + pageNo + " and total page: " + totalPage);

                if (pageNo < totalPage) {
                    if (!recyclerView.canScrollVertically(0) && !isRequestingForNextPage) {
                        pageNo++;

                        Log.d(TAG, "Getting the next page: " + pageNo);

                        shiftList.add(null);
                        adapter.notifyItemInserted(shiftList.size() - 1);

                        getAvailableShifts();
                    }
                }
            }
        });

        binding.rvAvailableShift.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAvailableShift.setAdapter(adapter);
    }

    private void showScheduleSelection(Shift shift, int position) {
        ShiftScheduleSelectionDialog dialog = new ShiftScheduleSelectionDialog(context, shift);
        // The dialog is shown before its listener is set, and the returned dialog is kept so
        // either choice can close it.
        scheduleSelectionDialog = dialog.show();

        dialog.setListener(new ShiftScheduleSelectionDialog.ShiftScheduleDialogListener() {

            @Override
            public void onCancel() {
                scheduleSelectionDialog.dismiss();
            }

            @Override
            public void onInterested(String type, List<String> mSelectedDays) {
                scheduleSelectionDialog.dismiss();

                // The choice is stored in the fields, which callInterestPresenter reads as the
                // schedule for a shift that is not daily.
                jobOfferType = type;
                selectedDays = mSelectedDays;

                Log.d(TAG, "Type: " + type + " // Selected Days: " + selectedDays);

                callInterestPresenter(shift, null, position);
            }
        });
    }

    /**
     * Reason null means INTERESTED. The type and days chosen in the schedule selection, if any, are
     * sent for a shift that is not daily, and cleared once sent.
     */
    private void callInterestPresenter(Shift shift, @Nullable String reason, int position) {
        Commons.showProgressDialog(context, getString(R.string.please_wait));

        // The incoming choice is copied before selectedDays is replaced by a fresh list, so the
        // branches below can still use it.
        String scheduleType = jobOfferType;
        List<String> scheduleDays = selectedDays;
        selectedDays = new ArrayList<>();

        // A cancel sends no type and a single day: the filter day, or the shift's own date when no
        // day filter is set.
        if (reason != null) {
            jobOfferType = null;
            selectedDays.add(filteredDay.isEmpty() ? shift.getShiftDate() : filteredDay);
        } else {
            // A daily shift always sends "byDates" with its existing interest dates plus the
            // current day. Two earlier dates and a filter day send three dates.
            if (shift.isPublishAsDaily()) {
                jobOfferType = "byDates";

                if (shift.getInterestData() != null && shift.getInterestData().getDates() != null)
                    selectedDays.addAll(shift.getInterestData().getDates());
                selectedDays.add(filteredDay.isEmpty() ? shift.getShiftDate() : filteredDay);
            } else {
                // Otherwise the copied choice is sent as it is. It is null when no schedule was
                // chosen, because the fields are nulled after every call.
                jobOfferType = scheduleType;
                selectedDays = scheduleDays;
            }
        }

        ShiftPresenter shiftPresenter = new ShiftPresenter(context);
        shiftPresenter.acceptDeclineShift(false, reason, shift, jobOfferType, selectedDays, new ShiftPresenter.AcceptDeclineShiftListener() {
            @Override
            public void onSuccessAcceptDeclineShift(String message, int jobOfferStatus) {
                // Callbacks only touch the UI while the fragment is still added. On success the
                // row's flag becomes 0 for a cancel and 1 for an interest, and that row is
                // redrawn.
                if (isAdded()) {
                    Commons.hideProgressDialog();

                    if (reason != null) {
                        shift.setHasInterest(0);
                    } else {
                        shift.setHasInterest(1);
                    }

                    Toast.makeText(binding.getRoot().getContext(), message, Toast.LENGTH_LONG).show();
                    adapter.notifyItemChanged(position, shift);
                }
            }

            @Override
            public void onFailedAcceptDeclineShift(String message, String errorCode) {
                if (isAdded()) {
                    Commons.hideProgressDialog();
                    Commons.displayMaterialAlertDialog(context, "", message, true, () -> {});
                }
            }
        });
        // Reset right after the request is made, so a schedule choice applies to one request only.
        jobOfferType = null;
        selectedDays = null;
    }

    /**
     * Sends the shift, its row position, the day filter and the device location when known. It is
     * launched through jobDetailLauncher so the result reaches the constructor callback.
     */
    private void openJobDetail(boolean isHideInterestButton, Shift shift, int position) {
        Intent intent = new Intent(context, ShiftDetailActivity.class);
        intent.putExtra("shift", shift);
        intent.putExtra("is_hide_interest_button", isHideInterestButton);
        intent.putExtra("shift_position", position);
        intent.putExtra("shift_type_key", 1);
        intent.putExtra("filtered_day", filteredDay);
        LatLng location = ShiftHostActivity.instance.deviceLatLng;
        if (location != null) {
            intent.putExtra("latitude", location.latitude);
            intent.putExtra("longitude", location.longitude);
        }
        jobDetailLauncher.launch(intent);
    }

    public void getAvailableShifts() {
        // Without an industry in the job preference no request is made; instead a dialog tells the
        // user and then closes the host activity.
        if (profile.getIndustry() == null || profile.getIndustry().isEmpty()) {
            Commons.displayMaterialAlertDialog(context, "", getString(R.string.please_fill_up_job_preference), true, () -> ShiftHostActivity.instance.finish());
            return;
        }

        // A pending profile makes no request and leaves isRequestingForNextPage unchanged. Only
        // the shimmer and the swipe spinner are hidden.
        if (profile.isPending()) {
            hideShimmer();
            binding.swipeLayout.setRefreshing(false);
            return;
        }

        // Marks a request as pending before sending the page, the sort key and the day, where an
        // empty day means all days.
        isRequestingForNextPage = true;
        availableShiftViewModel.getAvailableShifts(profile, pageNo, sortBy == sortByStartDate ? "startDate" : "newest", filteredDay);
    }

    private void getDirections(String geoLat, String geoLong) {
        // Does nothing unless both coordinates are non-empty; otherwise it builds a route from the
        // device location to the shift's parsed position.
        if (!geoLat.isEmpty() && !geoLong.isEmpty()) {
            Log.d(TAG, "current location: " + ShiftHostActivity.instance.deviceLatLng);

            BasicUtils.getDirectionIntent(context, ShiftHostActivity.instance.deviceLatLng, new LatLng(Double.parseDouble(geoLat), Double.parseDouble(geoLong)));
        }
    }

    /**
     * Slides only the date picker from the top over 600 ms within the parent layout, and fades in
     * the content below it.
     */
    private void toggle(boolean show) {
        Transition transition = new Slide(Gravity.TOP);
        transition.setDuration(600);
        transition.addTarget(binding.datePicker);

        TransitionManager.beginDelayedTransition(binding.parent, transition);
        binding.datePicker.setVisibility(show ? View.VISIBLE : View.GONE);

        binding.subParent.startAnimation(aniFade);
    }

    /**
     * Starts the placeholder animation and shows it while a first page or a reset list is loading.
     */
    private void showShimmer() {
        binding.shimmerLayout.getRoot().startShimmer();
        binding.shimmerLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Stops and hides the placeholder once data or an error arrives.
     */
    private void hideShimmer() {
        binding.shimmerLayout.getRoot().stopShimmer();
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }
}
