/*
 * Base holder for an untyped Map, shared by success and failure subtypes.
 */
package com.welreza.ischool.event;

import java.util.Map;

public class MapResult {

    public Map data;

    public MapResult(Map data) {
        this.data = data;
    }
}
