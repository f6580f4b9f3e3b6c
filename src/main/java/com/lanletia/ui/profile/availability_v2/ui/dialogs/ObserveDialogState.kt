/*
 * Mirrors each UnavailabilityViewModel flow onto the dialog's views, mostly through the binding
 * and the dialog's update helpers. Every flow gets its own coroutine, and each collector lives
 * until the caller's scope is cancelled. No order between collectors is guaranteed, so each one
 * writes only to its own views.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import android.view.View
import com.lanletia.ui.profile.availability_v2.view_models.UnavailabilityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view model state inside the given scope.
internal fun CoroutineScope.observeDialogState(dialog: UnavailabilityDialog) {
    // with(dialog) lets the block reach the dialog's viewModel, binding and update helpers without
    // qualification.
    with(dialog) {
        // collect suspends until its flow completes, so sharing one coroutine would keep the later
        // collectors from ever starting.
        launch { viewModel.isLoading.collect { isLoading -> updateLoadingState(isLoading) } }
        launch { viewModel.isAddingTimeSlots.collect { isAdding -> updateAddTimeSlotState(isAdding) } }
        launch { viewModel.isSubmitVisible.collect { visible -> updateSubmitVisibility(visible) } }
        // GONE removes the section from the layout entirely, unlike INVISIBLE, which would keep
        // its space.
        launch { viewModel.isTimeVisible.collect { visible -> 
            binding.layoutTimeSection.visibility = if (visible) View.VISIBLE else View.GONE
        }}
        launch { viewModel.isRepeatOnVisible.collect { visible -> 
            binding.layoutRepeatOnGroup.visibility = if (visible) View.VISIBLE else View.GONE
        }}

        launch {
            // Each emission checks the matching radio button and copies that button's label into
            // the summary text.
            viewModel.repeatOption.collect(object : kotlinx.coroutines.flow.FlowCollector<UnavailabilityViewModel.RepeatOption> {
                override suspend fun emit(option: UnavailabilityViewModel.RepeatOption) {
                    when (option) {
                        UnavailabilityViewModel.RepeatOption.DAILY -> {
                            binding.rbDaily.isChecked = true
                            binding.tvSelectRepeatOption.text = binding.rbDaily.text
                        }
                        UnavailabilityViewModel.RepeatOption.WEEKLY -> {
                            binding.rbWeekly.isChecked = true
                            binding.tvSelectRepeatOption.text = binding.rbWeekly.text
                        }
                        else -> {}
                    }
                }
            })
        }
        
        launch {
            viewModel.repeatEndDate.collect(object : kotlinx.coroutines.flow.FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The emitted date string is shown exactly as the view model provides it, with
                    // no formatting here.
                    binding.tvOnSelectDate.setText(value)
                }
            })
        }
        
        launch { 
            viewModel.notes.collect { text -> 
                if (binding.etNotes.text.toString() != text) {
                    val selection = binding.etNotes.selectionStart
                    binding.etNotes.setText(text)
                    // Clamping keeps the cursor in range, because EditText.setSelection throws
                    // past the text's end; for example, a cursor at 12 with new text of length 5
                    // lands at 5.
                    val newPos = minOf(selection, text.length)
                    binding.etNotes.setSelection(newPos)
                }
            } 
        }
        
        launch { 
            // Each emission passes the whole current set of days, so the chips are redrawn from
            // that value.
            viewModel.selectedDays.collect { days -> updateChipSelection(days) }
        }

        // The start time string goes straight into the from-time field on every emission.
        launch { viewModel.startTimeObservable.collect { startTime ->
            binding.tvFromTime.setText(startTime)
        }}
    }
}
