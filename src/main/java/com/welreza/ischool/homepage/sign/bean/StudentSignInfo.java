/*
 * Holds one student sign-in record as a plain mutable bean. Either the no-argument constructor
 * plus setters, or the all-field constructor, fills the thirteen fields, and the getters read them
 * back unchanged. No field is validated or converted: position, times, distance and duration stay
 * as strings exactly as given, and ids and codes as ints. toString prints every field in
 * declaration order and quotes the string ones.
 */
package com.welreza.ischool.homepage.sign.bean;

/**
 *学生签到信息JavaBean
 */
public class StudentSignInfo {

    private int sign_in_id;//:签到记录ID
    private int parent_id;//:家长ID
    private int user_id;//学生 ID
    /**
     * Status code kept as a bare int; no range or meaning is checked here.
     */
    private int status;
    private String positioning;//: 签到位置
    private String signin_time;//: 签到时间
    private String distance;//: 离签到地点距离
    private int poster_id;//: 签到者ID
    private String poster_name;//: 签到者名称
    private String mobile;//:联系电话
    private int type_sign;//:签到类型
    private String out_signin_time;//:签退时间
    private String duration;//签到时长

    /**
     * Leaves every int at 0 and every String at null, so a caller that fills the bean through
     * setters must set each field it later reads.
     */
    public StudentSignInfo() {
    }

    /**
     * Arguments follow the field order exactly; several adjacent ones share a type, such as the
     * int ids or the trailing strings, so swapped arguments still compile.
     */
    public StudentSignInfo(int sign_in_id, int parent_id, int user_id, int status, String positioning,
                           String signin_time, String distance, int poster_id, String poster_name,
                           String mobile, int type_sign, String out_signin_time, String duration) {
        // Each argument is stored as given, with no null checks, so null strings stay null.
        this.sign_in_id = sign_in_id;
        this.parent_id = parent_id;
        this.user_id = user_id;
        this.status = status;
        this.positioning = positioning;
        this.signin_time = signin_time;
        this.distance = distance;
        this.poster_id = poster_id;
        this.poster_name = poster_name;
        this.mobile = mobile;
        // type_sign is stored as a bare int with no check against any set of sign types.
        this.type_sign = type_sign;
        this.out_signin_time = out_signin_time;
        // duration is stored on its own, so nothing here keeps it consistent with signin_time and
        // out_signin_time.
        this.duration = duration;
    }

    public int getSign_in_id() {
        return sign_in_id;
    }

    public void setSign_in_id(int sign_in_id) {
        this.sign_in_id = sign_in_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPositioning() {
        return positioning;
    }

    public void setPositioning(String positioning) {
        this.positioning = positioning;
    }

    public String getSignin_time() {
        return signin_time;
    }

    public void setSignin_time(String signin_time) {
        this.signin_time = signin_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getPoster_id() {
        return poster_id;
    }

    public void setPoster_id(int poster_id) {
        this.poster_id = poster_id;
    }

    public String getPoster_name() {
        return poster_name;
    }

    public void setPoster_name(String poster_name) {
        this.poster_name = poster_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType_sign() {
        return type_sign;
    }

    public void setType_sign(int type_sign) {
        this.type_sign = type_sign;
    }

    public String getOut_signin_time() {
        return out_signin_time;
    }

    public void setOut_signin_time(String out_signin_time) {
        this.out_signin_time = out_signin_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * A null string field prints inside its quotes as the text null, e.g. positioning='null',
     * because string concatenation turns null into that word.
     */
    @Override
    public String toString() {
        return "StudentSignInfo{" +
                "sign_in_id=" + sign_in_id +
                ", parent_id=" + parent_id +
                ", user_id=" + user_id +
                ", status=" + status +
                ", positioning='" + positioning + '\'' +
                ", signin_time='" + signin_time + '\'' +
                ", distance='" + distance + '\'' +
                ", poster_id=" + poster_id +
                ", poster_name='" + poster_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", type_sign=" + type_sign +
                ", out_signin_time='" + out_signin_time + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }
}
