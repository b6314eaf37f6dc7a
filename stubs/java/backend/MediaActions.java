/*
 * Stand-in for the school's backend: live rooms, study plates and videos, topics, posts
 * ("comments": topic posts have a classify_id, school trends have 0) with replies and likes,
 * and the third-party service list.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MediaActions {

    private MediaActions() {
    }

    static void register(final Api api) {
        // ---- live (state: 0 applied, 1 approved, 2 on air, 3 ended) -----------------------------
        Routes.add(api, "Live/getLiveIndex", r -> Api.ok(Api.map("live_list", Api.paged(lives(api, 2, null), r))));
        Routes.add(api, "Live/recordsLiveIndex", r -> Api.ok(Api.map("live_list", Api.paged(lives(api, 3, null), r))));
        Routes.add(api, "Live/getMyLiveList", r -> {
            if (api.me() == null) return Api.expired();
            return Api.ok(Api.map("live_list", Api.paged(lives(api, -1, api.myId()), r)));
        });
        Routes.add(api, "Live/getLivePullUrlInfo", r -> {
            for (Map<String, Object> l : api.list("lives")) {
                if (String.valueOf(l.get("roomid")).equals(r.get("roomid"))) {
                    if (Api.num(l.get("state")) != 2) return Api.fail("直播未开始或已结束");
                    l.put("people_sum", Api.num(l.get("people_sum")) + 1);
                    return Api.ok(Api.map("roomid", l.get("roomid"), "rtmpPullUrl", l.get("rtmpPullUrl"), "live_id", l.get("live_id")));
                }
            }
            return Api.fail("直播间不存在");
        });
        Routes.add(api, "Live/getLiveCover", r -> {
            if (api.me() == null) return Api.expired();
            Object cover = api.account().get("live_cover");
            return Api.ok(Api.map("img_url", cover != null ? cover : api.me().get("face_img")));
        });
        // the cover of the caller's lives from now on
        Routes.add(api, "Live/uploadLiveCover", r -> {
            if (api.me() == null) return Api.expired();
            if (r.files.isEmpty()) return Api.fail("请选择图片");
            String url = api.store(r.files.values().iterator().next());
            api.account().put("live_cover", url);
            for (Map<String, Object> l : Routes.where(api.list("lives"), "user_id", api.myId())) l.put("live_cover", url);
            return Api.okMsg("上传成功", Api.map("img_url", url));
        });
        Routes.add(api, "Live/applyForLive", r -> {
            if (api.me() == null) return Api.expired();
            if (!Api.has(r, "intro")) return Api.fail("请填写直播简介");
            long t = Api.millis(r.get("live_time"));
            if (t < System.currentTimeMillis()) return Api.fail("直播时间不能早于当前时间");
            List<Map<String, Object>> all = api.list("lives");
            double id = Api.nextId(all, "live_id");
            all.add(Api.map("live_id", id, "roomid", "room" + (long) id, "user_id", api.myId(), "nick_name", api.myName(),
                    "live_cover", api.account().get("live_cover") != null ? api.account().get("live_cover") : api.me().get("face_img"), "live_intro", r.get("intro"), "live_time", Api.date(t, "yyyy-MM-dd HH:mm"),
                    "post_time", Api.now(), "state", 0.0, "people_sum", 0.0, "play_url", "", "rtmpPullUrl", ""));
            return Api.okMsg("申请已提交,请等待审核", null);
        });

        // ---- study -----------------------------------------------------------------------------
        Routes.add(api, "LearningPlate/learningPlateIndex", r -> Api.ok(Api.map("list", UserActions.copies(api.list("plates")))));
        Routes.add(api, "LearningPlate/getTopVideo", r -> {
            List<Map<String, Object>> l = videos(api, null);
            l.sort((a, b) -> Double.compare(Api.num(b.get("play_num")), Api.num(a.get("play_num"))));
            return Api.ok(Api.map("list", Api.paged(l, r)));
        });
        Routes.add(api, "LearningPlate/getPlateVideo", r -> Api.ok(Api.map("list", Api.paged(videos(api, r.get("plate_id")), r))));
        Routes.add(api, "Study/getClassifyList", r -> Api.ok(Api.map("classify_list", Api.paged(topics(api, false), r))));
        Routes.add(api, "Study/getUserFocusClassify", r -> {
            if (api.me() == null) return Api.expired();
            return Api.ok(topics(api, true));
        });
        Routes.add(api, "Study/addAndCancelFocus", r -> {
            if (api.me() == null) return Api.expired();
            Map<String, Object> t = Api.find(api.list("classify"), "classify_id", Api.num(r, "classify_id"));
            if (t == null) return Api.fail("话题不存在");
            boolean now = Api.toggle(Api.ids(api.account(), "focus"), Api.num(t.get("classify_id")));
            return Api.okMsg(now ? "关注成功" : "已取消关注", Api.map("focus", now ? 1.0 : 0.0));
        });

        // ---- posts -----------------------------------------------------------------------------
        Routes.add(api, "Comment/commentIndex", r -> {
            Map<String, Object> t = Api.find(api.list("classify"), "classify_id", Api.num(r, "classify_id"));
            return Api.ok(Api.map("commentlist", Api.paged(posts(api, Api.num(r, "classify_id"), null), r),
                    "classify", t == null ? null : topic(api, t)));
        });
        Routes.add(api, "Dynamic/commentIndex", r -> Api.ok(Api.map("commentlist", Api.paged(posts(api, 0, null), r))));
        Routes.add(api, "User/getDynamicList", r -> {
            if (api.me() == null) return Api.expired();
            return Api.ok(Api.map("commentlist", Api.paged(posts(api, -1, api.myId()), r)));
        });
        Routes.add(api, "Comment/sendComment", r -> post(api, r, Api.num(r, "classify_id")));
        Routes.add(api, "Dynamic/sendComment", r -> post(api, r, 0));
        Routes.add(api, "Comment/sendReply", r -> reply(api, r));
        Routes.add(api, "Dynamic/sendReply", r -> reply(api, r));
        Routes.add(api, "Comment/addAndCancelLike", r -> {
            if (api.me() == null) return Api.expired();
            Map<String, Object> p = Api.find(api.list("comments"), "comment_id", Api.num(r, "comment_id"));
            if (p == null) return Api.fail("内容不存在");
            boolean liked = Api.toggle(Api.ids(p, "likes"), api.myId());
            return Api.okMsg(liked ? "点赞成功" : "已取消点赞", Api.map("is_like", liked ? 1.0 : 0.0,
                    "like_num", (double) Api.ids(p, "likes").size()));
        });
        Routes.add(api, "User/delComment", r -> {
            if (api.me() == null) return Api.expired();
            Map<String, Object> p = Api.find(api.list("comments"), "comment_id", Api.num(r, "comment_id"));
            if (p == null || Api.num(p.get("poster_id")) != api.myId()) return Api.fail("只能删除自己的动态");
            api.list("comments").remove(p);
            return Api.okMsg("删除成功", null);
        });

        Routes.add(api, "ThirdPartyService/getThirdPartyServiceList", r ->
                Api.ok(Api.map("list", Api.paged(UserActions.copies(api.list("third_party")), r))));
    }

    private static List<Map<String, Object>> lives(Api api, double state, Double user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : api.list("lives")) {
            if (state >= 0 && Api.num(l.get("state")) != state) continue;
            if (user != null && Api.num(l.get("user_id")) != user) continue;
            Map<String, Object> m = Api.copy(l);
            m.put("people_sum", Api.text(l.get("people_sum")));
            out.add(m);
        }
        out.sort((a, b) -> String.valueOf(b.get("live_time")).compareTo(String.valueOf(a.get("live_time"))));
        return out;
    }

    private static List<Map<String, Object>> videos(Api api, String plate) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : api.list("videos")) {
            if (plate != null && Api.num(v.get("plate_id")) != Api.num(plate)) continue;
            out.add(Api.copy(v));
        }
        out.sort((a, b) -> String.valueOf(b.get("post_time")).compareTo(String.valueOf(a.get("post_time"))));
        return out;
    }

    private static Map<String, Object> topic(Api api, Map<String, Object> t) {
        Map<String, Object> m = Api.copy(t);
        boolean focus = api.account() != null && Api.ids(api.account(), "focus").contains(Api.num(t.get("classify_id")));
        m.put("focus", focus ? 1.0 : 0.0);
        m.put("comment_num", (double) Routes.where(api.list("comments"), "classify_id", t.get("classify_id")).size());
        return m;
    }

    private static List<Map<String, Object>> topics(Api api, boolean focusedOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : api.list("classify")) {
            Map<String, Object> m = topic(api, t);
            if (!focusedOnly || Api.num(m.get("focus")) == 1) out.add(m);
        }
        return out;
    }

    /** Posts of a topic (classify >= 0; 0 = school trends) or of a poster (classify -1), newest first. */
    private static List<Map<String, Object>> posts(Api api, double classify, Double poster) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : api.list("comments")) {
            if (classify >= 0 && Api.num(p.get("classify_id")) != classify) continue;
            if (poster != null && Api.num(p.get("poster_id")) != poster) continue;
            Map<String, Object> m = Api.copy(p);
            List<Object> likes = Api.ids(p, "likes");
            m.remove("likes");
            m.put("is_like", api.account() != null && likes.contains(api.myId()) ? 1.0 : 0.0);
            m.put("like_num", (double) likes.size());
            m.put("reply_list", UserActions.copies(Api.listIn(p, "reply_list")));
            if (!(m.get("img_list") instanceof List)) m.put("img_list", new ArrayList<>());
            out.add(m);
        }
        // newest first; posts of the same minute by id
        out.sort((a, b) -> {
            int t = String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time")));
            return t != 0 ? t : Double.compare(Api.num(b.get("comment_id")), Api.num(a.get("comment_id")));
        });
        return out;
    }

    private static Object post(Api api, BackendServer.Req r, double classify) {
        if (api.me() == null) return Api.expired();
        if (!Api.has(r, "content") && r.files.isEmpty()) return Api.fail("请输入内容");
        if (classify > 0 && Api.find(api.list("classify"), "classify_id", classify) == null) return Api.fail("话题不存在");
        List<String> imgs = new ArrayList<>();
        for (BackendServer.Upload u : r.files.values()) imgs.add(api.store(u));
        List<Map<String, Object>> all = api.list("comments");
        Map<String, Object> p = Api.map("comment_id", nextPostId(api), "classify_id", classify,
                "poster_id", api.myId(), "poster", api.myName(), "face_img", api.me().get("face_img"),
                "school", Api.mapIn(api.me(), "base_info").get("school"), "content", r.get("content", ""),
                "img_list", imgs, "add_time", Api.now(), "likes", new ArrayList<>(), "reply_list", new ArrayList<>());
        all.add(p);
        return Api.okMsg("发布成功", Api.map("comment_id", p.get("comment_id")));
    }

    /** Posts and replies share one id space. */
    private static double nextPostId(Api api) {
        double id = 0;
        for (Map<String, Object> o : api.list("comments")) {
            id = Math.max(id, Math.max(Api.num(o.get("comment_id")), Api.nextId(Api.listIn(o, "reply_list"), "comment_id") - 1));
        }
        return id + 1;
    }

    /** obj_type 1: reply to the post comment_id; 2: reply to its reply obj_id. Content stays URL-encoded. */
    private static Object reply(Api api, BackendServer.Req r) {
        if (api.me() == null) return Api.expired();
        Map<String, Object> p = Api.find(api.list("comments"), "comment_id", Api.num(r, "comment_id"));
        if (p == null) return Api.fail("内容不存在");
        if (!Api.has(r, "content")) return Api.fail("请输入内容");
        List<Map<String, Object>> replies = Api.listIn(p, "reply_list");
        double type = Api.has(r, "obj_type") ? Api.num(r, "obj_type") : 1;
        String to = "";
        if (type == 2) {
            Map<String, Object> target = Api.find(replies, "comment_id", Api.num(r, "obj_id"));
            if (target == null) return Api.fail("回复不存在");
            to = String.valueOf(target.get("poster"));
        }
        double id = nextPostId(api);
        Map<String, Object> rep = Api.map("comment_id", id, "articleId", p.get("comment_id"), "obj_type", type,
                "obj_id", type == 2 ? Api.num(r, "obj_id") : p.get("comment_id"), "poster_id", api.myId(),
                "poster", api.myName(), "user_name", to, "content", r.get("content"), "add_time", Api.now());
        replies.add(rep);
        return Api.okMsg("回复成功", Api.map("new_comment_id", id));
    }
}
