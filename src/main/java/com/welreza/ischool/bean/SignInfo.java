/*
 * Sign-in summary carried as a Result: a map from a string key to a SignInfoOfDay, plus overall
 * normal and abnormal counts.
 */
package com.welreza.ischool.bean;

import java.util.Map;

public class SignInfo extends Result {

    /**
     * The map is stored by reference and not copied, so later changes made by the caller show
     * through getList.
     */
    private Map<String, SignInfoOfDay> list;
    /**
     * Both counts are stored as given; nothing keeps them equal to sums over the map entries.
     */
    private int normal;
    private int abnormal;

    public SignInfo() {
    }

    public SignInfo(Map<String, SignInfoOfDay> list, int normal, int abnormal) {
        this.list = list;
        this.normal = normal;
        this.abnormal = abnormal;
    }

    public Map<String, SignInfoOfDay> getList() {
        return list;
    }

    public void setList(Map<String, SignInfoOfDay> list) {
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

    @Override
    public String toString() {
        return "SignInfo{" +
                "list=" + list +
                ", normal=" + normal +
                ", abnormal=" + abnormal +
                '}';
    }
}
