/*
 * One sign-up field: key is the parameter name sent on submit, value is the label shown beside the
 * input.
 */
package com.welreza.ischool.homepage.notice;

/**
 * 报名选项
 */
public class ParticipateItem {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
