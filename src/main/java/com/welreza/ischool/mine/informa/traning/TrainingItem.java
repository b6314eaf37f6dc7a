/*
 * Serializable holder for one training experience. The no-arg constructor and setters let fastjson
 * fill it. The two snake_case keys are mapped through @JSONField on their setters; id, title,
 * address, skill and result match by name.
 */
package com.welreza.ischool.mine.informa.traning;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One training experience, as listed under the profile's "training_experience" (keys id, title,
 * address, start_time, end_time, skill, result). Setters are for fastjson.
 */
public class TrainingItem implements Serializable {
    private int id;
    private String title;
    private String address;
    private String startTime;
    private String endTime;
    private String skill;
    private String result;

    /**
     * Used by fastjson to create the object before calling the setters.
     */
    public TrainingItem() {
    }

    /**
     * Builds an entry in code; arguments follow the field order, with result last.
     */
    public TrainingItem(int id, String title, String address, String startTime, String endTime, String skill, String result) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.startTime = startTime;
        this.endTime = endTime;
        this.skill = skill;
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The getter has no annotation, so writing this object with fastjson uses the name startTime,
     * not start_time.
     */
    public String getStartTime() {
        return startTime;
    }

    @JSONField(name = "start_time")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @JSONField(name = "end_time")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSkill() {
        return skill;
    }

    /**
     * No annotation, so the key must be exactly "skill".
     */
    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getResult() {
        return result;
    }

    /**
     * No annotation, so the key must be exactly "result".
     */
    public void setResult(String result) {
        this.result = result;
    }
}
