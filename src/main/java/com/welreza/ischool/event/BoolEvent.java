/*
 * Boolean-flag carrier; adds nothing to BoolResult beyond a distinct type.
 */
package com.welreza.ischool.event;

public class BoolEvent extends BoolResult {

    public BoolEvent(boolean flag) {
        super(flag);
    }
}
