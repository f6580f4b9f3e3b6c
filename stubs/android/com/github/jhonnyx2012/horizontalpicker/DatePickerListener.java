/*
 * Stand-in for the jhonnyx2012 horizontal picker (com.github.jhonnyx2012:horizontal-picker, not
 * served): the callback of a picked day.
 */
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
