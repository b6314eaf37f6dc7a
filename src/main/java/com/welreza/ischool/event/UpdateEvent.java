/*
 * Empty marker type; no fields, so every instance is equivalent.
 */
package com.welreza.ischool.event;

public class UpdateEvent {
}
