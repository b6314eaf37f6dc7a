package com.welreza.ischool.homepage.coursetable.detail.bean;

import java.io.Serializable;

/**
 * One entry of getInfo.html's courseList: course id "cid" and name "cname".
 */
public class Course implements Serializable {
    private String cid;
    private String cname;
}
