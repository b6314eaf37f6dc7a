/*
 * Field-less marker class; an instance holds no state at all.
 */
package com.welreza.ischool.event;

public class ShowEvent {
}
