package com.welreza.ischool.homepage.coursetable.detail.bean;

import java.io.Serializable;

/**
 * One entry of getInfo.html's teacherList: "teacher_id", name "teacher" and phone "mobile".
 */
public class TeacherList implements Serializable {
    private String teacher_id;
    private String teacher;
    private String mobile;
}
