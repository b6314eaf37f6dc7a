/*
 * Mutable box for one String reference, exposed as public field.
 */
package com.welreza.ischool.event;

public class StringHolder {

    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
