/*
 * Marker with no fields or methods beyond Object's defaults.
 */
package com.welreza.ischool.event;

public class RefreshEvent {
}
