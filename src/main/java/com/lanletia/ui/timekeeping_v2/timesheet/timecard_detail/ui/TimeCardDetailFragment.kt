/*
 * Shows one time card from a timesheet, which arrives through the fragment arguments, and lets the
 * user edit it and send the saved card back to the previous screen. initData reads the timesheet
 * and card, gives them to TimeCardViewModel, binds them to the layout and sets up the click
 * handlers. The view model then drives the screen through LiveData that observeTimeCardDetailState
 * watches. Time pickers send the chosen times to the view model under keys such as "time_in" and
 * "break_out", and Save asks it to validate the card. On success the card is returned with
 * setFragmentResult and the fragment pops itself, while Back and Cancel call setToOriginalData
 * before leaving.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat
import com.lanletia.AppController
import com.lanletia.databinding.FragmentTkTimecardDetailBinding
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.Extensions.Companion.getCustomSerializable
import com.lanletia.helpers.TimeUtils
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.Injection
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data.TimeCardRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel.TimeCardViewModel

class TimeCardDetailFragment : Fragment() {
    // Data binding
    private lateinit var binding: FragmentTkTimecardDetailBinding

    // Navigation
    private lateinit var navController: NavController

    // Data
    private lateinit var timeCard: TimeCard
    /**
     * Stays null when the arguments hold no timesheet, and initData then shows "Timecard not
     * found" and pops the back stack.
     */
    private var timeSheet: TimeSheetData? = null

    // View model
    private val viewModel: TimeCardViewModel by viewModels { Injection.provideTimeCardViewModelFactory() }

    companion object {
        const val TAG = "TimeCardDetailFragment"
        /**
         * Used both as the argument key for the incoming card and as the request key and bundle
         * key of the fragment result sent back on success.
         */
        const val TIMECARD = "timecard"
        const val TIMESHEET = "timesheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTkTimecardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initData runs, because the not-found branch there pops the back stack
        // through navController.
        navController = Navigation.findNavController(view)

        // initData runs first so the view model has timeSheetData and timeCard before the
        // observers attach, and LiveData passes any value it already holds to each observer when
        // observing starts.
        initData()
        observeTimeCardDetailState()
    }

    private fun observeTimeCardDetailState() {
        viewModel.timeCardState.observe(viewLifecycleOwner) {
            // Loading hides the action buttons and shows the progress bar, and Error reverses that
            // through hideSubmitLoading. Success leaves the spinner in place because the fragment
            // is popped right away.
            when (it) {
                is TimeCardRepository.TimeCardDetailState.Success -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()

                    val bundle = Bundle()
                    // Sends viewModel.timeCard rather than the local timeCard field, so the caller
                    // gets whatever the view model holds after saving.
                    bundle.putSerializable(TIMECARD, viewModel.timeCard)
                    setFragmentResult(TIMECARD, bundle)

                    navController.popBackStack()
                }

                is TimeCardRepository.TimeCardDetailState.Error -> {
                    hideSubmitLoading()
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }

                TimeCardRepository.TimeCardDetailState.Loading -> {
                    binding.llActionButtons.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        viewModel.totalBreakHours.observe(viewLifecycleOwner) {
            binding.tvBreaksValue.text = it
        }

        viewModel.totalWorkHours.observe(viewLifecycleOwner) {
            binding.tvWorkingHoursValue.text = it
        }
    }

    private fun initData() {
        timeSheet = arguments?.getCustomSerializable(TIMESHEET, TimeSheetData::class.java)

        timeSheet?.let {
            // The card is only read when a timesheet is present. Because of !!, a timesheet
            // without a card argument throws a NullPointerException.
            timeCard = arguments?.getCustomSerializable(TIMECARD, TimeCard::class.java)!!

            viewModel.timeSheetData = it
            viewModel.timeCard = timeCard
            // setToOriginalData, called by Back and Cancel, is paired with this call made at load
            // time.
            viewModel.setOriginalData()
            viewModel.initTimeCardData()

            AppController.getInstance().setCrashlyticsCustomKey("timecard_id", timeCard.id)

            binding.timesheet = it
            binding.timeCard = timeCard
            binding.defaultTime = "00:00 AM"

            // Only the first break is bound. With a null or empty list, breakTime is left unset.
            if (!timeCard.breaks.isNullOrEmpty()) {
                binding.breakTime = timeCard.breaks[0]
                val tvValue = binding.tvBreaksValue.text
            }

            initActions(it.timeSheetCompanyLocationV2.timezone, it)

            // The shift type field appears only when variable rates are enabled, and its options
            // are the rateName of each variable rate.
            if (it.timesheetSettings.isVariableRatesEnabled) {
                val shiftTypes = it.timesheetSettings.variableRates.map { shift -> shift.rateName }
                initShiftType(shiftTypes)
            }
        } ?: run {
            Toast.makeText(context, "Timecard not found", Toast.LENGTH_LONG).show()

            navController.popBackStack()
        }
    }

    private fun initShiftType(items: List<String>) {
        // The stored shift type is matched without regard to case, so "overtime" selects the item
        // "Overtime". With no match the field stays empty and Save sends "Regular".
        timeCard.shiftType?.let { shiftType ->
            val value = items.find { shift -> shift.equals(shiftType, true) }

            value?.let {
                binding.etShiftType.setText(value)
            }
        }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            items
        )
        (binding.etShiftType as? AutoCompleteTextView)?.setAdapter(adapter)
        binding.tvShiftType.visibility = View.VISIBLE
        binding.inputShiftType.visibility = View.VISIBLE
    }

    /**
     * Each row calls showTimePicker with isFirstClock true for the start of a pair and isBreakTime
     * telling the break pair apart from clock in and out.
     */
    private fun initActions(timeZone: String, timesheet: TimeSheetData) {
        binding.llClockIn.setOnClickListener {
            showTimePicker(true, false, timeZone)
        }

        binding.llClockOut.setOnClickListener {
            showTimePicker(false, false, timeZone)
        }

        binding.llStartBreak.setOnClickListener {
            showTimePicker(true, true, timeZone)
        }

        binding.llEndBreak.setOnClickListener {
            showTimePicker(false, true, timeZone)
        }

        binding.btnAddBreakTime.setOnClickListener {
            viewModel.hasBreakTime = true
            binding.btnAddBreakTime.visibility = View.GONE
            binding.cardBreakTime.visibility = View.VISIBLE
        }

        binding.btnSave.setOnClickListener {
            viewModel.validateTimeCard(
                binding.etShiftType.text.toString().ifEmpty { "Regular" },
                binding.etComment.text.toString()
            )
        }

        binding.ivBack.setOnClickListener {
            viewModel.setToOriginalData()
            navController.popBackStack()
        }

        binding.btnCancel.setOnClickListener {
            viewModel.setToOriginalData()
            navController.popBackStack()
        }

        // The edit flag is read only once, here, so these controls do not change if the flag
        // changes later.
        binding.llClockIn.isEnabled = viewModel.isEnableTimeCardEdit
        binding.llClockOut.isEnabled = viewModel.isEnableTimeCardEdit
        binding.llStartBreak.isEnabled = viewModel.isEnableTimeCardEdit
        binding.llEndBreak.isEnabled = viewModel.isEnableTimeCardEdit
        binding.inputComment.isEnabled = viewModel.isEnableTimeCardEdit
        binding.etComment.isEnabled = viewModel.isEnableTimeCardEdit
        binding.inputShiftType.isEnabled = viewModel.isEnableTimeCardEdit

        // Save and Cancel appear only when the timesheet is neither approved nor submitted and
        // editing is allowed.
        if (!timesheet.isApprovedOrSubmitted() && viewModel.isEnableTimeCardEdit) {
            binding.llActionButtons.visibility = View.VISIBLE
        } else {
            binding.llActionButtons.visibility = View.GONE
        }

        if (!viewModel.isEnableTimeCardEdit) {
            binding.btnAddBreakTime.visibility = View.GONE
        }
    }

    /**
     * The title uses "Clock In" or "Clock Out" for break pickers too, and adds the zone name from
     * DateUtils, for example "Clock In (" + tzName + ")". The picker opens at 8:00 in 12-hour
     * keyboard mode.
     */
    private fun showTimePicker(isFirstClock: Boolean, isBreakTime: Boolean, timeZoneName: String) {
        val tzName = DateUtils.timeZoneName(timeZoneName)
        var title = if (isFirstClock) "Clock In (" else "Clock Out ("
        title += "$tzName)"
        val picker =
            MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(8).setMinute(0)
                .setInputMode(INPUT_MODE_KEYBOARD).setTitleText(title)
                .build()

        picker.show(childFragmentManager, "time_picker")
        picker.addOnPositiveButtonClickListener {
            // picker.hour is on a 24-hour scale, so 2:05 PM gives "14:05". TimeUtils converts that
            // to 12-hour text, and the same text is both shown and sent to the view model.
            val time = "%02d:%02d".format(picker.hour, picker.minute)
            val fTime = TimeUtils.formatTime24Hrsto12Hrs(time)

            if (isBreakTime) {
                // A break start is stored as "break_out" and a break end as "break_in", which is
                // the reverse of the clock-in and clock-out naming.
                if (isFirstClock) {
                    binding.tvStartBreakValue.text = fTime
                    viewModel.updateTimeCard("break_out", fTime)
                } else {
                    binding.tvEndBreakValue.text = fTime
                    viewModel.updateTimeCard("break_in", fTime)
                }
            } else {
                if (isFirstClock) {
                    binding.tvClockInValue.text = fTime
                    viewModel.updateTimeCard("time_in", fTime)
                } else {
                    binding.tvClockOutValue.text = fTime
                    viewModel.updateTimeCard("time_out", fTime)
                }
            }
        }
    }

    /**
     * Undoes the Loading state after a failed save so the user can try again.
     */
    private fun hideSubmitLoading() {
        binding.llActionButtons.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }
}
