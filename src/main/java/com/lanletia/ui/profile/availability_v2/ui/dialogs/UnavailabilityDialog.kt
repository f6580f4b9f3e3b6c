/*
 * Shows a dialog for entering one unavailability entry: start date and time, end time, GMT offset,
 * all-day flag, repeat option with weekdays and an end rule, and notes. Input flows one way into
 * the fragment-scoped UnavailabilityViewModel through its setters, and the view is redrawn from
 * that model's flows in observeViewModel. Because picked values travel through the model and back,
 * each collector sets views so that they do not echo back as new input. On save, the model's
 * assembled entry goes to the activity-scoped AvailabilitySharedViewModel and the dialog closes.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.chip.Chip
import com.lanletia.R
import com.lanletia.databinding.DialogUnavailabilityBinding
import com.lanletia.helpers.Commons
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.DialogUtils
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilitySharedViewModel
import com.lanletia.ui.profile.availability_v2.view_models.UnavailabilityViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.launch

class UnavailabilityDialog : DialogFragment() {
    /**
     * Scoped to this dialog, so the form state lasts only as long as the fragment. The shared
     * model below belongs to the host activity and outlives the dialog.
     */
    private val viewModel: UnavailabilityViewModel by viewModels()
    private val sharedViewModel: AvailabilitySharedViewModel by activityViewModels()

    private var _binding: DialogUnavailabilityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The entry order fixes both the rows in the repeat popup and the index lookup in its click
     * handler. The first entry is the label shown before any repeat option is collected.
     */
    private val repeatOptions = UnavailabilityViewModel.RepeatOption.entries.toTypedArray()
    /**
     * Kept in step with the repeatOption flow so the end-date click handler can read it without
     * touching the model.
     */
    private var isYearlyRepeat: Boolean = false
    /**
     * Starts as null, so the first emitted option always clears the day chips. Later emissions
     * clear them only when the option actually changes.
     */
    private var appliedRepeatOption: UnavailabilityViewModel.RepeatOption? = null
    /**
     * These record the last hour and minute returned by the start and end pickers. They stay at
     * 12:00 until a picker returns.
     */
    private var selectedHourStartTime: Int = 12
    private var selectedMinuteStartTime: Int = 0
    private var selectedHourEndTime: Int = 12
    private var selectedMinuteEndTime: Int = 0

    override fun getTheme() = R.style.RoundedCornersDialogTop

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogUnavailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupUI()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. The dialog fills the screen
        // width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupUI() = with(binding) {
        populateRepeatOptions()

        btnCancel.setOnClickListener { dismiss() }

        btnSave.setOnClickListener{ onSaveClicked()}

        tvStartDateValue.setOnClickListener {
            DialogUtils.showDatePickerDialog(childFragmentManager, getString(R.string.select_date), viewModel::setStartDate)
        }
        tvStartTimeValue.setOnClickListener {
            DialogUtils.showTimePickerDialog(
                childFragmentManager,
                getString(R.string.please_select_start_time)
            ) { formattedTime, hour, minute ->
                viewModel.setStartTime(formattedTime)
                // The formatted text goes to the model, while the raw numbers are kept on the
                // fragment.
                selectedHourStartTime = hour
                selectedMinuteStartTime = minute
            }
        }
        tvEndTimeValue.setOnClickListener {
            DialogUtils.showTimePickerDialog(
                childFragmentManager,
                getString(R.string.please_select_end_time)
            ) { formattedTime, hour, minute ->
                viewModel.setEndTime(formattedTime)
                selectedHourEndTime = hour
                selectedMinuteEndTime = minute
            }
        }

        tvGmtValue.setOnClickListener { showGmtPicker() }

        // Re-setting isChecked to the same value from the allDay collector does not fire this
        // listener again, because CompoundButton notifies only on a real change.
        cbAllDay.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAllDay(isChecked)
        }

        tvRepeatValue.setOnClickListener { showRepeatPopup() }

        tvOnSelectDate.setOnClickListener {
            // With "Never" selected, tapping the end-date label does nothing.
            if (rgEndsOn.checkedRadioButtonId == R.id.rb_on) {
                // For a yearly repeat, the end-date picker opens on the start date a year on.
                // Otherwise it uses the picker's own default.
                val defaultDate = if (isYearlyRepeat) {
                    DateUtils.parseDate(binding.tvStartDateValue.text.toString(), "MM/dd/yyyy")
                } else {
                    null
                }
                DialogUtils.showDatePickerDialog(childFragmentManager, getString(R.string.select_date), viewModel::setRepeatEndDate, defaultDate)
            }
        }

        rgEndsOn.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // These strings must match the ones the repeatEnd collector compares against.
                // Change both places together.
                R.id.rb_never -> viewModel.setRepeatEnd("Never")
                R.id.rb_on -> viewModel.setRepeatEnd("On Date")
            }
        }

        etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the full text to the model. The notes collector then skips
                // setText when the text is unchanged, which prevents a loop.
                viewModel.setNotes(s.toString())
            }
        })

        // Maps chip labels to the day codes that updateChipSelection checks. Labels outside the
        // table are dropped. For example, checking "M" and "Th" sends ["mon", "thu"].
        chipDayGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val selectedDays = checkedIds.mapNotNull { id ->
                when (chipDayGroup.findViewById<Chip>(id)?.text?.toString()) {
                    "Su" -> "sun"
                    "M" -> "mon"
                    "T" -> "tue"
                    "W" -> "wed"
                    "Th" -> "thu"
                    "F" -> "fri"
                    "S" -> "sat"
                    else -> null
                }
            }
            // The model's selectedDays flow re-sets the same chips. Unchanged states do not refire
            // this listener.
            viewModel.setSelectedDays(selectedDays)
        }
    }

    private fun observeViewModel() {
        // Collection is tied to the view lifecycle and restarts each time the view reaches
        // STARTED. It stops for good when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startDate.collectInLifecycleScope { date -> binding.tvStartDateValue.text = date }
                viewModel.startTime.collectInLifecycleScope { time -> binding.tvStartTimeValue.text = time.ifEmpty { "--" } }
                viewModel.endTime.collectInLifecycleScope { time -> binding.tvEndTimeValue.text = time.ifEmpty { "--" } }
                viewModel.gmt.collectInLifecycleScope { gmt -> binding.tvGmtValue.text = gmt }
                // On each true emission, the time and GMT fields are hidden and
                // prepareAllDayValues runs.
                viewModel.allDay.collectInLifecycleScope { allDay -> toggleShiftTimeVisibility(!allDay)
                    binding.cbAllDay.isChecked = allDay
                    if (allDay) viewModel.prepareAllDayValues()
                }
                // The chips are reset or shown before the label is updated. isYearlyRepeat is then
                // refreshed for the end-date picker.
                viewModel.repeatOption.collectInLifecycleScope { option ->
                    applyRepeatOption(option)
                    binding.tvRepeatValue.text = option.display
                    isYearlyRepeat = option == UnavailabilityViewModel.RepeatOption.YEARLY
                }
                viewModel.selectedDays.collectInLifecycleScope { days -> updateChipSelection(days) }
                // Both radios are derived from the one string, so at most one of them is checked.
                viewModel.repeatEnd.collectInLifecycleScope { end ->
                    binding.rbNever.isChecked = end == "Never"
                    binding.rbOn.isChecked = end.equals("On Date")
                    if (end.equals("On Date")) {
                        // The start date is reformatted from the server pattern to the long-month
                        // pattern. It fills the end-date label until a separate end date is
                        // picked.
                        val date = DateUtils.convertDate(
                            dateString = binding.tvStartDateValue.text.toString(),
                            inputPattern = DateUtils.PatternFormatServerV2,
                            outputPattern = DateUtils.PatternFormatLongMonth
                        )
                        binding.tvOnSelectDate.text = date
                    }
                }
                // A picked end date takes the place of the start date shown above.
                viewModel.repeatEndDate.collectInLifecycleScope { end ->
                    if (end.isNotEmpty()) {
                        binding.tvOnSelectDate.text = DateUtils.convertDate(
                            dateString = end,
                            inputPattern = DateUtils.PatternFormatServerV2,
                            outputPattern = DateUtils.PatternFormatLongMonth
                        )
                    }
                }
                viewModel.notes.collectInLifecycleScope { notes ->
                    val currentText = binding.etNotes.text?.toString()
                    // Calling setText unconditionally would retrigger afterTextChanged and move
                    // the cursor while the user types.
                    if (currentText != notes) {
                        val selectionStart = binding.etNotes.selectionStart
                        val selectionEnd = binding.etNotes.selectionEnd
                        binding.etNotes.setText(notes)
                        // The old selection is clamped to the new length. For example, a cursor at
                        // 10 with notes cut to 4 characters lands at 4.
                        binding.etNotes.setSelection(
                            selectionStart.coerceAtMost(notes.length),
                            selectionEnd.coerceAtMost(notes.length)
                        )
                    }
                }
            }
        }
    }

    private fun applyRepeatOption(option: UnavailabilityViewModel.RepeatOption) {
        // Changing the repeat type clears any weekday choice from before. A re-emission of the
        // same option keeps it.
        if (option != appliedRepeatOption) resetDayChips()
        appliedRepeatOption = option

        // The when is exhaustive over the four options, so a new RepeatOption entry needs a branch
        // here.
        when (option) {
            UnavailabilityViewModel.RepeatOption.DAILY -> {applyDailyRepeat()}
            UnavailabilityViewModel.RepeatOption.WEEKLY -> applyWeeklyRepeat()
            UnavailabilityViewModel.RepeatOption.YEARLY -> applyYearlyRepeat()
            UnavailabilityViewModel.RepeatOption.NONE -> clearRepeatUI()
        }
    }

    /**
     * Daily and yearly show the same controls: no weekday chips, but the end rule is shown.
     */
    private fun applyDailyRepeat() = with(binding) {
        toggleDaysVisibility(false)
        toggleEndsOnVisibility(true)
    }

    private fun applyYearlyRepeat() = with(binding) {
        toggleDaysVisibility(false)
        toggleEndsOnVisibility(true)
    }

    /**
     * Only a weekly repeat shows the weekday chips.
     */
    private fun applyWeeklyRepeat() = with(binding) {
        toggleDaysVisibility(true)
        toggleEndsOnVisibility(true)
    }

    private fun clearRepeatUI() = with(binding) {
        toggleDaysVisibility(false)
        toggleEndsOnVisibility(false)
    }

    private fun onSaveClicked() {
        // With no start date, saving opens the date picker instead and nothing is stored.
        if (binding.tvStartDateValue.text.isNullOrBlank()) {
            DialogUtils.showDatePickerDialog(childFragmentManager, getString(R.string.select_date), viewModel::setStartDate)
        } else {
            // The progress dialog is hidden as soon as addUnavailability returns, and the dialog
            // then closes.
            Commons.showProgressDialog(context, getString(R.string.please_wait))
            sharedViewModel.addUnavailability(viewModel.getUnavailability())
            Commons.hideProgressDialog()
            dismiss()
        }
    }

    private fun populateRepeatOptions() = with(binding) {
        // This placeholder is overwritten once the repeatOption flow emits.
        tvRepeatValue.text = repeatOptions.first().display
    }

    /**
     * Hides the GMT value as well as the times, since an all-day entry uses neither.
     */
    private fun toggleShiftTimeVisibility(isVisible: Boolean) = with(binding) {
        tvStartTime.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvStartTimeValue.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvEndTime.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvEndTimeValue.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvGmtValue.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleDaysVisibility(isVisible: Boolean) = with(binding) {
        chipDayGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleEndsOnVisibility(isVisible: Boolean) = with(binding) {
        tvEndsOn.visibility = if (isVisible) View.VISIBLE else View.GONE
        rgEndsOn.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvOnSelectDate.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateChipSelection(days: List<String>) = with(binding) {
        chipSunday.isChecked = days.contains("sun")
        chipMonday.isChecked = days.contains("mon")
        chipTuesday.isChecked = days.contains("tue")
        chipWednesday.isChecked = days.contains("wed")
        chipThursday.isChecked = days.contains("thu")
        chipFriday.isChecked = days.contains("fri")
        chipSaturday.isChecked = days.contains("sat")
    }

    private fun showGmtPicker() {
        val anchor = binding.tvGmtValue
        // One "GMT +hh:mm" label per distinct current offset of all known zones
        val gmtZones = ZoneId.getAvailableZoneIds()
            .map { zoneId ->
                val time = ZonedDateTime.now(ZoneId.of(zoneId))
                // Each zone's offset is taken at the current instant, so zones with daylight
                // saving contribute their present offset.
                val offset = time.offset
                val totalSeconds = offset.totalSeconds
                // Integer division truncates toward zero, so the sign is carried separately. For
                // example, -12600 seconds gives hours -3 and minutes 12600 % 3600 / 60 = 30, which
                // formats as "GMT -03:30". Likewise, 20700 seconds gives "GMT +05:45", and zero
                // gives "GMT +00:00".
                val hours = totalSeconds / 3600
                val minutes = abs(totalSeconds) % 3600 / 60
                val sign = if (totalSeconds >= 0) "+" else "-"
                String.format(Locale.US, "GMT %s%02d:%02d", sign, abs(hours), minutes)
            }
            .distinct()
            .sorted()

        val popupWindow = ListPopupWindow(anchor.context).apply {
            anchorView = anchor
            setAdapter(ArrayAdapter(anchor.context, R.layout.popup_list_item, gmtZones))
            width = width
            isModal = true

            setOnItemClickListener { _, _, position, _ ->
                viewModel.setGmt(gmtZones[position])
                dismiss()
            }
        }

        popupWindow.show()
    }

    private fun showRepeatPopup() = with(binding) {
        val labels = repeatOptions.map { it.display }
        val popupWindow = ListPopupWindow(requireContext()).apply {
            anchorView = tvRepeatValue
            setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels))
            // The popup matches the width of the repeat label it drops from.
            width = tvRepeatValue.width
            isModal = true

            setOnItemClickListener { _, _, position, _ ->
                val selectedOption = repeatOptions[position]
                viewModel.setRepeatOption(selectedOption)
                dismiss()
            }
        }
        popupWindow.show()
    }

    private fun resetDayChips() = with(binding) {
        chipMonday.isChecked = false
        chipTuesday.isChecked = false
        chipWednesday.isChecked = false
        chipThursday.isChecked = false
        chipFriday.isChecked = false
        chipSaturday.isChecked = false
        chipSunday.isChecked = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog fragment can outlive its view, so the binding is dropped so it no longer
        // keeps the destroyed views.
        _binding = null
    }
}
