/*
 * MapResult subtype tagging its map as success data through type.
 */
package com.welreza.ischool.event;

import java.util.Map;

public class SuccessResult extends MapResult {

    public SuccessResult(Map data) {
        super(data);
    }
}
