// Stand-in for Material's MaterialCalendar: calendarSelector is the selector (1 day, 2 year),
// setSelector(int) sets it.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
