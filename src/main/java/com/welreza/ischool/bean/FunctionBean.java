/*
 * Holds one home-screen function tile: which Function it is, the drawable and string resource ids
 * shown on it, and the Activity class that FunctionClickListener opens when the tile is tapped.
 */
package com.welreza.ischool.bean;

public class FunctionBean {

    public static enum Function {
        /**
         * HomepageFragment.buildFunctions creates tiles only for Sign through All, while
         * FunctionClickListener also has cases for CheckScore and Library.
         */
        Sign, Leave, EmptyClassroom, CourseTable, Live, Psycholoy, Mailbox, All, CheckScore, Library, InfoCollect;
    }

    private Function function;
    private int imgId;
    private int strId;
    private Class toActivity;

    public Function getFunction() {
        return function;
    }

    public void setFunction(Function function) {
        this.function = function;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getStrId() {
        return strId;
    }

    public void setStrId(int strId) {
        this.strId = strId;
    }

    public Class getToActivity() {
        return toActivity;
    }

    public void setToActivity(Class toActivity) {
        this.toActivity = toActivity;
    }
}
