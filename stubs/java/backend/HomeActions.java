/*
 * Stand-in for the school's backend: homepage actions (announcements, search, collections,
 * enrolment, scores, index flags).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeActions {

    private HomeActions() {
    }

    static void register(final Api api) {
        // announcements: newest first; each row carries is_collected for the current user
        Routes.add(api, "Announcement/getAnnouncementList", r ->
                Api.ok(Api.map("announcement_list", Api.paged(notices(api, null, r.get("type")), r))));
        Routes.add(api, "Announcement/announcementSearch", r -> {
            String word = r.get("keyword", "").trim();
            if (!word.isEmpty() && api.me() != null) {
                List<Map<String, Object>> log = Api.listIn(api.account(), "search_log");
                log.removeIf(m -> word.equals(m.get("keyword")));
                log.add(0, Api.map("keyword", word, "time", Api.now()));
            }
            return Api.ok(Api.map("list", Api.paged(notices(api, word, null), r)));
        });
        Routes.add(api, "Announcement/getSearchLog", r -> {
            if (api.account() == null) return Api.expired();
            List<String> words = new ArrayList<>();
            for (Map<String, Object> m : Api.listIn(api.account(), "search_log")) words.add(String.valueOf(m.get("keyword")));
            return Api.ok(Api.map("list", words));
        });
        Routes.add(api, "Announcement/readLog", r -> {
            Map<String, Object> n = Api.find(api.list("announcements"), "announcement_id", Api.num(r, "news_id"));
            if (n == null) return Api.fail("通知不存在");
            List<Object> readers = readers(n);
            if (!readers.contains(api.myId())) readers.add(api.myId());
            return Api.ok(Api.map("read_num", (double) readers.size()));
        });
        // toggles the collection of the announcement with this url
        Routes.add(api, "User/userCollection", r -> {
            if (api.account() == null) return Api.expired();
            Map<String, Object> n = null;
            for (Map<String, Object> m : api.list("announcements")) {
                if (String.valueOf(m.get("url")).equals(r.get("url"))) n = m;
            }
            if (n == null) return Api.fail("内容不存在");
            List<Object> ids = collected(api);
            Double id = Api.num(n.get("announcement_id"));
            boolean was = ids.remove(id);
            if (!was) ids.add(0, id);
            return Api.okMsg(was ? "已取消收藏" : "收藏成功", Api.map("is_collected", was ? 0.0 : 1.0));
        });
        Routes.add(api, "User/getCollectionList", r -> {
            if (api.account() == null) return Api.expired();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : collected(api)) {
                Map<String, Object> n = Api.find(api.list("announcements"), "announcement_id", Api.num(id));
                if (n != null) out.add(row(api, n));
            }
            return Api.ok(Api.map("collection_list", Api.paged(out, r)));
        });
        // enrolment in an activity: enroll_id + one param per key of the announcement's info
        Routes.add(api, "Enrollment/studentEnroll", r -> {
            Map<String, Object> n = Api.find(api.list("announcements"), "announcement_id", Api.num(r, "enroll_id"));
            if (n == null || Api.num(n.get("type")) != 2) return Api.fail("活动不存在");
            List<Map<String, Object>> l = api.list("enrollments");
            for (Map<String, Object> e : l) {
                if (Api.num(e.get("enroll_id")) == Api.num(n.get("announcement_id")) && Api.num(e.get("user_id")) == api.myId()) {
                    return Api.fail("您已报名");
                }
            }
            Map<String, Object> e = Api.map("id", Api.nextId(l, "id"), "enroll_id", n.get("announcement_id"),
                    "user_id", api.myId(), "add_time", Api.now());
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                if (!p.getKey().equals("enroll_id")) {
                    if (p.getValue().trim().isEmpty()) return Api.fail("请填写完整信息");
                    e.put(p.getKey(), p.getValue());
                }
            }
            l.add(e);
            return Api.okMsg("报名成功", null);
        });
        // scores by term for the current user: [{semester, user_name, student_id, score_list}]
        Routes.add(api, "Score/getScoreList", r -> {
            if (api.me() == null) return Api.expired();
            Map<String, Object> base = Api.mapIn(api.me(), "base_info");
            List<Map<String, Object>> terms = new ArrayList<>();
            for (Map<String, Object> s : Routes.where(api.list("scores"), "user_id", api.myId())) {
                Map<String, Object> term = null;
                for (Map<String, Object> t : terms) if (t.get("semester").equals(s.get("semester"))) term = t;
                if (term == null) {
                    term = Api.map("semester", s.get("semester"), "user_name", base.get("name"),
                            "student_id", base.get("student_id"), "score_list", new ArrayList<Map<String, Object>>());
                    terms.add(term);
                }
                Api.listIn(term, "score_list").add(Api.map("course", s.get("course"), "score", Api.text(s.get("score")),
                        "credit", s.get("credit")));
            }
            return Api.ok(terms);
        });
        // homepage flags: an open sign-in not yet signed, a leave waiting to be closed
        Routes.add(api, "index/getIndexInfo", r -> {
            if (api.me() == null) return Api.expired();
            boolean sign = !SchoolActions.openSignIns(api).isEmpty();
            boolean leave = !SchoolActions.myLeaves(api, 1).isEmpty() || !SchoolActions.myLeaves(api, 4).isEmpty();
            return Api.ok(Api.map("signin_info", Api.map("is_show", sign ? 1.0 : 0.0),
                    "leave_info", Api.map("is_show", leave ? 1.0 : 0.0)));
        });
    }

    private static List<Object> readers(Map<String, Object> n) {
        return Api.ids(n, "readers");
    }

    private static List<Object> collected(Api api) {
        return Api.ids(api.account(), "collections");
    }

    /** Announcements matching keyword/type, newest first, as the list rows show them. */
    static List<Map<String, Object>> notices(Api api, String keyword, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : api.list("announcements")) {
            if (keyword != null && !Api.contains(n.get("title"), keyword) && !Api.contains(n.get("content"), keyword)) continue;
            if (type != null && !type.isEmpty() && Api.num(n.get("type")) != Api.num(type)) continue;
            out.add(row(api, n));
        }
        out.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
        return out;
    }

    private static Map<String, Object> row(Api api, Map<String, Object> n) {
        Map<String, Object> m = Api.copy(n);
        m.remove("readers");
        m.put("articlename", n.get("title"));
        m.put("is_collected", api.account() != null && collected(api).contains(Api.num(n.get("announcement_id"))) ? 1.0 : 0.0);
        m.put("is_read", readers(n).contains(api.account() == null ? -1 : api.myId()) ? 1.0 : 0.0);
        if (!(m.get("cover") instanceof List)) m.put("cover", new ArrayList<>());
        return m;
    }

    /** The page an announcement's url opens in the WebView. */
    static String noticePage(Api api, double id) {
        Map<String, Object> n = Api.find(api.list("announcements"), "announcement_id", id);
        if (n == null) return null;
        return Api.page(String.valueOf(n.get("title")), "<p>" + Api.esc(String.valueOf(n.get("time"))) + "</p><div>"
                + Api.esc(String.valueOf(n.get("content"))).replace("\n", "<br>") + "</div>");
    }
}
