/*
 * MapResult subtype marking a map as failure data by type.
 */
package com.welreza.ischool.event;

import java.util.Map;

public class FailureResult extends MapResult {

    public FailureResult(Map data) {
        super(data);
    }
}
