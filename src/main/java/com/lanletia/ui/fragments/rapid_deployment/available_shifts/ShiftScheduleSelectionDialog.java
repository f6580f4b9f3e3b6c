/*
 * Builds a Material dialog in which the user shows interest in a shift as a whole, on chosen
 * weekdays, or on chosen calendar dates. The constructor inflates the layout and wires a three-way
 * toggle that sets the mode string and shows either the chip row or the calendar. It also enables
 * only the chips for the shift's days, bounds the calendar by the shift's start and end times, and
 * hooks up both buttons. On "interested", the selection for the current mode is rebuilt into
 * selectedDays and passed with the mode to the listener. setListener must be called before either
 * button is tapped, because both click handlers call the listener directly.
 */
package com.lanletia.ui.fragments.rapid_deployment.available_shifts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanletia.R;
import com.lanletia.databinding.ShiftScheduleSelectionBinding;
import com.lanletia.helpers.Commons;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ShiftScheduleSelectionDialog extends MaterialAlertDialogBuilder {

    private ShiftScheduleSelectionBinding binding;
    private Shift shift;
    private Context context;
    private ShiftScheduleDialogListener listener;
    private SplitShiftController splitShiftController;
    /**
     * Holds one of "default", "byDays" or "byDates". Only the toggle listener changes it, and it
     * is passed to the listener exactly as stored.
     */
    private String type = "default";
    /**
     * Replaced with a new list on every "interested" tap, so a selection from an earlier tap or
     * another mode never carries over.
     */
    private List<String> selectedDays;

    public ShiftScheduleSelectionDialog(Context context, Shift shift) {
        super(context);
        this.context = context;
        binding = ShiftScheduleSelectionBinding.inflate(LayoutInflater.from(context));
        this.shift = shift;

        splitShiftController = new SplitShiftController();

        // The default button is checked before the listener is attached, so this first check does
        // not trigger it; the field's initial "default" already matches that button.
        binding.toggleSplitShift.check(binding.btnDefault.getId());
        binding.toggleSplitShift.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The toggle group reports the button that lost its check as well as the one that
            // gained it, so only the newly checked button changes the mode and the visible picker.
            if (isChecked) {
                if (checkedId == binding.btnByDays.getId()) {
                    type = "byDays";
                    binding.calendar.setVisibility(View.GONE);
                    binding.chipScrollView.setVisibility(View.VISIBLE);
                    Commons.toggleHideShow(true, binding.parent, binding.chipScrollView);
                } else if (checkedId == binding.btnByDates.getId()) {
                    type = "byDates";
                    binding.calendar.setVisibility(View.VISIBLE);
                    binding.chipScrollView.setVisibility(View.GONE);
                    Commons.toggleHideShow(true, binding.parent, binding.calendar);
                } else {
                    type = "default";
                    binding.calendar.setVisibility(View.GONE);
                    binding.chipScrollView.setVisibility(View.GONE);
                }
            }
        });

        initDayPicker();

        // Both calendar bounds come from the shift's start and end millis, so dates outside the
        // shift cannot be picked; the controller then disables some days inside that range.
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(shift.getEndDateMillis());

        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(shift.getStartDateMillis());

        binding.calendar.setMinimumDate(minDate);
        binding.calendar.setMaximumDate(maxDate);
        binding.calendar.setDisabledDays(splitShiftController.getDisabledDates(shift));

        binding.btnCancel.setOnClickListener(v -> {
            listener.onCancel();
        });

        // "default" (the whole shift) needs no selection; by days or dates an empty selection
        // stays in the dialog.
        binding.btnInterested.setOnClickListener(v -> {
            initSelectedDays();
            if (type.equals("default") || !selectedDays.isEmpty()) {
                listener.onInterested(type, selectedDays);
            }
        });

        setView(binding.getRoot());
    }

    public void setListener(ShiftScheduleDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Enables and styles the chip for each three-letter day key the shift lists. Keys outside
     * "mon" to "sun" match no case and are ignored, and chips for days not listed keep the
     * layout's initial state.
     */
    private void initDayPicker() {
        for (String day : shift.getDays()) {
            switch (day) {
                case "mon" -> initChipState(binding.chipMonday);
                case "tue" -> initChipState(binding.chipTuesday);
                case "wed" -> initChipState(binding.chipWednesday);
                case "thu" -> initChipState(binding.chipThursday);
                case "fri" -> initChipState(binding.chipFriday);
                case "sat" -> initChipState(binding.chipSaturday);
                case "sun" -> initChipState(binding.chipSunday);
            }
        }
    }

    /**
     * Runs on every "interested" tap, just before the mode check that decides whether the listener
     * is called.
     */
    private void initSelectedDays() {
        selectedDays = new ArrayList<>();
        // "byDays" reads the chips (day keys), "byDates" the calendar's selected dates (yyyy-MM-dd
        // strings); "default" leaves the list empty.
        if (type.equals("byDays")) {
            List<Integer> checkedChips = binding.chipDayGroup.getCheckedChipIds();
            if (checkedChips.size() > 0) {
                for (int id : checkedChips) {
                    Chip currentChip = binding.chipDayGroup.findViewById(id);
                    if (currentChip.isChecked()) {
                        // Maps each chip's visible label back to a day key, so these labels must
                        // match the layout text exactly. For example, with the "M" and "TH" chips
                        // checked the list becomes ["mon", "thu"], in the order getCheckedChipIds
                        // returns them. A label outside these cases adds nothing.
                        switch (currentChip.getText().toString()) {
                            case "M" -> selectedDays.add("mon");
                            case "T" -> selectedDays.add("tue");
                            case "W" -> selectedDays.add("wed");
                            case "TH" -> selectedDays.add("thu");
                            case "F" -> selectedDays.add("fri");
                            case "SA" -> selectedDays.add("sat");
                            case "SU" -> selectedDays.add("sun");
                        }
                    }
                }
            } else {
                // When nothing is selected, selectedDays stays empty and the toast asks for a day.
                Toast.makeText(context, "Select a date", Toast.LENGTH_LONG).show();
            }
        } else if (type.equals("byDates")) {
            List<Calendar> selectedDatesList = binding.calendar.getSelectedDates();

            if (selectedDatesList.size() > 0) {
                // Locale.ROOT keeps the zero-padded year-month-day digits the same on every device
                // locale; each selected Calendar adds one string.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                for (Calendar selectedDate : selectedDatesList) {
                    selectedDays.add(simpleDateFormat.format(selectedDate.getTimeInMillis()));
                }
            } else {
                Toast.makeText(context, "Select a date", Toast.LENGTH_LONG).show();
            }
        }
    }

    private ColorStateList getColorStateList(int resId) {
        return context.getColorStateList(resId);
    }

    /**
     * Gives an enabled chip its shift colours and a 2-pixel stroke. initDayPicker calls it only
     * for the days in the shift.
     */
    private void initChipState(Chip chip) {
        chip.setEnabled(true);
        chip.setTextColor(ContextCompat.getColor(context, R.color.general_white));
        chip.setChipBackgroundColor(getColorStateList(R.color.shift_chip_bg_color));
        chip.setTextColor(getColorStateList(R.color.shift_chip_text_color));
        chip.setChipStrokeColor(getColorStateList(R.color.shift_chip_stroke_tint));
        chip.setChipStrokeWidth(2f);
    }

    public interface ShiftScheduleDialogListener {
        void onCancel();

        /**
         * type is the mode string. dates holds day keys for "byDays", date strings for "byDates",
         * and is empty for "default".
         */
        void onInterested(String type, List<String> dates);
    }
}
