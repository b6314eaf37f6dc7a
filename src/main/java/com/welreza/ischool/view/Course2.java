/*
 * Holds one course's details for the table screens; identity, order and hashing depend on the cell
 * position alone, so the other fields never affect sorting or set membership.
 */
package com.welreza.ischool.view;

import java.io.Serializable;

/**
 * One course of the course table. dayOfWeek (1 = Monday) and section are one-based. Courses sort
 * by day, then section, and two courses are equal when they sit in the same cell.
 */
public class Course2 implements Serializable, Comparable<Course2> {

    private String id;
    private String name;
    private String place;
    private String teacher;
    private String teacherPhone;
    private String className;
    private String weeks;
    private String time;
    private int dayOfWeek;
    private int section;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setCourseName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setClassroom(String place) {
        this.place = place;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherPhone(String teacherPhone) {
        this.teacherPhone = teacherPhone;
    }

    public String getClassName() {
        return className;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getTime() {
        return time;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    @Override
    public int compareTo(Course2 other) {
        // Comparisons rather than subtraction keep the order right for any int values: Monday
        // section 3 sorts before Tuesday section 1.
        if (dayOfWeek != other.dayOfWeek) return dayOfWeek < other.dayOfWeek ? -1 : 1;
        if (section != other.section) return section < other.section ? -1 : 1;
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two courses with different names in the same cell are equal, so a HashSet keeps only one
        // of them.
        if (!(o instanceof Course2)) return false;
        Course2 other = (Course2) o;
        return dayOfWeek == other.dayOfWeek && section == other.section;
    }

    @Override
    public int hashCode() {
        // Matches equals: day 2, section 3 gives 65, and equal courses always share a hash.
        return dayOfWeek * 31 + section;
    }
}
