package com.welreza.ischool.view.calendar;

/**
 * One day of the calendar grid; month is 1 to 12.
 */
public class CalendarDate {
    public int year;
    public int month;
    public int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
