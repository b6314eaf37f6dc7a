/*
 * Wraps a single String in a public field set by the constructor.
 */
package com.welreza.ischool.event;

public class StringMessage {
    public String value;
    public StringMessage(String value) {
        this.value = value;
    }
}
