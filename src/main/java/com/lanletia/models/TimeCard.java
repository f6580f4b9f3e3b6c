/*
 * Records one day's time card within a timesheet: clock-in and clock-out entries, breaks,
 * comments, worked hours and a shift rating. Gson fills it through the no-argument constructor and
 * the field annotations, while the full constructor builds one in code; the getters and setters
 * only pass values through. It is Serializable, and its TimeIn and TimeOut parts are Serializable
 * too.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeCard implements Serializable {

  /**
   * Static, so neither Gson nor Java serialization treats it as part of a card; it is only a
   * shared constant string.
   */
  public static final String DEFAULT_TIME = "00:00 AM";


  /**
   * No args constructor for use in serialization
   *
   */
  public TimeCard() {
  }

  /**
   * Sets eight fields; shiftRating and hoursWorkedComment stay null and workHours stays 0, so they
   * must be set afterwards when needed.
   */
  public TimeCard(String id, String timesheetId, TimeIn timeIn, TimeOut timeOut, Long date, List<Break> breaks, String comment, String shiftType) {
    this.id = id;
    this.timesheetId = timesheetId;
    this.timeIn = timeIn;
    this.timeOut = timeOut;
    this.date = date;
    this.breaks = breaks;
    this.comment = comment;
    this.shiftType=shiftType;
  }

  public String getShiftType() {
    return shiftType;
  }

  public void setShiftType(String shiftType) {
    this.shiftType = shiftType;
  }

  public TimeSheetShiftRating getShiftRating() {
    return shiftRating;
  }

  public void setShiftRating(TimeSheetShiftRating shiftRating) {
    this.shiftRating = shiftRating;
  }

  /**
   * Fields are declared between the methods; their position does not affect how Gson maps them.
   */
  @SerializedName("shift_type")
  @Expose
  private String shiftType;

  /**
   *
   * @return
   * The hoursWorkedComment
   */
  public String getHoursWorkedComment() {
    return hoursWorkedComment;
  }

  @SerializedName("shift_rating")
  @Expose
  private TimeSheetShiftRating shiftRating;

  /**
   *
   * @param hoursWorkedComment
   * The hours_worked_comment
   */
  public void setHoursWorkedComment(String hoursWorkedComment) {
    this.hoursWorkedComment = hoursWorkedComment;
  }

  @SerializedName("hours_worked_comment")
  @Expose
  private String hoursWorkedComment;

  /**
   *
   * @return
   * The workHours
   */
  public int getWorkHours() {
    return workHours;
  }

  /**
   *
   * @param workHours
   * The hours_worked
   */
  public void setWorkHours(int workHours) {
    this.workHours = workHours;
  }

  /**
   * A primitive int: a missing key leaves 0, and a fractional JSON value cannot be read into it,
   * so Gson fails on a number such as 7.5.
   */
  @SerializedName("hours_worked")
  @Expose
  private int workHours;

  /**
   *
   * @return
   * The comment
   */
  public String getComment() {
    return comment;
  }

  /**
   *
   * @param comment
   * The comment
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * The key "_id" feeds id, and "timesheet_id" links the card to its timesheet; both are plain
   * strings with no checks.
   */
  @SerializedName("_id")
  @Expose
  private String id;
  @SerializedName("timesheet_id")
  @Expose
  private String timesheetId;
  @SerializedName("time_in")
  @Expose
  private TimeIn timeIn;
  @SerializedName("time_out")
  @Expose
  private TimeOut timeOut;
  /**
   * A Long wrapper, so it is null when the key is absent; unboxing it then throws
   * NullPointerException.
   */
  @SerializedName("date")
  @Expose
  private Long date;
  @SerializedName("comment")
  @Expose
  private String comment;
  /**
   * The explicit null initializer means a card read without a "breaks" key has a null list, not an
   * empty one, so loops over getBreaks need a null check.
   */
  @SerializedName("breaks")
  @Expose
  private List<Break> breaks = null;

  /**
   *
   * @return
   *     The id
   */
  public String getId() {
    return id;
  }

  /**
   *
   * @param id
   *     The _id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   *
   * @return
   *     The timesheetId
   */
  public String getTimesheetId() {
    return timesheetId;
  }

  /**
   *
   * @param timesheetId
   *     The timesheet_id
   */
  public void setTimesheetId(String timesheetId) {
    this.timesheetId = timesheetId;
  }

  /**
   *
   * @return
   *     The timeIn
   */
  public TimeIn getTimeIn() {
    return timeIn;
  }

  /**
   *
   * @param timeIn
   *     The time_in
   */
  public void setTimeIn(TimeIn timeIn) {
    this.timeIn = timeIn;
  }

  /**
   *
   * @return
   *     The timeOut
   */
  public TimeOut getTimeOut() {
    return timeOut;
  }

  /**
   *
   * @param timeOut
   *     The time_out
   */
  public void setTimeOut(TimeOut timeOut) {
    this.timeOut = timeOut;
  }

  /**
   *
   * @return
   *     The date
   */
  public Long getDate() {
    return date;
  }

  /**
   *
   * @param date
   *     The date
   */
  public void setDate(Long date) {
    this.date = date;
  }



  /**
   *
   * @return
   *     The breaks
   */
  public List<Break> getBreaks() {
    return breaks;
  }

  /**
   *
   * @param breaks
   *     The breaks
   */
  public void setBreaks(List<Break> breaks) {
    this.breaks = breaks;
  }

}
