/*
 * Stand-in for the school's backend: sign-in and leave actions. Sign-in tasks keep their
 * window (start/end) and the records of who signed; leaves keep their state (0 waiting, 1
 * approved, 2 refused, 3 closed after return; an approved leave past its end shows as 4).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SchoolActions {

    private SchoolActions() {
    }

    static final String[] LEAVE_TYPES = {"", "事假", "病假", "其他"};

    static void register(final Api api) {
        // ---- sign-in -------------------------------------------------------------------------
        Routes.add(api, "SignIn/getSignInList", r -> {
            if (api.me() == null) return Api.expired();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : mine(api)) {
                double type = Api.num(r, "sign_in_type");
                if (type != 0 && Api.num(s.get("sign_in_type")) != type) continue;
                out.add(signRow(api, s, "yyyy-MM-dd HH:mm"));
            }
            out.sort((a, b) -> String.valueOf(b.get("start_time")).compareTo(String.valueOf(a.get("start_time"))));
            return Api.ok(Api.map("signlist", Api.paged(out, r)));
        });
        // by day between start and end (yyyy-MM-dd): {list: {day: {normal, abnormal, day_status, list}}, normal, abnormal}
        Routes.add(api, "SignIn/getSignInListMonth", r -> {
            if (api.me() == null) return Api.expired();
            long from = Api.millis(r.get("start"));
            long to = Api.millis(r.get("end")) + 86400000L - 1;
            double type = Api.num(r, "sign_in_type");
            Map<String, Map<String, Object>> days = new TreeMap<>();
            int normal = 0;
            int abnormal = 0;
            for (Map<String, Object> s : mine(api)) {
                long start = Api.millis(s.get("start"));
                if ((from > 0 && start < from) || (to > 0 && start > to)) continue;
                if (type != 0 && Api.num(s.get("sign_in_type")) != type) continue;
                Map<String, Object> row = signRow(api, s, null);
                String day = Api.date(start, "yyyy-MM-dd");
                Map<String, Object> d = days.computeIfAbsent(day, k -> Api.map("normal", 0.0, "abnormal", 0.0,
                        "day_status", 1.0, "list", new ArrayList<Map<String, Object>>()));
                Api.listIn(d, "list").add(row);
                double st = Api.num(row.get("status"));
                // the month view reads 2 as waiting (its 今日待签 rows get the sign button) and 0 as missed
                row.put("status", st == 0 ? 2.0 : st == 2 ? 0.0 : st);
                if (st == 1) {
                    normal++;
                    d.put("normal", Api.num(d.get("normal")) + 1);
                } else if (st == 2) {
                    abnormal++;
                    d.put("abnormal", Api.num(d.get("abnormal")) + 1);
                    d.put("day_status", 2.0);
                } else if (Api.num(d.get("day_status")) != 2) {
                    d.put("day_status", 0.0);
                }
            }
            return Api.ok(Api.map("list", days, "normal", (double) normal, "abnormal", (double) abnormal));
        });
        Routes.add(api, "SignIn/getSignInInfo", r -> {
            Map<String, Object> s = Api.find(api.list("signins"), "sign_in_id", Api.num(r, "sign_in_id"));
            if (s == null) return Api.fail("签到不存在");
            Map<String, Object> row = signRow(api, s, "yyyy-MM-dd HH:mm");
            Map<String, Object> rec = record(api, s);
            row.put("user_id", api.myId());
            row.put("type_sign", Api.num(s.get("sign_out")) == 1 ? 2.0 : 1.0);
            // metres as plain number text (the app appends "m"); empty when the record has none
            row.put("distance", rec == null || rec.get("distance") == null ? "" : String.valueOf(rec.get("distance")));
            row.put("out_signin_time", rec == null || rec.get("out_signin_time") == null ? "" : rec.get("out_signin_time"));
            row.put("duration", rec == null || rec.get("duration") == null ? "" : rec.get("duration"));
            return Api.okMsg("获取成功", row);
        });
        Routes.add(api, "SignIn/studentSignIn", r -> signIn(api, Api.num(r, "sign_in_id"), r));
        // QR content "signAction://<sign_in_id>"
        Routes.add(api, "SignIn/qrcodeSignIn", r -> signIn(api, Api.num(r, "sign_in_id"), r));

        // ---- leave ---------------------------------------------------------------------------
        Routes.add(api, "Leave/sendLeave", r -> {
            if (api.me() == null) return Api.expired();
            long start = Api.millis(r.get("start_time"));
            long end = Api.millis(r.get("end_time"));
            if (start == 0 || end == 0) return Api.fail("请选择请假时间");
            if (end <= start) return Api.fail("结束时间必须晚于开始时间");
            if (!Api.has(r, "reason")) return Api.fail("请填写请假事由");
            Map<String, Object> base = Api.mapIn(api.me(), "base_info");
            List<Map<String, Object>> l = api.list("leaves");
            double hours = Api.has(r, "duration") ? Api.leadingNum(r.get("duration")) : Math.ceil((end - start) / 3600000.0);
            int type = (int) Api.num(r, "leave_type");
            List<String> photos = new ArrayList<>();
            for (BackendServer.Upload u : r.files.values()) photos.add(api.store(u));
            Map<String, Object> leave = Api.map("leave_id", Api.nextId(l, "leave_id"), "user_id", api.myId(),
                    "user_name", base.get("name"), "student_id", base.get("student_id"), "mobile", base.get("mobile"),
                    "college", base.get("college"), "classname", base.get("classname"),
                    "destination", r.get("destination", ""), "address", r.get("address", r.get("destination", "")),
                    "start_time", Api.date(start, "yyyy-MM-dd HH:mm"), "end_time", Api.date(end, "yyyy-MM-dd HH:mm"),
                    "leave_type", type > 0 && type < LEAVE_TYPES.length ? LEAVE_TYPES[type] : "其他",
                    "reason", r.get("reason"), "duration", hours, "send_time", Api.now(), "status", 0.0,
                    "refuse_reason", "", "refuse_list", new ArrayList<>(), "leave_photo", photos,
                    "sign_info", new ArrayList<>(), "over_photo", new ArrayList<>(), "over_address", "", "over_time", "",
                    "approve_sign", "", "approve_stamp", "");
            l.add(leave);
            return Api.okMsg("提交成功,请等待审批", leaveRow(leave));
        });
        Routes.add(api, "Leave/getLeaveList", r -> {
            if (api.me() == null) return Api.expired();
            return Api.ok(Api.map("leavelist", Api.paged(myLeaves(api, Api.has(r, "status") ? Api.num(r, "status") : -1), r)));
        });
        Routes.add(api, "Leave/getLeaveListAll", r -> {
            if (api.me() == null) return Api.expired();
            return Api.ok(Api.map("leavelist", Api.paged(myLeaves(api, -1), r)));
        });
        // approved leaves not yet closed: the list (paged screen) or the latest one (no page param)
        Routes.add(api, "Leave/getBackLeave", r -> {
            if (api.me() == null) return Api.expired();
            List<Map<String, Object>> back = new ArrayList<>(myLeaves(api, 1));
            back.addAll(myLeaves(api, 4));
            if (Api.has(r, "page")) return Api.ok(Api.paged(back, r));
            return Api.ok(back.isEmpty() ? new LinkedHashMap<>() : back.get(0));
        });
        // check-in at the destination of an approved leave
        Routes.add(api, "Leave/signLeave", r -> {
            Map<String, Object> leave = myLeave(api, r);
            if (leave == null) return Api.fail("请假记录不存在");
            double st = Api.num(leave.get("status"));
            if (st != 1) return Api.fail(st == 0 ? "请假尚未批准" : "该请假不能签到");
            List<String> photos = new ArrayList<>();
            for (BackendServer.Upload u : r.files.values()) photos.add(api.store(u));
            Api.listIn(leave, "sign_info").add(Api.map("sign_address", r.get("sign_address", ""), "sign_time", Api.now(),
                    "sign_photo", photos));
            return Api.okMsg("签到成功", leaveRow(leave));
        });
        // return from leave: closes an approved leave
        Routes.add(api, "Leave/sendTeacherLeave", r -> {
            Map<String, Object> leave = myLeave(api, r);
            if (leave == null) return Api.fail("请假记录不存在");
            if (Api.num(leave.get("status")) != 1) return Api.fail("该请假不能销假");
            List<Object> photos = new ArrayList<>();
            for (BackendServer.Upload u : r.files.values()) photos.add(api.store(u));
            leave.put("over_photo", photos);
            leave.put("over_address", r.get("over_address", ""));
            leave.put("over_time", Api.now());
            leave.put("status", 3.0);
            return Api.okMsg("销假成功", leaveRow(leave));
        });
    }

    // ---- sign-in helpers ----------------------------------------------------------------------

    /** Sign-in tasks of the current user's class. */
    static List<Map<String, Object>> mine(Api api) {
        Object cls = Api.mapIn(api.me(), "base_info").get("class_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : api.list("signins")) {
            if (s.get("class_id") == null || Api.num(s.get("class_id")) == Api.num(cls)) out.add(s);
        }
        return out;
    }

    /** Open sign-ins the current user has not signed yet. */
    static List<Map<String, Object>> openSignIns(Api api) {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> s : mine(api)) {
            if (record(api, s) == null && Api.millis(s.get("start")) <= now && now <= Api.millis(s.get("end"))) out.add(s);
        }
        return out;
    }

    static Map<String, Object> record(Api api, Map<String, Object> s) {
        return Api.find(Api.listIn(s, "records"), "user_id", api.myId());
    }

    /** 0 waiting, 1 signed in time, 2 late or missed. */
    static double signStatus(Api api, Map<String, Object> s) {
        Map<String, Object> rec = record(api, s);
        if (rec != null) return Api.num(rec.get("status"));
        return System.currentTimeMillis() > Api.millis(s.get("end")) ? 2.0 : 0.0;
    }

    /** A row as the lists show it; pattern null = times as epoch seconds text (month view). */
    static Map<String, Object> signRow(Api api, Map<String, Object> s, String pattern) {
        long start = Api.millis(s.get("start"));
        long end = Api.millis(s.get("end"));
        Map<String, Object> rec = record(api, s);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign_in_id", pattern == null ? String.valueOf((long) Api.num(s.get("sign_in_id"))) : s.get("sign_in_id"));
        m.put("class_id", String.valueOf((long) Api.num(s.get("class_id"))));
        m.put("type", s.get("sign_in_type"));
        m.put("sign_in_type", s.get("sign_in_type"));
        m.put("sign_type", s.get("sign_type"));
        m.put("poster_id", s.get("poster_id"));
        m.put("poster_name", s.get("poster_name"));
        m.put("mobile", s.get("mobile"));
        m.put("start_time", pattern == null ? String.valueOf(start / 1000) : Api.date(start, pattern));
        m.put("end_time", pattern == null ? String.valueOf(end / 1000) : Api.date(end, pattern));
        m.put("status", signStatus(api, s));
        m.put("signin_time", rec == null ? "" : rec.get("signin_time"));
        m.put("positioning", rec == null ? "" : rec.get("positioning"));
        m.put("place", s.get("place"));
        // a sign-out kind offers its sign-out once signed in
        m.put("out_start", Api.num(s.get("sign_out")) == 1 && rec != null ? Api.date(end, "yyyy-MM-dd HH:mm") : null);
        return m;
    }

    private static Object signIn(Api api, double id, BackendServer.Req r) {
        if (api.me() == null) return Api.expired();
        Map<String, Object> s = Api.find(api.list("signins"), "sign_in_id", id);
        if (s == null || !mine(api).contains(s)) return Api.fail("签到不存在");
        Map<String, Object> rec = record(api, s);
        boolean signOut = Api.num(s.get("sign_out")) == 1;
        // the second tap of a sign-out kind signs out
        boolean signingOut = signOut && rec != null && rec.get("out_signin_time") == null;
        if (rec != null && !signingOut) return Api.fail("您已签到");
        long now = System.currentTimeMillis();
        if (now < Api.millis(s.get("start"))) return Api.fail("签到尚未开始");
        if (now > Api.millis(s.get("end"))) return Api.fail("签到已结束");
        if (signingOut) {
            // its time and the minutes since the sign-in
            long minutes = (now - Api.millis(rec.get("signin_time"))) / 60000;
            rec.put("out_signin_time", Api.now());
            rec.put("duration", minutes + "分钟");
            rec.put("status", 1.0);
            return Api.okMsg("签退成功", signRow(api, s, "yyyy-MM-dd HH:mm"));
        }
        String where = r.get("positioning", r.get("sign_address", ""));
        Api.listIn(s, "records").add(Api.map("user_id", api.myId(), "signin_time", Api.now(), "positioning", where,
                "status", signOut ? 0.0 : 1.0, "mac", r.get("mac", ""), "lat", r.get("lat_sign", ""), "lng", r.get("lng_sign", ""),
                "distance", distance(s, r)));
        return Api.okMsg("签到成功", signRow(api, s, "yyyy-MM-dd HH:mm"));
    }

    /** Metres from the sign-in's place to where the student signed in, or null when either is unknown. */
    private static String distance(Map<String, Object> s, BackendServer.Req r) {
        if (s.get("lat") == null || !Api.has(r, "lat_sign") || !Api.has(r, "lng_sign")) return null;
        double lat1 = Math.toRadians(Api.num(s.get("lat")));
        double lat2 = Math.toRadians(Api.num(r, "lat_sign"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Api.num(r, "lng_sign") - Api.num(s.get("lng")));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }

    // ---- leave helpers ------------------------------------------------------------------------

    private static Map<String, Object> myLeave(Api api, BackendServer.Req r) {
        if (api.me() == null) return null;
        Map<String, Object> l = Api.find(api.list("leaves"), "leave_id", Api.num(r, "leave_id"));
        return l != null && Api.num(l.get("user_id")) == api.myId() ? l : null;
    }

    /** My leaves, newest first, with the shown status (approved and past its end = 4). */
    static List<Map<String, Object>> myLeaves(Api api, double status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : Routes.where(api.list("leaves"), "user_id", api.myId())) {
            Map<String, Object> row = leaveRow(l);
            if (status < 0 || Api.num(row.get("status")) == status) out.add(row);
        }
        out.sort((a, b) -> String.valueOf(b.get("send_time")).compareTo(String.valueOf(a.get("send_time"))));
        return out;
    }

    static Map<String, Object> leaveRow(Map<String, Object> l) {
        Map<String, Object> m = Api.copy(l);
        if (Api.num(l.get("status")) == 1 && Api.millis(l.get("end_time")) < System.currentTimeMillis()) m.put("status", 4.0);
        return m;
    }
}
