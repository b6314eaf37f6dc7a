/*
 * Plain data holder for one sign-in record: the class and sign-in ids, start, end and actual
 * sign-in times, two type values, a status code and an out_start value. It has no logic beyond
 * accessors and toString, and SignInfoOfDay keeps these records in its per-day list.
 */
package com.welreza.ischool.bean;

public class SignDetails {

    private String class_id;
    private String sign_in_id;
    /**
     * All the times are held as unparsed strings; nothing here converts or checks them, so code
     * that compares times must parse them itself.
     */
    private String start_time;
    private String end_time;
    private String signin_time;
    /**
     * sign_in_type is an int while sign_type is a String; each is set on its own and neither is
     * checked against the other.
     */
    private int sign_in_type;
    private String sign_type;
    /**
     * A raw int code with no range enforced here.
     */
    private int status;
    private String out_start;

    /**
     * Leaves every String field null and both ints 0.
     */
    public SignDetails() {
    }

    /**
     * Arguments go to the same-named fields in parameter order; since seven of the nine are
     * Strings, swapping two of them still compiles.
     */
    public SignDetails(String class_id, String sign_in_id, String start_time, String end_time, String signin_time,
                       int sign_in_type, String sign_type, int status, String out_start) {
        this.class_id = class_id;
        this.sign_in_id = sign_in_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.signin_time = signin_time;
        this.sign_in_type = sign_in_type;
        this.sign_type = sign_type;
        this.status = status;
        this.out_start = out_start;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSign_in_id() {
        return sign_in_id;
    }

    public void setSign_in_id(String sign_in_id) {
        this.sign_in_id = sign_in_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSignin_time() {
        return signin_time;
    }

    public void setSignin_time(String signin_time) {
        this.signin_time = signin_time;
    }

    public int getSign_in_type() {
        return sign_in_type;
    }

    public void setSign_in_type(int sign_in_type) {
        this.sign_in_type = sign_in_type;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOut_start() {
        return out_start;
    }

    public void setOut_start(String out_start) {
        this.out_start = out_start;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, so a null String prints as
        // 'null' inside quotes.
        return "SignDetails{" +
                "class_id='" + class_id + '\'' +
                ", sign_in_id='" + sign_in_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", signin_time='" + signin_time + '\'' +
                ", sign_in_type=" + sign_in_type +
                ", sign_type='" + sign_type + '\'' +
                ", status=" + status +
                ", out_start='" + out_start + '\'' +
                '}';
    }
}
