// Stand-in for borax12 MaterialDateRangePicker (time range), written for this project (own code from the callers, not the maker's).
package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The picker view type named in OnTimeSetListener; this stand-in picks with Android's dialogs instead, so it passes null. */
public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
