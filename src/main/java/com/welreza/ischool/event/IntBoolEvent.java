/*
 * Pairs an integer code with the boolean flag inherited from BoolResult.
 */
package com.welreza.ischool.event;

public class IntBoolEvent extends BoolResult {

    public int code;

    public IntBoolEvent(int code, boolean flag) {
        super(flag);
        this.code = code;
    }
}
