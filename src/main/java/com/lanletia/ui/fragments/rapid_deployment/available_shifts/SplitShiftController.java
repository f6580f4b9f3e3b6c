package com.lanletia.ui.fragments.rapid_deployment.available_shifts;

import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Which dates of a shift that runs over several days can be picked on their own.
 */
public class SplitShiftController {
    private static final String[] DAY_KEYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    /**
     * The dates from the shift's start to its end whose weekday is not one of the shift's days.
     */
    public List<Calendar> getDisabledDates(Shift shift) {
        List<Calendar> disabled = new ArrayList<>();
        Calendar day = Calendar.getInstance(Locale.ROOT);
        day.setTimeInMillis(shift.getStartDateMillis());
        while (day.getTimeInMillis() <= shift.getEndDateMillis()) {
            if (!shift.getDays().contains(DAY_KEYS[day.get(Calendar.DAY_OF_WEEK) - 1])) {
                disabled.add((Calendar) day.clone());
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return disabled;
    }
}
