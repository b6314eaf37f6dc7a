/*
 * Stand-in for the school's backend: account and profile actions (Client/User/..., version and
 * start-page actions).
 */
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class UserActions {

    private UserActions() {
    }

    static void register(final Api api) {
        Routes.add(api, "User/login", r -> login(api, r));
        Routes.add(api, "User/sendValidateCode", r -> sendCode(api, r));
        Routes.add(api, "User/bindingUserInfo", r -> bind(api, r));
        Routes.add(api, "User/forgetPwd", r -> forgetPwd(api, r));
        Routes.add(api, "User/updateUserPassword", r -> {
            Map<String, Object> a = api.account();
            if (a == null) return Api.expired();
            if (!String.valueOf(a.get("password")).equals(r.get("old_password"))) return Api.fail("原密码错误");
            if (r.get("new_password", "").length() < 6) return Api.fail("新密码至少6位");
            a.put("password", r.get("new_password"));
            return Api.okMsg("修改成功", null);
        });
        Routes.add(api, "User/getUserInfoByApp", r -> api.me() == null ? Api.expired() : Api.ok(api.me()));
        // profile fields: param -> where the app reads it back
        Routes.add(api, "User/editUserNickName", r -> setField(api, "nickname", r.get("nick_name")));
        Routes.add(api, "User/editUserSign", r -> {
            if (api.me() == null) return Api.expired();
            Api.mapIn(api.me(), "base_info").put("sign", r.get("sign", ""));
            return setField(api, "sign", r.get("sign"));
        });
        Routes.add(api, "User/editUserSelfAssessment", r -> setField(api, "self_assessment", r.get("self_assessment")));
        Routes.add(api, "User/editUserInterestsHobbies", r -> setField(api, "interests_hobbies", r.get("interests_hobbies")));
        Routes.add(api, "User/uploadFaceImg", r -> {
            if (api.me() == null) return Api.expired();
            if (r.files.isEmpty()) return Api.fail("请选择图片");
            String url = api.store(r.files.values().iterator().next());
            api.me().put("face_img", url);
            return Api.okMsg("上传成功", Api.map("face_img", url));
        });
        Routes.add(api, "User/uploadStyle", r -> {
            if (api.me() == null) return Api.expired();
            if (r.files.isEmpty()) return Api.fail("请选择视频");
            String url = api.store(r.files.values().iterator().next());
            api.me().put("style", url);
            api.me().put("style_img", api.server.url() + "/img/style_" + api.files.size() + ".png");
            return Api.okMsg("上传成功", Api.map("style", url, "style_img", api.me().get("style_img")));
        });
        // resume sections: data[0][..] adds, editData[0][..] edits, id + act=del deletes
        Routes.add(api, "User/addOrEditCertificate", r -> section(api, r, "certificate", "time"));
        Routes.add(api, "User/addOrEditHonoraryCertificate", r -> section(api, r, "honorary_certificate", "time"));
        Routes.add(api, "User/addOrEditPracticeExperience", r -> section(api, r, "practice_experience", "start_time", "end_time"));
        // flat params: id (when editing), fields; act=del deletes
        Routes.add(api, "User/addOrEditProjectExperience", r -> flatSection(api, r, "project_experience"));
        Routes.add(api, "User/addOrEditTrainingExperience", r -> flatSection(api, r, "training_experience"));
        Routes.add(api, "Feedback/sendFeedBack", r -> {
            if (!Api.has(r, "content")) return Api.fail("请输入反馈内容");
            List<Map<String, Object>> l = api.list("feedback");
            l.add(Api.map("id", Api.nextId(l, "id"), "user_id", api.myId(), "content", r.get("content"), "add_time", Api.now()));
            return Api.okMsg("提交成功", null);
        });
        // version check (Home, type=android): data.version is compared with the app's versionCode, type 2 = forced
        Routes.add(api, "Version/getVersion", r -> Api.ok(Api.mapIn(api.config(), "version")));
        Routes.add(api, "Version/aboutUs", r -> Api.page("关于我们", "<p>版本 " + Api.esc(r.get("version", ""))
                + "</p><p>" + Api.esc(String.valueOf(api.config().get("about"))) + "</p>"));
        // start page advert config (Welcome): type 1 = interstitial page at url; the seed has none (type 0)
        Routes.add(api, "index/getStartAdvert", r -> Api.ok(Api.mapIn(api.config(), "ad")));
        Routes.add(api, "User/deviceStatus", r -> {
            if (api.account() == null) return Api.expired();
            api.account().put("battery", r.get("battery", ""));
            return Api.ok(Api.map("battery", api.account().get("battery")));
        });
        Routes.add(api, "User/loginLog", r -> {
            if (api.account() == null) return Api.expired();
            List<Map<String, Object>> log = Api.listIn(api.account(), "login_log");
            log.add(Api.map("version", r.get("version", ""), "time", Api.now()));
            return Api.ok(Api.map("count", (double) log.size()));
        });
    }

    private static Object login(Api api, BackendServer.Req r) {
        Map<String, Object> a = byName(api, r.get("user_name"));
        Map<String, Object> out;
        if (a == null) {
            out = Api.expired("用户不存在");
            out.put("valid", "10002");
        } else if (!String.valueOf(a.get("password")).equals(r.get("password"))) {
            out = Api.expired("用户名或密码错误");
            out.put("valid", "10003");
        } else if (String.valueOf(a.get("phone_num")).trim().isEmpty() || a.get("phone_num") == null) {
            api.pending = a;
            out = Api.expired("请先绑定手机号");
            out.put("valid", "10001");
        } else {
            api.current = a;
            api.pending = null;
            a.put("dev_num", r.get("dev_num", ""));
            a.put("last_address", r.get("last_address", ""));
            Map<String, Object> info = Api.mapIn(a, "info");
            // the user fields both at top level and under data, plus the IM account
            out = new TreeMap<>(info);
            out.putAll(Api.okMsg("登录成功", info));
            out.put("valid", "0");
            out.put("accid", a.get("accid"));
            out.put("token", a.get("token"));
        }
        return out;
    }

    static Map<String, Object> byName(Api api, String name) {
        for (Map<String, Object> a : api.list("users")) {
            if (String.valueOf(a.get("user_name")).equals(name)) return a;
        }
        return null;
    }

    private static Map<String, Object> byPhone(Api api, String phone) {
        for (Map<String, Object> a : api.list("users")) {
            if (String.valueOf(a.get("phone_num")).equals(phone)) return a;
        }
        return null;
    }

    private static Map<String, Object> errno(int errno, String msg) {
        Map<String, Object> m = errno == 0 ? Api.okMsg(msg, null) : Api.fail(msg);
        m.put("errno", String.valueOf(errno));
        return m;
    }

    private static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    /** type 1: code for binding a phone; type 0: code for resetting the password. */
    private static Object sendCode(Api api, BackendServer.Req r) {
        String phone = r.get("phone_num");
        if (!isPhone(phone)) return errno(1, "手机号格式不正确");
        if ("0".equals(r.get("type")) && byPhone(api, phone) == null) return errno(2, "该手机号未绑定账号");
        String code = String.valueOf(api.config().containsKey("sms_code") ? api.config().get("sms_code")
                : String.valueOf(100000 + (int) (Math.random() * 900000)));
        api.smsCodes.put(phone, code);
        return errno(0, "验证码已发送");
    }

    private static boolean codeOk(Api api, BackendServer.Req r) {
        String sent = api.smsCodes.get(r.get("phone_num"));
        return sent != null && sent.equals(r.get("mobile_code"));
    }

    private static Object bind(Api api, BackendServer.Req r) {
        Map<String, Object> a = api.pending != null ? api.pending : api.account();
        if (a == null) return errno(3, "请先登录");
        if (!isPhone(r.get("phone_num"))) return errno(1, "手机号格式不正确");
        if (!codeOk(api, r)) return errno(4, "验证码错误");
        Map<String, Object> other = byPhone(api, r.get("phone_num"));
        if (other != null && other != a) return errno(5, "该手机号已绑定其他账号");
        a.put("phone_num", r.get("phone_num"));
        a.put("binding_info", r.get("binding_info", ""));
        Api.mapIn(Api.mapIn(a, "info"), "base_info").put("mobile", r.get("phone_num"));
        api.smsCodes.remove(r.get("phone_num"));
        return errno(0, "绑定成功");
    }

    private static Object forgetPwd(Api api, BackendServer.Req r) {
        Map<String, Object> a = byPhone(api, r.get("phone_num"));
        if (a == null) a = byName(api, r.get("user_name"));
        if (a == null) return Api.fail("账号不存在");
        if (!codeOk(api, r)) return Api.fail("验证码错误");
        if (r.get("new_password", "").length() < 6) return Api.fail("新密码至少6位");
        a.put("password", r.get("new_password"));
        api.smsCodes.remove(r.get("phone_num"));
        return Api.okMsg("密码已重置", null);
    }

    private static Object setField(Api api, String field, String value) {
        if (api.me() == null) return Api.expired();
        if (value == null) return Api.fail("参数错误");
        api.me().put(field, value);
        return Api.okMsg("修改成功", null);
    }

    /**
     * Resume list inside the profile. Params data[0][field] add an entry, editData[0][field]
     * (with editData[0][id]) change one, id + act=del remove one. Time fields come as seconds
     * and are kept as yyyy-MM-dd text, as the screens show them.
     */
    private static Object section(Api api, BackendServer.Req r, String name, String... timeFields) {
        if (api.me() == null) return Api.expired();
        List<Map<String, Object>> l = Api.listIn(api.me(), name);
        if ("del".equals(r.get("act"))) {
            return remove(l, Api.num(r, "id")) ? Api.okMsg("删除成功", null) : Api.fail("记录不存在");
        }
        Map<String, Object> result = null;
        for (String prefix : new String[]{"data", "editData"}) {
            Map<Integer, Map<String, Object>> rows = new TreeMap<>();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith(prefix + "[")) continue;
                int i1 = k.indexOf(']');
                int i2 = k.indexOf('[', i1);
                if (i1 < 0 || i2 < 0 || !k.endsWith("]")) continue;
                int row = (int) Api.num(k.substring(prefix.length() + 1, i1));
                rows.computeIfAbsent(row, x -> new java.util.LinkedHashMap<>()).put(k.substring(i2 + 1, k.length() - 1), e.getValue());
            }
            for (Map<String, Object> row : rows.values()) {
                for (String t : timeFields) {
                    if (row.containsKey(t)) row.put(t, Api.secondsToDate((String) row.get(t), "yyyy-MM-dd"));
                }
                if (prefix.equals("data")) {
                    row.put("id", Api.nextId(l, "id"));
                    l.add(row);
                    result = row;
                } else {
                    Map<String, Object> old = Api.find(l, "id", Api.num(row.get("id")));
                    if (old == null) return Api.fail("记录不存在");
                    row.remove("id");
                    old.putAll(row);
                    result = old;
                }
            }
        }
        if (result == null) return Api.fail("参数错误");
        return Api.okMsg("保存成功", Api.copy(result));
    }

    private static Object flatSection(Api api, BackendServer.Req r, String name) {
        if (api.me() == null) return Api.expired();
        List<Map<String, Object>> l = Api.listIn(api.me(), name);
        if ("del".equals(r.get("act"))) {
            return remove(l, Api.num(r, "id")) ? Api.okMsg("删除成功", null) : Api.fail("记录不存在");
        }
        if (!Api.has(r, "title")) return Api.fail("请填写名称");
        Map<String, Object> row;
        if (Api.has(r, "id") && Api.num(r, "id") > 0) {
            row = Api.find(l, "id", Api.num(r, "id"));
            if (row == null) return Api.fail("记录不存在");
        } else {
            row = new java.util.LinkedHashMap<>();
            row.put("id", Api.nextId(l, "id"));
            l.add(row);
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("act")) row.put(e.getKey(), e.getValue());
        }
        if (row.containsKey("des")) row.put("description", row.get("des"));
        return Api.okMsg("保存成功", Api.copy(row));
    }

    static boolean remove(List<Map<String, Object>> l, double id) {
        for (Iterator<Map<String, Object>> it = l.iterator(); it.hasNext(); ) {
            if (Api.num(it.next().get("id")) == id) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> copies(List<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) out.add(Api.copy(m));
        return out;
    }
}
