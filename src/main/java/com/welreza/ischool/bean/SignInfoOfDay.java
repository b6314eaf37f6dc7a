/*
 * One day's sign-in summary: normal and abnormal counts, a day_status code and the SignDetails
 * records for that day; SignInfo holds these as map values.
 */
package com.welreza.ischool.bean;

import java.util.List;

public class SignInfoOfDay {

    private int normal;
    private int abnormal;
    /**
     * A raw int code with no range check.
     */
    private int day_status;
    /**
     * Kept by reference and null after the no-arg constructor; nothing ties its size to normal
     * plus abnormal.
     */
    private List<SignDetails> list;

    public SignInfoOfDay() {
    }

    public SignInfoOfDay(int normal, int abnormal, int day_status, List<SignDetails> list) {
        this.normal = normal;
        this.abnormal = abnormal;
        this.day_status = day_status;
        this.list = list;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public int getDay_status() {
        return day_status;
    }

    public void setDay_status(int day_status) {
        this.day_status = day_status;
    }

    public List<SignDetails> getList() {
        return list;
    }

    public void setList(List<SignDetails> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, which calls SignDetails.toString on each
        // element.
        return "SignInfoOfDay{" +
                "normal=" + normal +
                ", abnormal=" + abnormal +
                ", day_status=" + day_status +
                ", list=" + list +
                '}';
    }
}
