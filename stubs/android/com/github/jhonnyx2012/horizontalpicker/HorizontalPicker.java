/*
 * Stand-in for the jhonnyx2012 horizontal picker (com.github.jhonnyx2012:horizontal-picker, not
 * served): a row of days starting today; tapping a day, or setDate, selects it and tells the
 * listener.
 */
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

public class HorizontalPicker extends LinearLayout {
    private DatePickerListener listener;
    private int days = 120;
    private int selectedColor = Color.BLACK;

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    /**
     * This stub ignores the color and draws no today button, unlike the library's picker, which
     * shows a button that jumps back to today.
     */
    public HorizontalPicker setTodayButtonTextColor(int color) {
        return this;
    }

    /**
     * The flag does nothing here, since this stub has no today button to show or hide.
     */
    public HorizontalPicker showTodayButton(boolean show) {
        return this;
    }

    public HorizontalPicker setDays(int days) {
        this.days = days;
        return this;
    }

    /** Lays out one cell a day, from today on. */
    public void init() {
        removeAllViews();
        DateTime today = new DateTime().withTimeAtStartOfDay();
        for (int i = 0; i < days; i++) {
            DateTime day = today.plusDays(i);
            TextView cell = new TextView(getContext());
            cell.setText(day.toString("EEE d"));
            cell.setPadding(16, 8, 16, 8);
            cell.setTag(day);
            cell.setOnClickListener(v -> setDate(day));
            addView(cell);
        }
    }

    public void setDate(DateTime date) {
        DateTime day = date.withTimeAtStartOfDay();
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            cell.setTextColor(day.equals(cell.getTag()) ? selectedColor : Color.GRAY);
        }
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }
}
