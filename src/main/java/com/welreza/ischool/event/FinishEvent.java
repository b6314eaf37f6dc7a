/*
 * Marker type without state; receivers can distinguish it only by class.
 */
package com.welreza.ischool.event;

public class FinishEvent {
}
