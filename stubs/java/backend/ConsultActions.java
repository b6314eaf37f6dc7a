/*
 * Stand-in for the school's backend: psychological consultations and the secretary mailbox.
 * A consultation keeps its messages; the student's first one shows as "内容：", later ones as
 * "学生追问：", answers as "老师答复：" (psychologist) or "书记答复：" (secretary).
 */
package backend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConsultActions {

    private ConsultActions() {
    }

    static void register(final Api api) {
        Routes.add(api, "Consult/getPsychologicalTeacherList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : api.list("psychologists")) out.add(card(api, p));
            return Api.ok(out);
        });
        // my consultations, with one psychologist (poster_id) or all (-1)
        Routes.add(api, "Consult/getPsychologicalConsultList", r -> {
            if (api.me() == null) return Api.expired();
            double who = Api.has(r, "poster_id") ? Api.num(r, "poster_id") : -1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : kind(api, "psy")) {
                if (Api.num(c.get("user_id")) != api.myId()) continue;
                if (who > 0 && Api.num(c.get("teacher_id")) != who) continue;
                out.add(row(api, c));
            }
            return Api.ok(Api.map("consultlist", Api.paged(out, r)));
        });
        // scope 1: my letters; otherwise the public ones
        Routes.add(api, "Consult/getSecretaryConsultList", r -> {
            if (api.me() == null) return Api.expired();
            boolean mineOnly = Api.num(r, "scope") == 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : kind(api, "secretary")) {
                boolean mine = Api.num(c.get("user_id")) == api.myId();
                if (mineOnly ? !mine : Api.num(c.get("is_public")) != 1) continue;
                out.add(row(api, c));
            }
            return Api.ok(Api.map("consultlist", Api.paged(out, r)));
        });
        Routes.add(api, "Consult/getPsychologicalConsultInfo", r -> info(api, r, "psy"));
        Routes.add(api, "Consult/getSecretaryConsultInfo", r -> info(api, r, "secretary"));
        Routes.add(api, "Consult/sendPsychologicalConsult", r -> send(api, r, "psy"));
        Routes.add(api, "Consult/sendSecretaryConsult", r -> send(api, r, "secretary"));
        // a person's card: psychologist or student
        Routes.add(api, "Dynamic/userCard", r -> {
            double id = Api.num(r, "user_id");
            Map<String, Object> p = Api.find(api.list("psychologists"), "user_id", id);
            if (p != null) return Api.ok(card(api, p));
            for (Map<String, Object> a : api.list("users")) {
                Map<String, Object> info = Api.mapIn(a, "info");
                Map<String, Object> base = Api.mapIn(info, "base_info");
                if (Api.num(base.get("user_id")) == id) {
                    return Api.ok(Api.map("user_id", id, "user_name", base.get("name"), "nickname", info.get("nickname"),
                            "mobile", String.valueOf(base.get("mobile")), "student_id", String.valueOf(base.get("student_id")),
                            "sign", String.valueOf(info.get("sign")), "sex", "女".equals(base.get("sex")) ? 0.0 : 1.0,
                            "face_img", info.get("face_img"), "school", base.get("school")));
                }
            }
            return Api.fail("用户不存在");
        });
    }

    private static List<Map<String, Object>> kind(Api api, String kind) {
        List<Map<String, Object>> out = Routes.where(api.list("consults"), "kind", kind);
        out.sort((a, b) -> String.valueOf(last(b).get("add_time")).compareTo(String.valueOf(last(a).get("add_time"))));
        return out;
    }

    private static Map<String, Object> card(Api api, Map<String, Object> p) {
        Map<String, Object> m = Api.copy(p);
        for (String k : new String[]{"user_name", "mobile", "student_id", "sign", "face_img"}) {
            m.put(k, p.get(k) == null ? "" : String.valueOf(p.get(k)));
        }
        if (m.get("sex") == null) m.put("sex", 1.0);
        return m;
    }

    private static Map<String, Object> last(Map<String, Object> c) {
        List<Map<String, Object>> msgs = Api.listIn(c, "messages");
        return msgs.isEmpty() ? Api.map() : msgs.get(msgs.size() - 1);
    }

    /** A list row: consult_id, title, poster, poster_img, add_time, last_info, is_read. */
    private static Map<String, Object> row(Api api, Map<String, Object> c) {
        Map<String, Object> last = last(c);
        Map<String, Object> first = Api.listIn(c, "messages").isEmpty() ? last : Api.listIn(c, "messages").get(0);
        return Api.map("consult_id", c.get("consult_id"), "title", String.valueOf(c.get("title")),
                "poster", String.valueOf(c.get("poster")), "poster_img", String.valueOf(c.get("poster_img")),
                "poster_id", c.get("teacher_id"), "add_time", String.valueOf(first.get("add_time")),
                "last_info", String.valueOf(last.get("content") == null ? "" : last.get("content")),
                "is_read", Api.num(c.get("unread")) == 1 && Api.num(c.get("user_id")) == api.myId() ? 0.0 : 1.0,
                "is_public", c.get("is_public"));
    }

    private static Object info(Api api, BackendServer.Req r, String kind) {
        Map<String, Object> c = Api.find(api.list("consults"), "consult_id", Api.num(r, "consult_id"));
        if (c == null || !kind.equals(c.get("kind"))) return Api.fail("信件不存在");
        boolean mine = api.me() != null && Api.num(c.get("user_id")) == api.myId();
        if (!mine && Api.num(c.get("is_public")) != 1) return Api.fail("无权查看");
        if (mine) c.put("unread", 0.0);
        String answer = kind.equals("psy") ? "老师答复：" : "书记答复：";
        List<Map<String, Object>> msgs = new ArrayList<>();
        boolean firstStudent = true;
        for (Map<String, Object> m : Api.listIn(c, "messages")) {
            boolean student = "student".equals(m.get("from"));
            String label = student ? (firstStudent ? "内容：" : "学生追问：") : answer;
            if (student) firstStudent = false;
            msgs.add(Api.map("user_name", label, "content", String.valueOf(m.get("content")),
                    "add_time", String.valueOf(m.get("add_time")), "time_line", String.valueOf(m.get("add_time")),
                    "face_img", String.valueOf(student ? c.get("poster_img") : m.get("face_img"))));
        }
        Map<String, Object> out = row(api, c);
        out.put("consultlist", msgs);
        return Api.ok(out);
    }

    private static Object send(Api api, BackendServer.Req r, String kind) {
        if (api.me() == null) return Api.expired();
        List<Map<String, Object>> all = api.list("consults");
        if (Api.has(r, "consult_id")) {
            Map<String, Object> c = Api.find(all, "consult_id", Api.num(r, "consult_id"));
            if (c == null || !kind.equals(c.get("kind")) || Api.num(c.get("user_id")) != api.myId()) return Api.fail("信件不存在");
            String content = decode(r.get("content", ""));
            if (content.trim().isEmpty()) return Api.fail("请输入内容");
            Api.listIn(c, "messages").add(Api.map("from", "student", "content", content, "add_time", Api.now()));
            return Api.okMsg("发送成功", Api.map("consult_id", c.get("consult_id")));
        }
        if (!Api.has(r, "title") || !Api.has(r, "content")) return Api.fail("请填写标题和内容");
        Map<String, Object> c = Api.map("consult_id", Api.nextId(all, "consult_id"), "kind", kind, "user_id", api.myId(),
                "poster", api.myName(), "poster_img", api.me().get("face_img"), "title", r.get("title"), "unread", 0.0,
                "is_public", Api.has(r, "is_public") ? Api.num(r, "is_public") : (Api.has(r, "anonymous") ? Api.num(r, "anonymous") : 0.0),
                "messages", new ArrayList<Map<String, Object>>());
        if (kind.equals("psy")) {
            Map<String, Object> p = Api.find(api.list("psychologists"), "user_id", Api.num(r, "poster_id"));
            if (p == null) return Api.fail("请选择心理老师");
            c.put("teacher_id", p.get("user_id"));
        }
        Api.listIn(c, "messages").add(Api.map("from", "student", "content", r.get("content"), "add_time", Api.now()));
        all.add(c);
        return Api.okMsg("提交成功", Api.map("consult_id", c.get("consult_id")));
    }

    /** Replies come URL-encoded by the app (before the form encoding). */
    static String decode(String s) {
        if (!s.matches(".*%[0-9A-Fa-f]{2}.*") && !s.contains("+")) return s;
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
