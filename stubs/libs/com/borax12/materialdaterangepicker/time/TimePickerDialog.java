// Stand-in for borax12 MaterialDateRangePicker (time range), written for this project (own code from the callers, not the maker's).
package com.borax12.materialdaterangepicker.time;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Picks a start and an end time: Android's TimePickerDialog opens for the start, and once it is
 * set a second one (opening at the chosen start) asks for the end. The listener then gets
 * (view, startHour, startMinute, endHour, endMinute); cancelling either dialog reports nothing.
 */
public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    private OnTimeSetListener listener;
    private int hour;
    private int minute;
    private boolean is24HourMode;

    public TimePickerDialog() {
    }

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        android.app.TimePickerDialog start = new android.app.TimePickerDialog(activity,
                (startView, startHour, startMinute) -> {
                    android.app.TimePickerDialog end = new android.app.TimePickerDialog(activity,
                            (endView, endHour, endMinute) -> {
                                if (listener != null) listener.onTimeSet(null, startHour, startMinute, endHour, endMinute);
                            }, startHour, startMinute, is24HourMode);
                    end.setTitle("End time");
                    end.show();
                }, hour, minute, is24HourMode);
        start.setTitle("Start time");
        return start;
    }
}
