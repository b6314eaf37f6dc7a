/*
 * Holds one public boolean flag; base of several flag-carrying types.
 */
package com.welreza.ischool.event;

public class BoolResult {
    public boolean flag;

    public BoolResult(boolean flag) {
        this.flag = flag;
    }
}
