/*
 * Holds an untyped Map reference; the constructor assigns it without copying.
 */
package com.welreza.ischool.event;

import java.util.Map;

public class MapPayload {

    public Map data;

    public MapPayload(Map data) {
        this.data = data;
    }
}
