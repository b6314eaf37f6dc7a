/*
 * Stand-in for the school's backend: course table and classroom actions. A course row has
 * time_id = weekday digit + section (e.g. 31 = Wednesday, section 1) and week = "1,2,...".
 * Courses with user_id 0 are the class table; a student's own copy carries their user_id.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseActions {

    private CourseActions() {
    }

    static void register(final Api api) {
        // table: {week, c_1..c_12: {d_1..d_7: [course]}} for class_id, of user_id or the caller
        Routes.add(api, "Course/getCourse", r -> {
            if (api.me() == null) return Api.expired();
            double owner = Api.has(r, "user_id") && Api.num(r, "user_id") != 1 ? Api.num(r, "user_id") : api.myId();
            double cls = Api.has(r, "class_id") ? Api.num(r, "class_id") : classId(api);
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("week", (double) currentWeek(api));
            for (int s = 1; s <= 12; s++) {
                Map<String, Object> days = new LinkedHashMap<>();
                for (int d = 1; d <= 7; d++) days.put("d_" + d, new ArrayList<Map<String, Object>>());
                table.put("c_" + s, days);
            }
            for (Map<String, Object> c : tableOf(api, owner, cls)) {
                int t = (int) Api.num(c.get("time_id"));
                int day = Integer.parseInt(String.valueOf(t).substring(0, 1));
                int sec = Integer.parseInt(String.valueOf(t).substring(1));
                if (day < 1 || day > 7 || sec < 1 || sec > 12) continue;
                Api.listIn(Api.mapIn(table, "c_" + sec), "d_" + day).add(Api.copy(c));
            }
            return Api.ok(table);
        });
        // the class table copied into the caller's own table (replacing it)
        Routes.add(api, "Course/copyCoure", r -> {
            if (api.me() == null) return Api.expired();
            double cls = Api.has(r, "class_id") ? Api.num(r, "class_id") : classId(api);
            List<Map<String, Object>> all = api.list("courses");
            all.removeIf(c -> Api.num(c.get("user_id")) == api.myId());
            for (Map<String, Object> c : Routes.where(new ArrayList<>(all), "user_id", 0.0, "class_id", cls)) {
                Map<String, Object> copy = Api.copy(c);
                copy.put("course_id", Api.nextId(all, "course_id"));
                copy.put("user_id", api.myId());
                all.add(copy);
            }
            return Api.okMsg("同步成功", null);
        });
        // add (no course_id) or change a course of the caller's own table
        Routes.add(api, "Course/updateCourse", r -> {
            if (api.me() == null) return Api.expired();
            if (!Api.has(r, "cname")) return Api.fail("请输入课程名称");
            if (!Api.has(r, "week")) return Api.fail("请选择上课周数");
            String t = r.get("time_id", "").replace(".0", "");
            if (!t.matches("[1-7]([1-9]|1[0-2])")) return Api.fail("请选择上课时间");
            ownTable(api);
            List<Map<String, Object>> all = api.list("courses");
            Map<String, Object> c;
            if (Api.has(r, "course_id")) {
                c = Api.find(all, "course_id", Api.num(r, "course_id"));
                if (c == null || Api.num(c.get("user_id")) != api.myId()) return Api.fail("课程不存在");
            } else {
                c = Api.map("course_id", Api.nextId(all, "course_id"), "user_id", api.myId(), "class_id", classId(api));
                all.add(c);
            }
            c.put("time_id", Api.num(t));
            // an edit sends the fields it did not pick again empty: those keep their stored value
            for (String k : new String[]{"teacher", "contact", "building_name", "classroom", "cname"}) {
                if (Api.has(r, k) || !c.containsKey(k)) c.put(k, r.get(k, ""));
            }
            for (String k : new String[]{"teacher_id", "building_id", "classroom_id", "cid"}) {
                if (Api.has(r, k) || !c.containsKey(k)) c.put(k, Api.num(r, k));
            }
            c.put("week", r.get("week").replaceAll("[\\[\\] ]", ""));
            return Api.okMsg("保存成功", Api.copy(c));
        });
        Routes.add(api, "Course/deleteCourse", r -> {
            if (api.me() == null) return Api.expired();
            ownTable(api);
            Map<String, Object> c = Api.find(api.list("courses"), "course_id", Api.num(r, "course_id"));
            if (c == null || Api.num(c.get("user_id")) != api.myId()) {
                // deleting from the class table view: remove the same slot from the caller's copy
                Map<String, Object> same = null;
                for (Map<String, Object> o : Routes.where(api.list("courses"), "user_id", api.myId())) {
                    if (c != null && Api.num(o.get("time_id")) == Api.num(c.get("time_id")) && o.get("cname").equals(c.get("cname"))) same = o;
                }
                if (same == null) return Api.fail("课程不存在");
                c = same;
            }
            api.list("courses").remove(c);
            return Api.okMsg("删除成功", null);
        });
        // user: "[1002, 1003]" — the caller's table is offered to these classmates
        Routes.add(api, "Course/shareCoure", r -> {
            if (api.me() == null) return Api.expired();
            List<Map<String, Object>> shares = api.list("course_shares");
            int n = 0;
            for (String id : r.get("user", "").replaceAll("[\\[\\] ]", "").split(",")) {
                if (id.isEmpty()) continue;
                shares.add(Api.map("from_user_id", api.myId(), "to_user_id", Api.num(id), "add_time", Api.now()));
                n++;
            }
            return n == 0 ? Api.fail("请选择同学") : Api.okMsg("已分享给" + n + "位同学", null);
        });
        // choices for the course editor
        Routes.add(api, "Course/getInfo", r -> {
            List<Map<String, Object>> buildings = new ArrayList<>();
            for (Map<String, Object> b : schoolBuildings(api, schoolId(api))) {
                List<Map<String, Object>> rooms = new ArrayList<>();
                for (Map<String, Object> c : Api.listIn(b, "classroom_list")) {
                    rooms.add(Api.map("classroom_id", str(c.get("classroom_id")), "classroom", c.get("classroom")));
                }
                buildings.add(Api.map("building_id", str(b.get("building_id")), "building_name", b.get("building_name"), "classroom_list", rooms));
            }
            List<Map<String, Object>> teachers = new ArrayList<>();
            for (Map<String, Object> t : api.list("teachers")) {
                teachers.add(Api.map("teacher_id", str(t.get("teacher_id")), "teacher", t.get("teacher"), "mobile", t.get("mobile")));
            }
            List<Map<String, Object>> names = new ArrayList<>();
            for (Map<String, Object> c : api.list("course_names")) names.add(Api.map("cid", str(c.get("cid")), "cname", c.get("cname")));
            return Api.ok(Api.map("courseList", names, "buildingList", buildings, "teacherList", teachers));
        });
        // [{id, name, place, teacher, teacherPhone, className, weeks, time, dayOfWeek, section}]
        Routes.add(api, "Course/courseindex", r -> {
            if (api.me() == null) return Api.expired();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : tableOf(api, api.myId(), classId(api))) {
                int t = (int) Api.num(c.get("time_id"));
                int sec = Integer.parseInt(String.valueOf(t).substring(1));
                out.add(Api.map("id", str(c.get("course_id")), "name", c.get("cname"), "place", place(c),
                        "teacher", c.get("teacher"), "teacherPhone", c.get("contact"),
                        "className", Api.mapIn(api.me(), "base_info").get("classname"), "weeks", c.get("week"),
                        "time", sectionTime(api, sec), "dayOfWeek", (double) (t / (sec >= 10 ? 100 : 10)), "section", (double) sec));
            }
            return Api.ok(out);
        });
        Routes.add(api, "Course/searchCourse", r -> {
            String word = r.get("key_word", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : Routes.where(api.list("courses"), "user_id", 0.0)) {
                if (!word.isEmpty() && !Api.contains(c.get("cname"), word) && !Api.contains(c.get("teacher"), word)) continue;
                int t = (int) Api.num(c.get("time_id"));
                int sec = Integer.parseInt(String.valueOf(t).substring(1));
                String[] time = sectionTime(api, sec).split("-");
                Map<String, Object> m = Api.copy(c);
                m.put("course", c.get("cname"));
                m.put("school", Api.mapIn(api.me(), "base_info").get("school"));
                m.put("start_time", time[0]);
                m.put("end_time", time.length > 1 ? time[1] : "");
                out.add(m);
            }
            return Api.ok(Api.map("course_list", Api.paged(out, r)));
        });
        Routes.add(api, "User/getClassUser", r -> {
            double cls = Api.has(r, "class_id") ? Api.num(r, "class_id") : classId(api);
            List<Map<String, Object>> students = new ArrayList<>();
            for (Map<String, Object> a : api.list("users")) {
                Map<String, Object> info = Api.mapIn(a, "info");
                Map<String, Object> base = Api.mapIn(info, "base_info");
                if (Api.num(base.get("class_id")) != cls) continue;
                students.add(Api.map("user_id", base.get("user_id"), "user_name", base.get("name"),
                        "face_img", info.get("face_img"), "student_id", base.get("student_id"), "type", false));
            }
            return Api.ok(Api.map("student", students));
        });

        // ---- classrooms ----------------------------------------------------------------------
        // one page per section (1..12) of today: [{building, classroom: "[101,102]"}]
        Routes.add(api, "Classroom/getEmptyClassroom", r -> {
            if (api.me() == null) return Api.expired();
            int day = weekday();
            int week = currentWeek(api);
            List<Object> pages = new ArrayList<>();
            for (int sec = 1; sec <= 12; sec++) {
                List<String> busy = new ArrayList<>();
                for (Map<String, Object> c : Routes.where(api.list("courses"), "user_id", 0.0)) {
                    if (Api.num(c.get("time_id")) == Api.num(day + "" + sec) && weeks(c).contains(String.valueOf(week))) {
                        busy.add(str(c.get("classroom_id")));
                    }
                }
                List<Map<String, Object>> page = new ArrayList<>();
                for (Map<String, Object> b : schoolBuildings(api, schoolId(api))) {
                    List<String> free = new ArrayList<>();
                    for (Map<String, Object> room : Api.listIn(b, "classroom_list")) {
                        if (!busy.contains(str(room.get("classroom_id")))) free.add(String.valueOf(room.get("classroom")));
                    }
                    if (!free.isEmpty()) page.add(Api.map("building", b.get("building_name"), "classroom", "[" + String.join(",", free) + "]"));
                }
                pages.add(page);
            }
            return Api.ok(pages);
        });
        Routes.add(api, "Classroom/webClassroom/", r -> {
            StringBuilder sb = new StringBuilder("<ul>");
            String sid = r.path.replaceAll(".*/sid/", "").replace(".html", "");
            for (Map<String, Object> b : schoolBuildings(api, Api.num(sid))) {
                sb.append("<li>").append(Api.esc(String.valueOf(b.get("building_name")))).append(": ");
                for (Map<String, Object> room : Api.listIn(b, "classroom_list")) sb.append(Api.esc(String.valueOf(room.get("classroom")))).append(' ');
                sb.append("</li>");
            }
            return Api.page("教室", sb.append("</ul>").toString());
        });
        Routes.add(api, "Classroom/getSchool", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : api.list("schools")) out.add(Api.map("school_id", s.get("school_id"), "school", s.get("school")));
            return Api.ok(out);
        });
        // [{building, building_id, class: [{classroom, classroom_id}]}]
        Routes.add(api, "Classroom/getSchoolClass", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : schoolBuildings(api, Api.num(r, "school_id"))) {
                List<Map<String, Object>> rooms = new ArrayList<>();
                for (Map<String, Object> c : Api.listIn(b, "classroom_list")) {
                    rooms.add(Api.map("classroom", String.valueOf(c.get("classroom")), "classroom_id", str(c.get("classroom_id"))));
                }
                out.add(Api.map("building", b.get("building_name"), "building_id", str(b.get("building_id")), "class", rooms));
            }
            return Api.ok(out);
        });
        Routes.add(api, "Classroom/addClassBuilding", r -> {
            if (!Api.has(r, "building") || !Api.has(r, "classroom")) return Api.fail("请填写教学楼和教室");
            double sid = Api.num(r, "school_id");
            if (Api.find(api.list("schools"), "school_id", sid) == null) return Api.fail("学校不存在");
            List<Map<String, Object>> all = api.list("buildings");
            Map<String, Object> b = null;
            for (Map<String, Object> o : schoolBuildings(api, sid)) if (r.get("building").equals(o.get("building_name"))) b = o;
            if (b == null) {
                b = Api.map("building_id", Api.nextId(all, "building_id"), "school_id", sid, "building_name", r.get("building"),
                        "classroom_list", new ArrayList<Map<String, Object>>());
                all.add(b);
            }
            for (Map<String, Object> room : Api.listIn(b, "classroom_list")) {
                if (r.get("classroom").equals(String.valueOf(room.get("classroom")))) return Api.fail("该教室已存在");
            }
            double id = 0;
            for (Map<String, Object> o : all) id = Math.max(id, Api.nextId(Api.listIn(o, "classroom_list"), "classroom_id"));
            Api.listIn(b, "classroom_list").add(Api.map("classroom_id", id, "classroom", r.get("classroom"), "floor", r.get("floor", "")));
            return Api.okMsg("添加成功", null);
        });
        // the Wi-Fi / Bluetooth devices seen in a classroom (used for sign-in by location)
        Routes.add(api, "Classroom/updateMac", r -> {
            for (Map<String, Object> b : api.list("buildings")) {
                Map<String, Object> room = Api.find(Api.listIn(b, "classroom_list"), "classroom_id", Api.num(r, "classroom_id"));
                if (room != null) {
                    room.put("mac", r.get("mac", ""));
                    room.put("bot", r.get("bot", ""));
                    return Api.okMsg("提交成功", null);
                }
            }
            return Api.fail("请选择教室");
        });
    }

    static String str(Object o) {
        return Api.text(o);
    }

    static double classId(Api api) {
        return Api.num(Api.mapIn(api.me(), "base_info").get("class_id"));
    }

    static double schoolId(Api api) {
        return api.me() == null ? 1 : Api.num(Api.mapIn(api.me(), "base_info").get("school_id"));
    }

    static List<Map<String, Object>> schoolBuildings(Api api, double school) {
        return Routes.where(api.list("buildings"), "school_id", school);
    }

    /** The owner's own table, or the class table when they have none. */
    static List<Map<String, Object>> tableOf(Api api, double owner, double cls) {
        List<Map<String, Object>> own = Routes.where(api.list("courses"), "user_id", owner);
        return own.isEmpty() ? Routes.where(api.list("courses"), "user_id", 0.0, "class_id", cls) : own;
    }

    /** Makes sure the caller has an own table before changing it (a copy of the class table). */
    static void ownTable(Api api) {
        if (!Routes.where(api.list("courses"), "user_id", api.myId()).isEmpty()) return;
        List<Map<String, Object>> all = api.list("courses");
        for (Map<String, Object> c : Routes.where(new ArrayList<>(all), "user_id", 0.0, "class_id", classId(api))) {
            Map<String, Object> copy = Api.copy(c);
            copy.put("course_id", Api.nextId(all, "course_id"));
            copy.put("user_id", api.myId());
            all.add(copy);
        }
    }

    static List<String> weeks(Map<String, Object> c) {
        return Arrays.asList(String.valueOf(c.get("week")).replaceAll("[\\[\\] ]", "").split(","));
    }

    static String place(Map<String, Object> c) {
        return c.get("building_name") + " " + c.get("classroom");
    }

    /** Week of the term, counted from config.term_start (yyyy-MM-dd). */
    static int currentWeek(Api api) {
        long start = Api.millis(api.config().get("term_start"));
        if (start == 0) return 1;
        return (int) Math.max(1, (today() - start) / (7 * 86400000L) + 1);
    }

    /** 1 = Monday ... 7 = Sunday. */
    static int weekday() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(today());
        int d = c.get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    /** Now, or the day in System property "backend.today" (yyyy-MM-dd) when set, e.g. by tests. */
    static long today() {
        String day = System.getProperty("backend.today");
        return day == null ? System.currentTimeMillis() : Api.millis(day) + 12 * 3600000L;
    }

    static String sectionTime(Api api, int sec) {
        Object l = api.config().get("sections");
        if (l instanceof List && sec >= 1 && sec <= ((List<?>) l).size()) return String.valueOf(((List<?>) l).get(sec - 1));
        return "";
    }
}
