// Stand-in for Material's MaterialCalendar under its obfuscated name: j0 is the selector (1 day, 2 year),
// K(int) is setSelector.
package com.google.android.material.datepicker;

public class l_2 {
    public int j0 = 1;

    public void K(int selector) {
        j0 = selector;
    }
}
