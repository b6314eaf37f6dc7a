/*
 * Holds one String value publicly; null is accepted as-is.
 */
package com.welreza.ischool.event;

public class StringPayload {
    public String value;

    public StringPayload(String value) {
        this.value = value;
    }
}
