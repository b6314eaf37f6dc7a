/*
 * Stores the given untyped Map reference as-is in a public field.
 */
package com.welreza.ischool.event;

import java.util.Map;

public class MapEvent {
    public Map data;

    public MapEvent(Map data) {
        this.data = data;
    }
}
