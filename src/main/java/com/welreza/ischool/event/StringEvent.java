/*
 * Carries one public, mutable String value given at construction.
 */
package com.welreza.ischool.event;

public class StringEvent {
    public String value;

    public StringEvent(String value) {
        this.value = value;
    }
}
