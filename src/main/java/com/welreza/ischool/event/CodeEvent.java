/*
 * Carries a single public integer value supplied at construction.
 */
package com.welreza.ischool.event;

public class CodeEvent {
    public int value;

    public CodeEvent(int value) {
        this.value = value;
    }
}
