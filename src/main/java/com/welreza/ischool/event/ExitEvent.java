/*
 * Field-less marker type; instances differ only by their class.
 */
package com.welreza.ischool.event;

public class ExitEvent {
}
