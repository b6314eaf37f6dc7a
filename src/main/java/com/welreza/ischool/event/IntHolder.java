/*
 * Mutable box around one int, exposed as a public field.
 */
package com.welreza.ischool.event;

public class IntHolder {
    public int value;
    public IntHolder(int value) {
        this.value = value;
    }
}
