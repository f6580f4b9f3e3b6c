/*
 * A dialog for editing weekly availability, one section per weekday, where a checkbox switches
 * between a shift layout and a not-available label, the start and end views open a time picker,
 * and a list shows extra shifts. Every user action is forwarded to the dialog-scoped view model,
 * and observeState collects that model's shifts, startEndTimes and notes flows back into the
 * views. The setup calls in onViewCreated must run before observeState so that dayAdapters is
 * filled before the first shifts emission. Save hands the collected shifts and the note text to
 * the activity-scoped shared view model and then dismisses.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.databinding.DialogAvailabilityBinding
import com.lanletia.helpers.Commons
import com.lanletia.helpers.DialogUtils
import com.lanletia.ui.profile.availability_v2.data.models.Availability
import com.lanletia.ui.profile.availability_v2.data.models.WeekDay
import com.lanletia.ui.profile.availability_v2.ui.adapter.AvailabilityMoreShiftsAdapter
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilityDialogViewModel
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilitySharedViewModel
import kotlinx.coroutines.launch

class AvailabilityDialog : DialogFragment() {

    private var _binding: DialogAvailabilityBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the saved Availability outlives this dialog and reaches the
     * other screens that use the same model.
     */
    private val sharedViewModel: AvailabilitySharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the in-progress edits survive configuration changes but are
     * dropped once the dialog is destroyed.
     */
    internal val viewModel: AvailabilityDialogViewModel by viewModels()

    // RecyclerViews adapters for each day
    internal val dayAdapters = mutableMapOf<WeekDay, AvailabilityMoreShiftsAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme() = R.style.RoundedCornersDialogTop

    /**
     * Order matters here: each setup registers adapters and listeners keyed by WeekDay, and the
     * collectors started last rely on dayAdapters already holding every day.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDayRecyclerViews()
        setupCheckboxes()
        setupTimePickers()
        setupAddButtons()
        setupNoteInput()
        setupSaveButton()

        binding.btnCancel.setOnClickListener { dismiss() }

        observeState()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it gives full width and a
        // height that wraps the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun observeState() {
        lifecycleScope.launch {
            // The collectors are cancelled when the lifecycle drops below STARTED and relaunched
            // when it returns, so views are not touched while the dialog is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Days missing from the emitted map keep their current list; toList hands the
                    // adapter its own list instance rather than the flow's collection.
                    viewModel.shifts.collect { shiftsMap ->
                        shiftsMap.forEach { (day, shifts) ->
                            dayAdapters[day]?.submitList(shifts.toList())
                        }
                    }
                }
                launch {
                    viewModel.startEndTimes.collect { startEndMap ->
                        startEndMap.forEach { (day, times) ->
                            val (startTv, endTv) = getStartEndTextViews(day)
                            // Both views are nullable, so a day with no bound view is skipped
                            // silently.
                            startTv?.text = times.first
                            endTv?.text = times.second
                        }
                    }
                }
                launch {
                    viewModel.notes.collect { notes ->
                        if (binding.etNotes.text.toString() != notes) {
                            val cursor = binding.etNotes.selectionStart
                            binding.etNotes.setText(notes)
                            // The old cursor is clamped to the new text, e.g. a cursor at 10 with
                            // a 4-character note lands at 4 instead of throwing.
                            binding.etNotes.setSelection(minOf(cursor, notes.length))
                        }
                    }
                }
            }
        }
    }

    private fun setupDayRecyclerViews() {
        WeekDay.entries.forEach { day ->
            val (rv, addBtn) = getRecyclerViewAndAddButton(day)
            // The removal callback captures this day, so a delete in Monday's list only removes
            // the shift from Monday.
            val adapter = AvailabilityMoreShiftsAdapter(childFragmentManager) { shift ->
                viewModel.removeExtraShift(day, shift)
            }
            rv?.adapter = adapter
            rv?.layoutManager = LinearLayoutManager(requireContext())
            dayAdapters[day] = adapter

            // Adds an extra shift to the view model; the new row appears only once the shifts flow
            // emits and the collector resubmits the list.
            addBtn?.setOnClickListener {
                viewModel.addExtraShift(day)
            }
        }
    }

    private fun setupCheckboxes() {
        WeekDay.entries.forEach { day ->
            val (checkBox, layout, notAvailableText) = getDayViews(day)
            // Unchecking hides the shift layout and wipes the day's data in the view model;
            // checking again only shows the layout and restores nothing.
            checkBox?.setOnCheckedChangeListener { _, isChecked ->
                layout?.visibility = if (isChecked) View.VISIBLE else View.GONE
                notAvailableText?.visibility = if (isChecked) View.GONE else View.VISIBLE
                
                if (!isChecked) {
                    viewModel.clearDay(day)
                }
            }
        }
    }

    private fun setupTimePickers() {
        WeekDay.entries.forEach { day ->
            val (start, end) = getStartEndTextViews(day)
            start?.setOnClickListener {
                // The picker title comes from the day-specific string; only the first callback
                // argument is forwarded and the other two are ignored.
                DialogUtils.showTimePickerDialog(childFragmentManager, getString(getStartTimeRes(day))) { time, _, _ ->
                    viewModel.setDayStartTime(day, time)
                }
            }
            end?.setOnClickListener {
                DialogUtils.showTimePickerDialog(childFragmentManager, getString(getEndTimeRes(day))) { time, _, _ ->
                    viewModel.setDayEndTime(day, time)
                }
            }
        }
    }

    /**
     * Intentionally empty; the add buttons are wired per day inside setupDayRecyclerViews.
     */
    private fun setupAddButtons() {
        // Handled in setupDayRecyclerViews
    }

    private fun setupNoteInput() {
        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, including the programmatic setText from the notes
                // collector, which the equality check there absorbs.
                viewModel.setNote(s.toString())
            }
        })
    }

    private fun setupSaveButton() {
        binding.btnSave.setOnClickListener {
            // The progress dialog is shown and hidden within the same synchronous click handler.
            Commons.showProgressDialog(context, getString(R.string.please_wait))
            val all = viewModel.collectAllDayShifts()
            
            // With no shifts at all the shared model is left untouched, yet the dialog still
            // closes; the note is read from the field, not from the view model.
            if (all.isNotEmpty()) {
                sharedViewModel.setAvailability(
                    Availability(all, binding.etNotes.text.toString())
                )
            }
            Commons.hideProgressDialog()
            dismiss()
        }
    }

    /**
     * Returns nullable views so callers can use safe calls; the when is exhaustive over WeekDay,
     * so adding an enum entry forces a new branch here.
     */
    private fun getRecyclerViewAndAddButton(day: WeekDay): Pair<RecyclerView?, View?> = when (day) {
        WeekDay.MONDAY -> binding.rvMondayMoreShifts to binding.btnMondayAdd
        WeekDay.TUESDAY -> binding.rvTuesdayMoreShifts to binding.btnTuesdayAdd
        WeekDay.WEDNESDAY -> binding.rvWednesdayMoreShifts to binding.btnWednesdayAdd
        WeekDay.THURSDAY -> binding.rvThursdayMoreShifts to binding.btnThursdayAdd
        WeekDay.FRIDAY -> binding.rvFridayMoreShifts to binding.btnFridayAdd
        WeekDay.SATURDAY -> binding.rvSaturdayMoreShifts to binding.btnSaturdayAdd
        WeekDay.SUNDAY -> binding.rvSundayMoreShifts to binding.btnSundayAdd
    }

    /**
     * Also used by the startEndTimes collector, so it must only run while the binding is alive.
     */
    internal fun getStartEndTextViews(day: WeekDay): Pair<TextView?, TextView?> = when (day) {
        WeekDay.MONDAY -> binding.tvMondayStartTime to binding.tvMondayEndTime
        WeekDay.TUESDAY -> binding.tvTuesdayStartTime to binding.tvTuesdayEndTime
        WeekDay.WEDNESDAY -> binding.tvWednesdayStartTime to binding.tvWednesdayEndTime
        WeekDay.THURSDAY -> binding.tvThursdayStartTime to binding.tvThursdayEndTime
        WeekDay.FRIDAY -> binding.tvFridayStartTime to binding.tvFridayEndTime
        WeekDay.SATURDAY -> binding.tvSaturdayStartTime to binding.tvSaturdayEndTime
        WeekDay.SUNDAY -> binding.tvSundayStartTime to binding.tvSundayEndTime
    }

    /**
     * Groups one weekday's binding views so that each day can be handled by the same code.
     */
    private data class DayViews(
        val checkBox: CompoundButton?,
        val layout: View?,
        val notAvailableText: View?,
        val startTimeView: TextView?,
        val endTimeView: TextView?,
    )

    /**
     * Indexes into the binding the same way getStartEndTextViews does, so the start and end views
     * match for each day.
     */
    private fun getDayViews(day: WeekDay): DayViews {
        return when (day) {
            WeekDay.MONDAY -> DayViews(binding.cbMonday, binding.clMondayShift, binding.tvMondayNotAvailable, binding.tvMondayStartTime, binding.tvMondayEndTime)
            WeekDay.TUESDAY -> DayViews(binding.cbTuesday, binding.clTuesdayShift, binding.tvTuesdayNotAvailable, binding.tvTuesdayStartTime, binding.tvTuesdayEndTime)
            WeekDay.WEDNESDAY -> DayViews(binding.cbWednesday, binding.clWednesdayShift, binding.tvWednesdayNotAvailable, binding.tvWednesdayStartTime, binding.tvWednesdayEndTime)
            WeekDay.THURSDAY -> DayViews(binding.cbThursday, binding.clThursdayShift, binding.tvThursdayNotAvailable, binding.tvThursdayStartTime, binding.tvThursdayEndTime)
            WeekDay.FRIDAY -> DayViews(binding.cbFriday, binding.clFridayShift, binding.tvFridayNotAvailable, binding.tvFridayStartTime, binding.tvFridayEndTime)
            WeekDay.SATURDAY -> DayViews(binding.cbSaturday, binding.clSaturdayShift, binding.tvSaturdayNotAvailable, binding.tvSaturdayStartTime, binding.tvSaturdayEndTime)
            WeekDay.SUNDAY -> DayViews(binding.cbSunday, binding.clSundayShift, binding.tvSundayNotAvailable, binding.tvSundayStartTime, binding.tvSundayEndTime)
        }
    }

    /**
     * Maps each day to the picker title for its start time; setupTimePickers resolves it with
     * getString.
     */
    private fun getStartTimeRes(day: WeekDay): Int = when (day) {
        WeekDay.MONDAY -> R.string.please_select_monday_start_time
        WeekDay.TUESDAY -> R.string.please_select_tuesday_start_time
        WeekDay.WEDNESDAY -> R.string.please_select_wednesday_start_time
        WeekDay.THURSDAY -> R.string.please_select_thursday_start_time
        WeekDay.FRIDAY -> R.string.please_select_friday_start_time
        WeekDay.SATURDAY -> R.string.please_select_saturday_start_time
        WeekDay.SUNDAY -> R.string.please_select_sunday_start_time
    }

    private fun getEndTimeRes(day: WeekDay): Int = when (day) {
        WeekDay.MONDAY -> R.string.please_select_monday_end_time
        WeekDay.TUESDAY -> R.string.please_select_tuesday_end_time
        WeekDay.WEDNESDAY -> R.string.please_select_wednesday_end_time
        WeekDay.THURSDAY -> R.string.please_select_thursday_end_time
        WeekDay.FRIDAY -> R.string.please_select_friday_end_time
        WeekDay.SATURDAY -> R.string.please_select_saturday_end_time
        WeekDay.SUNDAY -> R.string.please_select_sunday_end_time
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after the view hierarchy is gone, while the fragment itself may live
        // on.
        _binding = null
    }
}
