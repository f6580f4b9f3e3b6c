/*
 * Lets the user edit one shift's clock-in, clock-out and a single break, then saves them through a
 * view model scoped to this sheet. Each picked time goes into the view model's tempTimeCard and to
 * addOrUpdateTimeItem. The shift's own todayTimeCard changes only after a Success state.
 * Recalculated totals come back as LiveData and are written into both the shift and the layout.
 * Device coordinates from the activity-scoped ShiftWidgetViewModel are cached and sent with each
 * time change. setupUI and the observers need shift and binding, so they run only after
 * onViewCreated has assigned both.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.lanletia.R
import com.lanletia.databinding.FragmentEditWorkHoursBottomSheetBinding
import com.lanletia.helpers.Commons
import com.lanletia.helpers.Injection
import com.lanletia.helpers.TimeUtils
import com.lanletia.models.Break
import com.lanletia.models.BreakIn
import com.lanletia.models.BreakOut
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.WorkHoursState
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.view_models.EditWorkHoursBottomSheetViewModel
import com.lanletia.ui.fragments.dashboard_v4.viewmodels.ShiftTimesheetSharedViewModel
import com.lanletia.ui.fragments.dashboard_v4.viewmodels.ShiftWidgetViewModel
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyCoordinate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditWorkHoursBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEditWorkHoursBottomSheetBinding? = null
    /**
     * The !! makes any use outside that window throw, for example a LiveData callback or click
     * after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before setupUI runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shift: Shift
    /**
     * Stays null until the first location arrives and is passed to addOrUpdateTimeItem as it is,
     * null included.
     */
    private var bodyCoordinate: BodyCoordinate? = null

    // ViewModels
    private val viewModel: EditWorkHoursBottomSheetViewModel by viewModels {
        // Scoped to this fragment, so tempTimeCard and the totals belong to this sheet alone. The
        // other two view models are scoped to the activity and shared with other screens.
        Injection.provideEditWorkHoursViewModelFactory()
    }
    private val shiftWidgetViewModel: ShiftWidgetViewModel by activityViewModels()
    private val shiftTimesheetSharedViewModel: ShiftTimesheetSharedViewModel by activityViewModels()

    companion object {
        private const val ARG_SHIFT = "ARG_SHIFT"
        private const val TAG = "EditWorkHoursBottomSheet"

        @JvmStatic
        fun newInstance(shift: Shift): EditWorkHoursBottomSheet {
            // The Shift travels as a Serializable argument and is read back in onViewCreated, so
            // it survives the fragment being recreated.
            return EditWorkHoursBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SHIFT, shift)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditWorkHoursBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get shift from arguments or use empty shift
        val args = arguments
        // On API 33 and above the typed getSerializable is used, and older versions cast the
        // result. Missing arguments or a value of another type both give null.
        val argShift = if (args != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_SHIFT, Shift::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARG_SHIFT) as? Shift
            }
        } else {
            null
        }
        // Falls back to a default Shift so the rest of the sheet always has a non-null shift to
        // bind and edit.
        shift = argShift ?: Shift()
        binding.shift = shift
        binding.timeCard = shift.todayTimeCard

        setupUI()
        observeViewModels()
    }

    private fun setupUI() {
        // Must run first, because the break checks below and every picker callback work on
        // tempTimeCard.
        viewModel.initTempCard(shift.todayTimeCard)

        // Initialize break time displays
        if (!shift.todayTimeCard.breaks.isNullOrEmpty()) {
            // Only the first break is shown, and only when it has both a start and an end. Any
            // other state shows blank times and a zero total.
            if (shift.todayTimeCard.breaks[0].breakOut != null
                && shift.todayTimeCard.breaks[0].breakIn != null
            ) {
                binding.tvBreaksValue.text = shift.breakTotalHours
                shift.todayTimeCard.breaks.firstOrNull()?.let { breakItem ->
                    binding.tvStartBreakValue.text = TimeUtils.formatTo12HourTime(breakItem.breakOut.time)
                    binding.tvStartBreakAmPmValue.text = TimeUtils.formatToAmPm(breakItem.breakOut.time)

                    binding.tvEndBreakValue.text = TimeUtils.formatTo12HourTime(breakItem.breakIn.time)
                    binding.tvEndBreakAmPmValue.text = TimeUtils.formatToAmPm(breakItem.breakIn.time)
                }
            } else {
                displayBlankBreakTime()
            }
        } else {
            displayBlankBreakTime()
        }

        // The break rows become clickable based on tempTimeCard, not on the shift's card, so they
        // follow whatever initTempCard produced.
        if (!viewModel.tempTimeCard.breaks.isNullOrEmpty()) {
            setupBreakTimePickers()
        }

        binding.btnClose.setOnClickListener { dismiss() }

        setupTimePickers()
        binding.btnCancel.setOnClickListener { dismiss() }

        binding.btnSave.setOnClickListener {
            val breaks = viewModel.tempTimeCard.breaks

            // Saving is blocked only while the break section is shown and the first break lacks
            // either end. For example, picking a start break but no end leaves breakIn null, so a
            // dialog appears and nothing is saved.
            if (viewModel.isShowRemoveBreakTime &&
                !breaks.isNullOrEmpty() &&
                (breaks[0].breakOut == null
                || breaks[0].breakIn == null)
            ) {
                Commons.displayMaterialAlertDialog(
                    context, "", getString(R.string.incomplete_breaks), true
                ) { }
                return@setOnClickListener
            }

            // Passes the original card. The outcome arrives as a WorkHoursState through
            // observeWorkHoursState.
            viewModel.saveTimeCard(shift.todayTimeCard)
        }

        binding.btnAddBreakTime.setOnClickListener {
            // Replaces any existing break list with exactly one empty Break, so the first() calls
            // in the break updaters have an element.
            viewModel.tempTimeCard.breaks = listOf(Break())
            // Update UI
            binding.btnAddBreakTime.visibility = View.GONE
            binding.llBreaks.visibility = View.VISIBLE
            binding.btnRemoveBreakTime.visibility = View.VISIBLE
            viewModel.isShowRemoveBreakTime = true
            // The break pickers are wired here right after breaks holds one element, and at setup
            // when the card already has a break.
            setupBreakTimePickers()
        }

        // Setup removing break time
        binding.btnRemoveBreakTime.setOnClickListener {
            binding.btnRemoveBreakTime.visibility = View.GONE
            binding.btnAddBreakTime.visibility = View.VISIBLE
            binding.llBreaks.visibility = View.GONE
            viewModel.isShowRemoveBreakTime = false
            // The view model is asked to drop the break, and the displayed break times are cleared
            // right after.
            viewModel.removeBreakTimeToTimeCardList()
            displayBlankBreakTime()
        }

        // Set once at the end of setup. Later add and remove clicks change visibility directly
        // instead of through this binding variable.
        binding.isShowRemoveBreakTime = viewModel.isShowRemoveBreakTime
    }

    private fun displayBlankBreakTime() {
        // Zero total and empty start and end fields. The pickers then read these empty fields as 0
        // and 0.
        binding.tvBreaksValue.text = "00:00"
        binding.tvStartBreakValue.text = ""
        binding.tvStartBreakAmPmValue.text = ""
        binding.tvEndBreakValue.text = ""
        binding.tvEndBreakAmPmValue.text = ""
    }

    private fun setupTimePickers() {
        // Clock in
        setupTimePicker(binding.llClockIn, binding.tvClockInValue, binding.tvClockInAmPmValue, ShiftWidgetViewModel.TimeCardType.time_in) { time, formattedTime, amPm, type ->
            updateClockInTime(time, formattedTime, amPm, type)
        }

        // Clock out
        setupTimePicker(binding.llClockOut, binding.tvClockOutValue, binding.tvClockOutAmPmValue, ShiftWidgetViewModel.TimeCardType.time_out) { time, formattedTime, amPm, type ->
            updateClockOutTime(time, formattedTime, amPm, type)
        }
    }

    private fun setupBreakTimePickers() {
        // Start of break
        setupTimePicker(binding.llStartBreak, binding.tvStartBreakValue, binding.tvStartBreakAmPmValue, ShiftWidgetViewModel.TimeCardType.break_out) { time, formattedTime, amPm, type ->
            updateStartBreakTime(time, formattedTime, amPm, type)
        }

        // End of break
        setupTimePicker(binding.llEndBreak, binding.tvEndBreakValue, binding.tvEndBreakAmPmValue, ShiftWidgetViewModel.TimeCardType.break_in) { time, formattedTime, amPm, type ->
            updateEndBreakTime(time, formattedTime, amPm, type)
        }
    }

    private fun setupTimePicker(
        view: View, timeTextView: TextView, amPmTextView: TextView, timeCardType: ShiftWidgetViewModel.TimeCardType,
        updateTime: (Long, String, String, ShiftWidgetViewModel.TimeCardType) -> Unit
    ) {
        // Each click opens a fresh picker seeded from the text currently shown in the row, not
        // from tempTimeCard.
        view.setOnClickListener {
            // Reads the "hh:mm" text and the AM/PM shown in the row, so "07:45" PM opens the picker
            // at 19 and 45. Blank or malformed text gives 0 and 0.
            val currentTimeParsed = parseTime(timeTextView.text.toString())
            val isPm = amPmTextView.text.toString().equals("PM", true)
            pickTime(
                hour = currentTimeParsed.first % 12 + if (isPm) 12 else 0,
                minute = currentTimeParsed.second,
                timeCardType = timeCardType
            ) { pickerResultTimeInMillis, formattedTime, amPm ->
                viewModel.addOrUpdateTimeItem(shift, pickerResultTimeInMillis, bodyCoordinate, timeCardType)
                // The view model is told about the new time before the local callback updates
                // tempTimeCard and the labels.
                updateTime(pickerResultTimeInMillis, formattedTime, amPm, timeCardType)
            }
        }
    }

    private fun updateClockInTime(time: Long, formattedTime: String, amPm: String, type: ShiftWidgetViewModel.TimeCardType) {
        // Writes straight into the temp card's timeIn object, then triggers a recalculation whose
        // result reaches the layout through totalWorkHours.
        viewModel.tempTimeCard.timeIn.time = time
        viewModel.calculateTotalWorkHours(viewModel.tempTimeCard)
        binding.tvClockInValue.text = formattedTime
        binding.tvClockInAmPmValue.text = amPm
    }

    private fun updateClockOutTime(time: Long, formattedTime: String, amPm: String, type: ShiftWidgetViewModel.TimeCardType) {
        viewModel.tempTimeCard.timeOut.time = time
        viewModel.calculateTotalWorkHours(viewModel.tempTimeCard)
        binding.tvClockOutValue.text =  formattedTime
        binding.tvClockOutAmPmValue.text = amPm
    }

    private fun updateStartBreakTime(time: Long, formattedTime: String, amPm: String, type: ShiftWidgetViewModel.TimeCardType) {
        viewModel.tempTimeCard.breaks.let {
            // first() is safe here because these pickers are only wired when the break list is
            // not empty.
            val startBreakTime = it.first()
            // Creates the BreakOut only when the break has none yet. The same Break object is then
            // reused for later edits.
            if (startBreakTime.breakOut == null) {
                startBreakTime.breakOut = BreakOut()
            }
            startBreakTime.breakOut.time = time
        }
        // Both totals are recalculated from the temp card, and their values arrive through the
        // observers in observeTotalHours.
        viewModel.calculateTotalBreakHours(viewModel.tempTimeCard)
        viewModel.calculateTotalWorkHours(viewModel.tempTimeCard)
        binding.tvStartBreakValue.text = formattedTime
        binding.tvStartBreakAmPmValue.text = amPm
    }

    private fun updateEndBreakTime(time: Long, formattedTime: String, amPm: String, type: ShiftWidgetViewModel.TimeCardType) {
        viewModel.tempTimeCard.breaks.let {
            val endBreakTime = it.first()
            // Same pattern as the start of break, but for breakIn.
            if (endBreakTime.breakIn == null) {
                endBreakTime.breakIn = BreakIn()
            }
            endBreakTime.breakIn.time = time
        }
        viewModel.calculateTotalBreakHours(viewModel.tempTimeCard)
        viewModel.calculateTotalWorkHours(viewModel.tempTimeCard)
        binding.tvEndBreakValue.text = formattedTime
        binding.tvEndBreakAmPmValue.text = amPm
    }

    private fun observeViewModels() {
        observeCoordinates()
        observeWorkHoursState()
        observeTotalHours()
    }

    private fun observeCoordinates() {
        // Each new location replaces bodyCoordinate. Only times picked after a location arrives
        // carry a coordinate.
        shiftWidgetViewModel.deviceCoordinatesLiveData.observe(viewLifecycleOwner) { lng ->
            bodyCoordinate = BodyCoordinate(lng.latitude, lng.longitude)
        }
    }

    private fun observeWorkHoursState() {
        // Loading shows a progress dialog. Error and the non-removal Success path hide it again.
        viewModel.workHoursState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WorkHoursState.Error -> showError(state.message)
                is WorkHoursState.Success -> handleSuccess(state.isRemoveBreakTime)
                is WorkHoursState.Loading -> Commons.showProgressDialog(context, getString(R.string.please_wait))
            }
        }
    }

    private fun observeTotalHours() {
        // The passed-in shift object receives each new total as it arrives, even if the edit is
        // later cancelled.
        viewModel.totalBreakHours.observe(viewLifecycleOwner) { totalBreakHours ->
            shift.breakTotalHours = totalBreakHours
            binding.tvBreaksValue.text = totalBreakHours
        }
        viewModel.totalWorkHours.observe(viewLifecycleOwner) { workHours ->
            shift.shiftTotalHours = workHours
            binding.tvWorkingHoursValue.text = workHours
        }
    }

    private fun showError(message: String) {
        Commons.hideProgressDialog()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun handleSuccess(isRemoveBreakTime: Boolean) {
        // A Success flagged as break removal clears the break on the original card and saves
        // again. The progress dialog stays up and the sheet stays open until a later Success
        // without that flag.
        if (isRemoveBreakTime) {
            viewModel.clearBreakTime(shift.todayTimeCard)
            viewModel.saveTimeCard(shift.todayTimeCard)
        } else {
            Commons.hideProgressDialog()
            // Only the time values are copied into the original card's existing timeIn and timeOut
            // objects.
            shift.todayTimeCard.timeIn.time = viewModel.tempTimeCard.timeIn.time
            shift.todayTimeCard.timeOut.time = viewModel.tempTimeCard.timeOut.time
            // Breaks are copied only when the first break has an end. Otherwise the original card
            // ends up with an empty list.
            if (viewModel.tempTimeCard.breaks?.isNotEmpty() == true
                && viewModel.tempTimeCard.breaks[0].breakIn != null) {
                // A new ArrayList gives the card its own list, but addAll copies references, so
                // the Break objects are still shared with tempTimeCard.
                shift.todayTimeCard.breaks = ArrayList()
                shift.todayTimeCard.breaks.addAll(viewModel.tempTimeCard.breaks)
            } else {
                shift.todayTimeCard.breaks = emptyList()
            }
            // Publishes the updated card to the activity-scoped shared view model before closing.
            shiftTimesheetSharedViewModel.setTimeCard(shift.todayTimeCard)
            dismiss()
        }
    }

    // Utility functions
    private fun parseTime(time: String): Pair<Int, Int> {
        // Splits on the colon, so "07:45" gives 7 and 45. An empty string fails in toInt, and "7"
        // has no second part; both fall to 0 and 0.
        return try {
            val parts = time.split(":")
            val hour = parts[0].toInt()
            val minute = parts[1].toInt()
            Pair(hour, minute)
        } catch (e: Exception) {
            Pair(0, 0)
        }
    }

    private fun parseTime(timeText: CharSequence, amPmText: CharSequence): Long {
        val timeString = "$timeText $amPmText"
        return TimeUtils.convertTimeToMillis(timeString) ?: 0L // Default to 0 if parsing fails
    }

    private fun pickTime(
        hour: Int,
        minute: Int,
        timeCardType: ShiftWidgetViewModel.TimeCardType,
        onTimePicked: (Long, String, String) -> Unit // (timeInMillis, formattedTime, amPm)
    ) {
        // The caller passes a 0 to 23 hour. The picker shows it on a 12-hour face and opens in
        // keyboard entry mode.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(hour)
            .setMinute(minute)
            .setTitleText(getPickerTitle(timeCardType))
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .build()

        picker.addOnPositiveButtonClickListener {
            val selectedHour = picker.hour
            val selectedMinute = picker.minute

            // Starts from the current moment and sets only the hour and minute. The date stays
            // today and the seconds and milliseconds stay as they were. Picking 19:05 gives today
            // at 19:05.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, selectedHour)
                set(Calendar.MINUTE, selectedMinute)
            }

            // With the 19:05 example, this gives "07:05" plus the locale's marker for the
            // afternoon.
            val formattedTime = SimpleDateFormat("hh:mm", Locale.getDefault()).format(calendar.time)
            val amPm = SimpleDateFormat("a", Locale.getDefault()).format(calendar.time)
            val timeInMillis = calendar.timeInMillis

            onTimePicked(timeInMillis, formattedTime, amPm)
        }

        // Shown with the child fragment manager, so the picker is tied to this sheet.
        picker.show(childFragmentManager, "time_picker")
    }

    private fun getPickerTitle(timeCardType: ShiftWidgetViewModel.TimeCardType): String {
        // The when covers all four types. Adding a type forces a new title here.
        return when (timeCardType) {
            ShiftWidgetViewModel.TimeCardType.time_in -> "Select Clock In"
            ShiftWidgetViewModel.TimeCardType.time_out -> "Select Clock Out"
            ShiftWidgetViewModel.TimeCardType.break_out -> "Select Start Break"
            ShiftWidgetViewModel.TimeCardType.break_in -> "Select End Break"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet holds no views after its view is destroyed.
        _binding = null
    }
}
