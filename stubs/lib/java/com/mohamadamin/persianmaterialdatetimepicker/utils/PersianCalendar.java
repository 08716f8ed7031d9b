package com.mohamadamin.persianmaterialdatetimepicker.utils;

import ir.huri.jcal.JalaliCalendar;

/**
 * Stand-in for the Persian date picker library's calendar, which no registry here serves: today's
 * date in the Jalali calendar, with a 0-based month.
 */
public class PersianCalendar {
    private final JalaliCalendar today = new JalaliCalendar();

    public int getPersianYear() {
        return today.getYear();
    }

    public int getPersianMonth() {
        return today.getMonth() - 1;
    }

    public int getPersianDay() {
        return today.getDay();
    }
}
