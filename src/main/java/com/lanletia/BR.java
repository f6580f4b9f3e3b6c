package com.lanletia;

/**
 * A class containing all data binding layout variable IDs.
 * <p>
 * This class holds all the variable IDs that were assigned in the layout resources.
 * The variable ID should define a constant that can be used to set the property via the
 * data binding runtime framework.
 */
public class BR {
  /**
   * _all is id 0. Notifying it refreshes every bound property at once instead of a single variable
   * id.
   */
  public static final int _all = 0;

  public static final int breakTime = 1;

  public static final int category = 2;

  public static final int city = 3;

  public static final int contact = 4;

  public static final int contactsViewModel = 5;

  public static final int country = 6;

  public static final int customFilter = 7;

  public static final int date_time = 8;

  public static final int default_time = 9;

  public static final int education = 10;

  public static final int file_name = 11;

  public static final int file_type = 12;

  public static final int history = 13;

  public static final int inbox = 14;

  public static final int industry = 15;

  public static final int isShowRemoveBreakTime = 16;

  public static final int job = 17;

  public static final int keyword = 18;

  public static final int location = 19;

  public static final int manager = 20;

  public static final int message = 21;

  public static final int profile = 22;

  public static final int question = 23;

  public static final int receiver_name = 24;

  public static final int requirement = 25;

  public static final int shift = 26;

  public static final int shiftCompleteLabel = 27;

  public static final int shiftDate = 28;

  public static final int specialty = 29;

  public static final int startTime = 30;

  public static final int state = 31;

  public static final int text_hint = 32;

  public static final int timeCard = 33;

  /**
   * timeCard and timecard are separate ids because names are case-sensitive. A layout variable
   * must use the exact spelling to be bound.
   */
  public static final int timecard = 34;

  public static final int timesheet = 35;

  public static final int title = 36;

  public static final int todayShift = 37;

  public static final int toolbar_title = 38;

  public static final int totalHours = 39;

  /**
   * totalHours and total_hours are likewise two distinct variables with distinct ids.
   */
  public static final int total_hours = 40;

  public static final int user = 41;
}
