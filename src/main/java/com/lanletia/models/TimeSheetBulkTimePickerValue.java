/*
 * Carries one time choice from a picker as a single object: hour, minute, break minutes, the
 * target time card and its position, an action code, and whether to apply it to all or to edit.
 * Every value except the location is fixed by the constructor and has no setter.
 */
package com.lanletia.models;

import android.location.Location;

public class TimeSheetBulkTimePickerValue {
    private boolean isApplyToAll;
    private boolean isEdit;
    private int hour;
    private int minute;
    /**
     * The constructor does not set this, so it stays null until setLocation is called.
     */
    private Location location;
    private TimeCard timeCard;
    private int cardPosition;
    private int action;
    private int breakMinute;

    /**
     * The argument order differs from the field order: isApplyToAll and isEdit come after
     * timeCard.
     */
    public TimeSheetBulkTimePickerValue(int hour, int minute, TimeCard timeCard, boolean isApplyToAll, boolean isEdit,
                                        int cardPosition, int action, int breakMinute) {
        this.hour = hour;
        this.minute = minute;
        this.timeCard = timeCard;
        this.isApplyToAll = isApplyToAll;
        this.isEdit = isEdit;
        this.cardPosition = cardPosition;
        this.action = action;
        this.breakMinute = breakMinute;
    }

    public boolean isApplyToAll() {
        return isApplyToAll;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public TimeCard getTimeCard() {
        return timeCard;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public int getAction() {
        return action;
    }

    public int getBreakMinute() {
        return breakMinute;
    }
}
