/*
 * Shows and edits a weekly availability schedule plus a list of unavailability entries, then
 * submits both in one request. Profile data seeds an activity-scoped shared ViewModel, and its
 * availability LiveData drives updateAvailabilityUI. That method switches between a "set standard
 * hours" button and a read-only weekly view, and preloads the hidden edit panel. In edit mode each
 * day's first shift lives in two time views and further shifts live in the fragment ViewModel's
 * per-day lists. Done merges both back into the shared ViewModel, and Save sends the shared state,
 * with Loading, Error and Success driving progress, a toast, or a profile update and pop.
 */
package com.lanletia.ui.profile.availability_v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.color.MaterialColors
import com.lanletia.R
import com.lanletia.databinding.FragmentProfileAvailabilityBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.DialogUtils
import com.lanletia.helpers.Injection
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.profile.ProfileBaseActivity
import com.lanletia.ui.profile.availability_v2.data.models.Availability
import com.lanletia.ui.profile.availability_v2.data.models.AvailabilityV2RequestBody
import com.lanletia.ui.profile.availability_v2.data.models.DayShift
import com.lanletia.ui.profile.availability_v2.data.models.Shift
import com.lanletia.ui.profile.availability_v2.data.models.ShiftTime
import com.lanletia.ui.profile.availability_v2.data.models.Unavailability
import com.lanletia.ui.profile.availability_v2.data.models.WeekDay
import com.lanletia.ui.profile.availability_v2.data.repository.AvailabilityState
import com.lanletia.ui.profile.availability_v2.data.repository.RepositoryFunction
import com.lanletia.ui.profile.availability_v2.ui.adapter.AvailabilityMoreShiftsAdapter
import com.lanletia.ui.profile.availability_v2.ui.adapter.UnavailabilityAdapter
import com.lanletia.ui.profile.availability_v2.ui.dialogs.AvailabilityDialog
import com.lanletia.ui.profile.availability_v2.ui.dialogs.UnavailabilityDialog
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilityFragmentViewModel
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilitySharedViewModel

class AvailabilityFragment : Fragment() {

    /**
     * Fragment-scoped, unlike sharedViewModel: holds each day's extra shifts (dayShifts, keyed by
     * WeekDay) for the edit panel and exposes availabilityState for the save request.
     */
    private val viewModel:
            AvailabilityFragmentViewModel by viewModels { Injection.provideAvailabilityViewModelFactory() }

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window, for example from a callback that fires after the view is destroyed,
     * throws.
     */
    private val binding get() = _binding!!

    // Activity-scoped shared ViewModel
    private val sharedViewModel: AvailabilitySharedViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView, because the fragment can outlive its view while on the back stack.
     */
    private var _binding: FragmentProfileAvailabilityBinding? = null

    /**
     * These are assigned in onViewCreated, navController directly and fragmentContext and profile
     * by initDependencies. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContext: Context
    private lateinit var navController: NavController
    private lateinit var profile: Profile
    /**
     * Created in setupUnavailabilityRecyclerView, which must run before observeUnavailabilityList
     * hands it data.
     */
    private lateinit var unavailabilityAdapter: UnavailabilityAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        // initDependencies must come first, because populateAvailability reads profile and the
        // setup methods use fragmentContext. The observers are attached after every listener and
        // adapter exists, since their callbacks touch those views and unavailabilityAdapter.
        initDependencies()
        populateAvailability()
        setupToolbar()
        setupUnavailabilityRecyclerView()
        setupStandardHoursButtons()
        setupEditAvailability()
        observeAvailabilityData()
        observeUnavailabilityList()
        observeAvailabilityState()
        handleBackPressed()
    }

    /** Initialize dependencies */
    private fun initDependencies() {
        fragmentContext = requireContext()
        // Shares the Profile object held by the activity, and handleUpdateAvailabilitySuccess
        // writes the saved values back onto this same instance.
        profile = ProfileBaseActivity.instance.profile
    }

    /** Prepare local model from profile data */
    private fun populateAvailability() {
        // Seeds availability only when the profile's value is non-null and its isEmpty() returns
        // false. Otherwise the shared LiveData keeps whatever it holds, and a null value shows the
        // "Set standard hours" button. The unavailability list is passed on unconditionally.
        if (profile.availability?.isEmpty() == false) {
            sharedViewModel.setAvailability(profile.availability)
        }
        sharedViewModel.setUnavailabilityList(profile.unAvailabilityList)
    }

    /** Setup toolbar back navigation */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
    }

    /** Setup unavailability list RecyclerView */
    private fun setupUnavailabilityRecyclerView() {
        // The adapter starts empty, and rows arrive through observeUnavailabilityList. Removing a
        // row only asks the shared ViewModel to drop that position, and the re-emitted list then
        // refreshes the adapter.
        unavailabilityAdapter = UnavailabilityAdapter(emptyList()) { position ->
            sharedViewModel.removeUnavailabilityAt(position)
        }

        binding.rvUnavailability.layoutManager = LinearLayoutManager(fragmentContext)
        binding.rvUnavailability.adapter = unavailabilityAdapter

        binding.btnAddUnavailability.setOnClickListener {
            // Nothing here reads a result from the dialog; this list changes only when
            // sharedViewModel.unavailability emits.
            UnavailabilityDialog().show(childFragmentManager, "UnavailabilityDialog")
        }
    }

    /** Setup standard hours buttons */
    private fun setupStandardHoursButtons() {
        // “Set standard hours” (when empty)
        binding.btnSetStandardHours.setOnClickListener {
            // As with the unavailability dialog, nothing is read back here; the view switches once
            // sharedViewModel.availability emits a non-null value.
            AvailabilityDialog().show(childFragmentManager, "AvailabilityDialog")
        }

        // “Edit” (when availability exists)
        binding.btnEditStandardHours.setOnClickListener { toggleEditAvailability(true) }
    }

    /** Setup edit mode buttons */
    private fun setupEditAvailability() {
        // Done only rewrites the local state in the shared ViewModel, and Save is the only button
        // that sends a request. Cancel discards both lists by resetting the shared state in
        // navigateBack.
        binding.btnDone.setOnClickListener { handleDoneClick() }
        binding.btnCancel.setOnClickListener { navigateBack() }
        binding.btnSave.setOnClickListener { handleSaveClick() }
    }

    /** Handles back navigation from fragment */
    private fun handleBackPressed() {
        // The callback is enabled and bound to viewLifecycleOwner. While this view exists, every
        // system back press goes through navigateBack and clears the shared state, and the
        // callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }

    /** Observe availability data changes */
    private fun observeAvailabilityData() {
        // Fires on every emission, including the one from handleDoneClick, so updateAvailabilityUI
        // is written to run repeatedly on the same views.
        sharedViewModel.availability.observe(viewLifecycleOwner) { updateAvailabilityUI(it) }
    }

    private fun observeUnavailabilityList() {
        sharedViewModel.unavailability.observe(viewLifecycleOwner) { list ->
            unavailabilityAdapter.updateData(list)
        }
    }

    private fun observeAvailabilityState() {
        // Loading shows a progress dialog that both Error and Success dismiss; the repository call
        // itself is made by the fragment ViewModel.
        viewModel.availabilityState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AvailabilityState.Error -> showError(state.message)
                is AvailabilityState.Loading -> showProgress()
                is AvailabilityState.Success -> handleUpdateAvailabilitySuccess(state)
            }
        }
    }

    /** Update UI visibility states based on data */
    private fun updateAvailabilityUI(availability: Availability?) {
        // Both branches hide the edit panel, so any emission, such as the one from Done, also
        // leaves edit mode.
        when {
            // CASE 1 → availability is null → show only "Set standard hours" button
            availability == null -> {
                binding.btnSetStandardHours.visibility = View.VISIBLE
                binding.llViewAvailability.visibility = View.GONE
                binding.clEditAvailability.visibility = View.GONE
            }

            // CASE 2 → availability exists → show view + edit buttons only
            else -> {
                binding.btnSetStandardHours.visibility = View.GONE
                binding.llViewAvailability.visibility = View.VISIBLE
                binding.clEditAvailability.visibility = View.GONE

                // Update UI data
                if (!availability.updatedAt.isNullOrEmpty()) {
                    // Overwritten only when updatedAt has text; otherwise the label keeps its
                    // earlier text. The edit panel's label below is set unconditionally.
                    binding.tvAvailabilityView.text =
                        getString(R.string.last_updated, availability.updatedAt)
                }
                // Days are matched to dayShifts by key. A missing entry leaves that day's views
                // unchanged.
                binding.tvAvailabilityNotes.text = availability.notes

                // Update each day's availability
                WeekDay.entries.forEachIndexed { index, day ->
                    availability.dayShifts?.find { it.day == day.key }?.let { dayShift ->
                        updateDayView(day, dayShift)
                    }
                }

                // Preload edit UI
                binding.tvAvailabilityEdit.text =
                    getString(R.string.last_updated, availability.updatedAt)
                // Runs on every emission, so the edit panel, including the per-day extra shifts,
                // always starts from the latest value when Edit is pressed.
                setupEditAvailabilityDays(availability)
                binding.etNotes.setText(availability.notes)
            }
        }
    }

    /** Update day availability views */
    private fun updateDayView(day: WeekDay, dayShift: DayShift) {
        val ids: DayViewIds = getDayViewIds(day)

        // A day with any shifts shows as available with one shift per line, so shifts [A, B] give
        // "A.start to A.end\nB.start to B.end". An empty list renders the day as unavailable.
        if (dayShift.time.isNotEmpty()) {
            ids.checkBox.isChecked = true
            ids.checkBox.buttonTintList = ContextCompat.getColorStateList(fragmentContext, R.color.green)
            ids.divider.visibility = View.VISIBLE
            ids.valueView.setTextColor(Color.BLACK)
            ids.valueView.text =
                dayShift.time.joinToString("\n") { "${it.start} to ${it.end}" }
        } else {
            ids.checkBox.isChecked = false
            // Tints the unchecked box with colorOnSurface at alpha 97 out of 255, so the box
            // appears faded.
            val newColor = ColorUtils.setAlphaComponent(
                MaterialColors.getColor(ids.checkBox, R.attr.colorOnSurface), 97
            )
            ids.checkBox.buttonTintList = ColorStateList.valueOf(newColor)
            ids.divider.visibility = View.INVISIBLE
            ids.valueView.setTextColor(ContextCompat.getColor(fragmentContext, R.color.divider_color))
            ids.valueView.text = getString(R.string.unavailable)
        }
    }

    /** Helper data class for storing UI element references */
    private data class DayViewIds(
        val checkBox: MaterialCheckBox,
        val divider: View,
        val valueView: TextView
    )

    /** Get the corresponding view IDs for the given week day */
    private fun getDayViewIds(day: WeekDay): DayViewIds {
        /**
         * Exhaustive over WeekDay, like the other per-day helpers below, so adding an enum entry
         * stops compilation until its views are mapped.
         */
        return when (day) {
            WeekDay.MONDAY -> DayViewIds(binding.cbMondayView, binding.vMondayDivider, binding.tvMondayValue)
            WeekDay.TUESDAY -> DayViewIds(binding.cbTuesdayView, binding.vTuesdayDivider, binding.tvTuesdayValue)
            WeekDay.WEDNESDAY -> DayViewIds(binding.cbWednesdayView, binding.vWednesdayDivider, binding.tvWednesdayValue)
            WeekDay.THURSDAY -> DayViewIds(binding.cbThursdayView, binding.vThursdayDivider, binding.tvThursdayValue)
            WeekDay.FRIDAY -> DayViewIds(binding.cbFridayView, binding.vFridayDivider, binding.tvFridayValue)
            WeekDay.SATURDAY -> DayViewIds(binding.cbSaturdayView, binding.vSaturdayDivider, binding.tvSaturdayValue)
            WeekDay.SUNDAY -> DayViewIds(binding.cbSundayView, binding.vSundayDivider, binding.tvSundayValue)
        }
    }

    /** Build List<DayShift> for all 7 days */
    private fun buildDayShifts(): List<DayShift> {
        // Returns one DayShift per WeekDay in enum order, even for days without shifts. A day
        // whose main times and extras are all blank gets an empty list, which renders as
        // unavailable.
        return WeekDay.entries.map { day ->
            val (startMain, endMain) = getMainTimesForDay(day)

            val shifts = mutableListOf<Shift>()

            // Add main shift if available (not both blank)
            if (startMain.isNotBlank() || endMain.isNotBlank()) {
                // A half-filled main shift is kept, so a start of "09:00" with an empty end gives
                // Shift("09:00", "").
                shifts.add(Shift(startMain, endMain))
            }

            // Add additional shifts from ViewModel
            val additionalShifts = viewModel.dayShifts[day]?.value
                ?.filter { !(it.startTime.isBlank() && it.endTime.isBlank()) }
                ?.map { Shift(it.startTime, it.endTime) }
                .orEmpty()

            // Extras are dropped only when both ends are blank. With extras [("", ""), ("13:00",
            // "")], only the second is kept, and it follows the main shift in the list.
            shifts.addAll(additionalShifts)

            // Stored by day.key, which the readers in this class match days by.
            DayShift(day.key, shifts)
        }
    }

    /** Extract main start/end times from the XML for a given day */
    private fun getMainTimesForDay(day: WeekDay): Pair<String, String> {
        // Reads the edit panel's main time views, so the result reflects whatever the pickers or
        // setupEditAvailabilityDays last wrote. Unchecking a day blanks both values.
        return when (day) {
            WeekDay.MONDAY -> binding.tvMondayStartTime.text.toString() to binding.tvMondayEndTime.text.toString()
            WeekDay.TUESDAY -> binding.tvTuesdayStartTime.text.toString() to binding.tvTuesdayEndTime.text.toString()
            WeekDay.WEDNESDAY -> binding.tvWednesdayStartTime.text.toString() to binding.tvWednesdayEndTime.text.toString()
            WeekDay.THURSDAY -> binding.tvThursdayStartTime.text.toString() to binding.tvThursdayEndTime.text.toString()
            WeekDay.FRIDAY -> binding.tvFridayStartTime.text.toString() to binding.tvFridayEndTime.text.toString()
            WeekDay.SATURDAY -> binding.tvSaturdayStartTime.text.toString() to binding.tvSaturdayEndTime.text.toString()
            WeekDay.SUNDAY -> binding.tvSundayStartTime.text.toString() to binding.tvSundayEndTime.text.toString()
        }
    }

    /** Handle "Done" click */
    private fun handleDoneClick() {
        BasicUtils.hideKeyboard(fragmentContext, binding.etNotes)
        Commons.showProgressDialog(fragmentContext, getString(R.string.please_wait))

        // Built before setAvailability, whose emission reaches updateAvailabilityUI and reloads
        // the edit views and per-day extras from the new value.
        val actualDayShifts = buildDayShifts()
        // Stored as display text in the form "<date> at <time>", with the date in MM/dd/yyyy. It
        // is shown through R.string.last_updated and goes into the request body on Save.
        val currentDateTime = "${DateUtils.currentDate("MM/dd/yyyy")} at ${DateUtils.currentTime()}"

        // Update shared ViewModel with new availability
        val updatedAvailability = Availability(
            dayShifts = actualDayShifts,
            notes = binding.etNotes.text.toString(),
            updatedAt = currentDateTime
        )
        sharedViewModel.setAvailability(updatedAvailability)

        Commons.hideProgressDialog()
        toggleEditAvailability(false)
    }

    /** Handle "Save" click */
    private fun handleSaveClick() {
        // Sends the shared state as it stands, so edit-panel changes are included only after Done
        // has copied them in. availability can be null, for example when standard hours were never
        // set.
        val availability = sharedViewModel.availability.value
        val unavailabilityList = sharedViewModel.unavailability.value.orEmpty()

        // Skips the request while the host activity is finishing.
        if (activity == null || !requireActivity().isFinishing) {
            viewModel.submitAvailabilityUpdate(
                AvailabilityV2RequestBody(
                    availability = availability,
                    unavailability = unavailabilityList
                )
            )
        }
    }

    /** Setup nested day-wise availability UI in edit mode */
    private fun setupEditAvailabilityDays(availability: Availability) {
        // Re-runs on each availability emission and rebuilds everything for each day: a new
        // adapter, a single observer and a cleared extra-shift list.
        WeekDay.entries.forEachIndexed { index, dayKey ->
            val editDayViews: EditDayViews = getEditDayViews(dayKey)

            // Matched by key, like the view mode.
            val availabilityDay = availability.dayShifts?.find { it.day == dayKey.key }

            // Each run creates a new adapter. Its remove callback deletes that shift from the
            // day's list in the fragment ViewModel, and the observer below then resubmits the
            // list.
            editDayViews.adapter =
                AvailabilityMoreShiftsAdapter(childFragmentManager) { shift ->
                    viewModel.removeShift(dayKey, shift)
                }
            editDayViews.recyclerView.adapter = editDayViews.adapter
            editDayViews.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Observe this day's extra shifts dynamically
            viewModel.dayShifts[dayKey]?.removeObservers(viewLifecycleOwner)
            // Earlier observers are removed first, so repeated runs do not pile up observers on
            // the same LiveData, each feeding an old adapter.
            viewModel.dayShifts[dayKey]?.observe(viewLifecycleOwner) { shifts ->
                editDayViews.adapter?.submitList(shifts)
            }

            // Clear extra shifts for this day before re-adding
            viewModel.clearShifts(dayKey)

            // Initialize main day UI (from `availability`)
            if (availabilityDay != null && availabilityDay.time.isNotEmpty()) {
                // The first saved shift goes into the fixed start and end views, and only the rest
                // become extra rows. For shifts [A, B, C], A fills the main views and B and C are
                // added through addShift, after clearShifts has emptied the list so re-runs do not
                // duplicate them.
                editDayViews.checkBox.isChecked = true
                editDayViews.shiftLayout.visibility = View.VISIBLE
                editDayViews.notAvailableText.visibility = View.GONE

                // Set main shift times
                val mainShift = availabilityDay.time.first()
                editDayViews.startTimeView.text = mainShift.start
                editDayViews.endTimeView.text = mainShift.end

                // Add remaining shifts if any beyond main
                if (availabilityDay.time.size > 1) {
                    availabilityDay.time.drop(1).forEach { shift ->
                        viewModel.addShift(dayKey, ShiftTime(shift.start, shift.end))
                    }
                }
            } else {
                // Show Not Available
                editDayViews.checkBox.isChecked = false
                // An unavailable day also has its main times blanked, so buildDayShifts gives it
                // an empty list unless the user checks the day and picks times.
                editDayViews.shiftLayout.visibility = View.GONE
                editDayViews.notAvailableText.visibility = View.VISIBLE
                editDayViews.startTimeView.text = ""
                editDayViews.endTimeView.text = ""
                viewModel.clearShifts(dayKey)
            }

            // CheckBox → toggle availability
            editDayViews.checkBox.setOnCheckedChangeListener { _, isChecked ->
                editDayViews.shiftLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
                // Unchecking discards the day's main times and all its extras at once, and
                // checking the day again does not bring them back.
                editDayViews.notAvailableText.visibility = if (isChecked) View.GONE else View.VISIBLE
                if (!isChecked) {
                    viewModel.clearShifts(dayKey)
                    editDayViews.startTimeView.text = ""
                    editDayViews.endTimeView.text = ""
                }
            }

            // Time pickers and add shift
            editDayViews.startTimeView.setOnClickListener {
                // Only sets the text view, which buildDayShifts reads back on Done. The picker's
                // other callback arguments are ignored.
                DialogUtils.showTimePickerDialog(
                    childFragmentManager,
                    getString(getStartTimeRes(dayKey))
                ) { time, _, _ ->
                    editDayViews.startTimeView.text = time
                }
            }

            editDayViews.endTimeView.setOnClickListener {
                DialogUtils.showTimePickerDialog(
                    childFragmentManager,
                    getString(getEndTimeRes(dayKey))
                ) { time, _, _ ->
                    editDayViews.endTimeView.text = time
                }
            }

            // Adds an empty extra row for the user to fill in; rows left blank at both ends are
            // dropped by buildDayShifts.
            editDayViews.addButton.setOnClickListener {
                viewModel.addShift(dayKey, ShiftTime("", ""))
            }
        }
    }

    /**
     * Bundles one day's edit-mode views. adapter is mutable and starts null because
     * setupEditAvailabilityDays assigns a new one on each run.
     */
    private data class EditDayViews(
        val checkBox: CompoundButton,
        val shiftLayout: ViewGroup,
        val notAvailableText: View,
        val startTimeView: TextView,
        val endTimeView: TextView,
        val addButton: View,
        val recyclerView: RecyclerView,
        var adapter: AvailabilityMoreShiftsAdapter? = null
    )

    /** Helper to return all views for a single day in edit mode */
    private fun getEditDayViews(day: WeekDay): EditDayViews {
        /**
         * Leaves adapter null for the caller to set.
         */
        return when (day) {
            WeekDay.MONDAY -> EditDayViews(
                binding.cbMondayEdit,
                binding.clMondayShift,
                binding.tvMondayNotAvailable,
                binding.tvMondayStartTime,
                binding.tvMondayEndTime,
                binding.btnMondayAdd,
                binding.rvMondayMoreShifts,
            )

            WeekDay.TUESDAY -> EditDayViews(
                binding.cbTuesdayEdit,
                binding.clTuesdayShift,
                binding.tvTuesdayNotAvailable,
                binding.tvTuesdayStartTime,
                binding.tvTuesdayEndTime,
                binding.btnTuesdayAdd,
                binding.rvTuesdayMoreShifts,
            )

            WeekDay.WEDNESDAY -> EditDayViews(
                binding.cbWednesdayEdit,
                binding.clWednesdayShift,
                binding.tvWednesdayNotAvailable,
                binding.tvWednesdayStartTime,
                binding.tvWednesdayEndTime,
                binding.btnWednesdayAdd,
                binding.rvWednesdayMoreShifts,
            )

            WeekDay.THURSDAY -> EditDayViews(
                binding.cbThursdayEdit,
                binding.clThursdayShift,
                binding.tvThursdayNotAvailable,
                binding.tvThursdayStartTime,
                binding.tvThursdayEndTime,
                binding.btnThursdayAdd,
                binding.rvThursdayMoreShifts,
            )

            WeekDay.FRIDAY -> EditDayViews(
                binding.cbFridayEdit,
                binding.clFridayShift,
                binding.tvFridayNotAvailable,
                binding.tvFridayStartTime,
                binding.tvFridayEndTime,
                binding.btnFridayAdd,
                binding.rvFridayMoreShifts,
            )

            WeekDay.SATURDAY -> EditDayViews(
                binding.cbSaturdayEdit,
                binding.clSaturdayShift,
                binding.tvSaturdayNotAvailable,
                binding.tvSaturdayStartTime,
                binding.tvSaturdayEndTime,
                binding.btnSaturdayAdd,
                binding.rvSaturdayMoreShifts,
            )

            WeekDay.SUNDAY -> EditDayViews(
                binding.cbSundayEdit,
                binding.clSundayShift,
                binding.tvSundayNotAvailable,
                binding.tvSundayStartTime,
                binding.tvSundayEndTime,
                binding.btnSundayAdd,
                binding.rvSundayMoreShifts,
            )
        }
    }

    /** Helper to get string resource IDs for time pickers */
    private fun getStartTimeRes(day: WeekDay): Int {
        // Picks the per-day title passed to the start-time picker; getEndTimeRes does the same for
        // the end-time picker.
        return when (day) {
            WeekDay.MONDAY -> R.string.please_select_monday_start_time
            WeekDay.TUESDAY -> R.string.please_select_tuesday_start_time
            WeekDay.WEDNESDAY -> R.string.please_select_wednesday_start_time
            WeekDay.THURSDAY -> R.string.please_select_thursday_start_time
            WeekDay.FRIDAY -> R.string.please_select_friday_start_time
            WeekDay.SATURDAY -> R.string.please_select_saturday_start_time
            WeekDay.SUNDAY -> R.string.please_select_sunday_start_time
        }
    }

    private fun getEndTimeRes(day: WeekDay): Int {
        return when (day) {
            WeekDay.MONDAY -> R.string.please_select_monday_end_time
            WeekDay.TUESDAY -> R.string.please_select_tuesday_end_time
            WeekDay.WEDNESDAY -> R.string.please_select_wednesday_end_time
            WeekDay.THURSDAY -> R.string.please_select_thursday_end_time
            WeekDay.FRIDAY -> R.string.please_select_friday_end_time
            WeekDay.SATURDAY -> R.string.please_select_saturday_end_time
            WeekDay.SUNDAY -> R.string.please_select_sunday_end_time
        }
    }

    /** Toggle edit mode */
    private fun toggleEditAvailability(isEditing: Boolean) {
        // Only swaps the view and edit panels and leaves btnSetStandardHours as
        // updateAvailabilityUI set it.
        binding.llViewAvailability.visibility = if (isEditing) View.GONE else View.VISIBLE
        binding.clEditAvailability.visibility = if (isEditing) View.VISIBLE else View.GONE
    }

    /** Navigate back and reset the shared availability state */
    private fun navigateBack() {
        // Pops first, then clears the shared availability and unavailability so the next visit
        // within this activity starts from the profile. Cancel, toolbar back and system back all
        // take this path, so results from Done that were never saved are dropped.
        navController.popBackStack()
        sharedViewModel.setAvailability(null)
        sharedViewModel.clearUnavailability()
    }

    /**
     * Dismisses the progress dialog opened on Loading before showing a long toast.
     */
    private fun showError(message: String) {
        hideProgress()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        Commons.showProgressDialog(fragmentContext, getString(R.string.please_wait))
    }

    private fun hideProgress() {
        Commons.hideProgressDialog()
    }

    /**
     * Only UPDATE_AVAILABILITY copies the shared state into the shared Profile and pops, storing a
     * null unavailability list as an empty list. Any other repository function only dismisses the
     * dialog. Unlike navigateBack, this path leaves the shared ViewModel untouched.
     */
    private fun handleUpdateAvailabilitySuccess(state: AvailabilityState.Success) {
        hideProgress()
        when (state.repositoryFunction) {
            RepositoryFunction.UPDATE_AVAILABILITY -> {
                profile.availability = sharedViewModel.availability.value
                profile.unAvailabilityList =
                    sharedViewModel.unavailability.value ?: listOf<Unavailability>()
                navController.popBackStack()
            }
        }
    }

    /** Clean up binding reference */
    override fun onDestroyView() {
        // hideProgress runs after the binding is dropped; it goes through Commons and reads no
        // views.
        super.onDestroyView()
        _binding = null
        hideProgress()
    }
}
