/*
 * Serializable holder for one project experience. The no-arg constructor and setters let fastjson
 * fill it. Snake_case keys are mapped through @JSONField on the setters, while the getters keep
 * camelCase names.
 */
package com.welreza.ischool.mine.informa.project;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One project experience, as listed under the profile's "project_experience" (keys id, title,
 * duty, start_time, end_time, des). Setters are for fastjson.
 */
public class ProjectExperience implements Serializable {
    private int id;
    private String title;
    private String duty;
    private String startTime;
    private String endTime;
    private String description;

    /**
     * Used by fastjson to create the object before calling the setters.
     */
    public ProjectExperience() {
    }

    /**
     * Builds an entry in code; arguments follow the field order, with description last.
     */
    public ProjectExperience(int id, String title, String duty, String startTime, String endTime, String description) {
        this.id = id;
        this.title = title;
        this.duty = duty;
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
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

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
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

    public String getDescription() {
        return description;
    }

    @JSONField(name = "des")
    public void setDescription(String description) {
        this.description = description;
    }
}
