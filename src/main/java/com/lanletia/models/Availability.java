/*
 * A Gson-mapped, Serializable availability entry: days, a date and time range, an all-day flag,
 * repeat settings and notes. Besides plain accessors, two methods build display text. time() gives
 * "All Day" or a "start - end" range. everyWeekUntil() fills a string resource with the repeat
 * interval and, when present, the end date, reading the template through
 * AppController.getInstance().
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.AppController;
import com.lanletia.R;

import java.io.Serializable;
import java.util.List;

public class Availability implements Serializable {
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Set to null explicitly, so getDays returns null when the JSON has no days array.
     */
    @SerializedName("days")
    @Expose
    private List<String> days = null;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("is_all_day")
    @Expose
    private boolean isAllDay;
    @SerializedName("is_repeat")
    @Expose
    private boolean isRepeat;
    @SerializedName("repeat_every")
    @Expose
    private String repeatEvery;
    @SerializedName("repeat_end")
    @Expose
    private String repeatEnd;
    @SerializedName("repeat_end_date")
    @Expose
    private String repeatEndDate;
    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * When the entry is not all-day, the raw times are joined as they are, so null times show as
     * "null - null".
     */
    public String time() {
        if (isAllDay) {
            return "All Day";
        } else {
            return startTime + " - " + endTime;
        }
    }

    /**
     * Non-repeating entries give "". With a non-empty end date, repeat_detail is filled with
     * repeatEvery and repeatEndDate; otherwise _repeat_detail gets repeatEvery alone. The field is
     * read directly, not through getRepeatEvery, so null is not turned into "".
     */
    public String everyWeekUntil() {
        if (isRepeat) {
            if (repeatEndDate != null && !repeatEndDate.isEmpty()) {
                return String.format(AppController.getInstance().getString(R.string.repeat_detail), repeatEvery, repeatEndDate);
            } else {
                return String.format(AppController.getInstance().getString(R.string._repeat_detail), repeatEvery);
            }
        } else {
            return "";
        }
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * This getter and the repeatEnd and notes getters turn null into "". getRepeatEndDate and the
     * date and time getters return null as is.
     */
    public String getRepeatEvery() {
        return repeatEvery == null ? "" : repeatEvery;
    }

    public void setRepeatEvery(String repeatEvery) {
        this.repeatEvery = repeatEvery;
    }

    public String getRepeatEnd() {
        return repeatEnd == null ? "" : repeatEnd;
    }

    public void setRepeatEnd(String repeatEnd) {
        this.repeatEnd = repeatEnd;
    }

    public String getRepeatEndDate() {
        return repeatEndDate;
    }

    public void setRepeatEndDate(String repeatEndDate) {
        this.repeatEndDate = repeatEndDate;
    }

    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
