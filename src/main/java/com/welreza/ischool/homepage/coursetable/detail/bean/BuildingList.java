package com.welreza.ischool.homepage.coursetable.detail.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One entry of getInfo.html's buildingList: "building_id", "building_name" and its rooms under
 * "classroom_list", each room a map with "classroom_id" and "classroom".
 */
public class BuildingList implements Serializable {
    private String building_id;
    private String building_name;
    private List<Map<String, Object>> classroom_list;
}
