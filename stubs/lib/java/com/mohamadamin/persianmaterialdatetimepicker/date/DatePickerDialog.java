package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.huri.jcal.JalaliCalendar;

/**
 * Stand-in for the Persian date picker library, which no registry here serves: a dialog with year,
 * month and day wheels in the Jalali calendar. The listener gets a 0-based month and the date as
 * "year/month/day" with the month from 1.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private int minYear = 1300, maxYear = 1450;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setYearRange(int startYear, int endYear) {
        minYear = startYear;
        maxYear = endYear;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker years = wheel(minYear, maxYear, year);
        final NumberPicker months = wheel(1, 12, month + 1);
        final NumberPicker days = wheel(1, 31, day);
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.addView(days);
        wheels.addView(months);
        wheels.addView(years);
        return new AlertDialog.Builder(getActivity())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A day past the month's end falls back to its last day.
                    JalaliCalendar first = new JalaliCalendar(years.getValue(), months.getValue(), 1);
                    int dayOfMonth = Math.min(days.getValue(), first.getMonthLength());
                    listener.onDateSet(this, years.getValue(), months.getValue() - 1, dayOfMonth,
                            years.getValue() + "/" + months.getValue() + "/" + dayOfMonth);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }
}
