/*
 * Same shape as IntBoolEvent: an integer code plus inherited boolean flag.
 */
package com.welreza.ischool.event;

public class IntBoolResult extends BoolResult {

    public int code;

    public IntBoolResult(int code, boolean flag) {
        super(flag);
        this.code = code;
    }
}
