/*
 * Empty marker type; its class alone is the signal it carries.
 */
package com.welreza.ischool.event;

public class ClearEvent {
}
