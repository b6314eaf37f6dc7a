/*
 * Stand-in for the school's backend: the actions behind Client/<Module>/<action>.html, each
 * computed from the in-memory state (see BackendServer). Envelope: status 1 ok, 2 refused (msg is
 * shown), -2 login failed or lost.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {

    interface Action {
        Object run(BackendServer.Req r);
    }

    static final int PAGE_SIZE = 30;

    final Map<String, Object> db;
    final BackendServer server;
    final Map<String, Action> actions = new HashMap<>();
    final Map<String, BackendServer.Upload> files = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    Map<String, Object> current;   // the account last logged in
    Map<String, Object> pending;   // the account waiting for phone binding

    Api(Map<String, Object> db, BackendServer server) {
        this.db = db;
        this.server = server;
        rebase(db);
        Routes.register(this);
    }

    synchronized Object dispatch(BackendServer.Req r) {
        String p = r.path;
        int c = p.indexOf("/Client/");
        if (c >= 0) {
            String key = p.substring(c + 8);
            if (key.endsWith(".html")) key = key.substring(0, key.length() - 5);
            Action a = actions.get(key.toLowerCase());
            if (a == null) {
                // paths with arguments, e.g. Classroom/webClassroom/sid/3
                for (Map.Entry<String, Action> e : actions.entrySet()) {
                    if (e.getKey().endsWith("/") && key.toLowerCase().startsWith(e.getKey())) a = e.getValue();
                }
            }
            return a != null ? a.run(r) : fail("unknown action " + key);
        }
        if (p.startsWith("/nos/upload")) {
            BackendServer.Upload u = firstUpload(r);
            return map("url", store(u));
        }
        if (p.startsWith("/files/")) {
            BackendServer.Upload u = files.get(p.substring(7));
            if (u != null) {
                r.contentType = u.type;
                return u.data;
            }
        }
        java.util.regex.Matcher notice = java.util.regex.Pattern.compile(".*/notice/(\\d+)\\.html").matcher(p);
        if (notice.matches()) {
            String html = HomeActions.noticePage(this, Double.parseDouble(notice.group(1)));
            if (html != null) return html;
        }
        String lower = p.toLowerCase();
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            r.contentType = "image/png";
            return Images.png(p);
        }
        // WebView pages: config.pages by file name (e.g. PrivacyProtocol), else a plain page
        String name = p.substring(p.lastIndexOf('/') + 1).replaceAll("\\.[A-Za-z0-9]+$", "");
        Object known = mapIn(config(), "pages").get(name);
        if (known instanceof Map) {
            Map<?, ?> k = (Map<?, ?>) known;
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(String.valueOf(k.get("title")))
                    + "</title></head><body><h3>" + esc(String.valueOf(k.get("title"))) + "</h3>" + k.get("body") + "</body></html>";
        }
        return page(name, "");
    }

    // ---- envelope -------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1.0);
        m.put("msg", "获取成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> okMsg(String msg, Object data) {
        Map<String, Object> m = ok(data);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 2.0);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    static Map<String, Object> expired() {
        return expired("登录已失效,请重新登录");
    }

    static Map<String, Object> expired(String msg) {
        Map<String, Object> m = fail(msg);
        m.put("status", -2.0);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- state helpers ----------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        Object l = db.get(name);
        if (l == null) {
            l = new ArrayList<Map<String, Object>>();
            db.put(name, l);
        }
        return (List<Map<String, Object>>) l;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> listIn(Map<String, Object> owner, String name) {
        Object l = owner.get(name);
        if (!(l instanceof List)) {
            l = new ArrayList<Map<String, Object>>();
            owner.put(name, l);
        }
        return (List<Map<String, Object>>) l;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> mapIn(Map<String, Object> owner, String name) {
        Object m = owner.get(name);
        if (!(m instanceof Map)) {
            m = new LinkedHashMap<String, Object>();
            owner.put(name, m);
        }
        return (Map<String, Object>) m;
    }

    /** A list of ids (numbers) kept under key, created when missing. */
    @SuppressWarnings("unchecked")
    static List<Object> ids(Map<String, Object> owner, String key) {
        if (!(owner.get(key) instanceof List)) owner.put(key, new ArrayList<Object>());
        List<Object> l = (List<Object>) owner.get(key);
        for (int i = 0; i < l.size(); i++) l.set(i, num(l.get(i)));
        return l;
    }

    /** Adds id to the list, or removes it when present; true when it is now in the list. */
    static boolean toggle(List<Object> ids, double id) {
        if (ids.remove((Object) id)) return false;
        ids.add(id);
        return true;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> config() {
        return mapIn(db, "config");
    }

    /** The logged-in account (falls back to the first one unless config.require_login). */
    Map<String, Object> account() {
        if (current == null && !Boolean.TRUE.equals(config().get("require_login")) && !list("users").isEmpty()) {
            current = list("users").get(0);
        }
        return current;
    }

    /** The logged-in user's profile (the map the app keeps as userInfo), or null. */
    Map<String, Object> me() {
        Map<String, Object> a = account();
        return a == null ? null : mapIn(a, "info");
    }

    double myId() {
        return num(mapIn(me(), "base_info").get("user_id"));
    }

    String myName() {
        return String.valueOf(me().get("nickname"));
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o == null) return 0;
        try {
            return Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Text of a value; whole numbers without ".0". */
    static String text(Object o) {
        if (o instanceof Number && num(o) == Math.rint(num(o))) return String.valueOf((long) num(o));
        return String.valueOf(o);
    }

    /** The number a text starts with ("9/小时" is 9), or 0. */
    static double leadingNum(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group().trim()) : 0;
    }

    static double num(BackendServer.Req r, String key) {
        return num(r.get(key));
    }

    static boolean has(BackendServer.Req r, String key) {
        String v = r.get(key);
        return v != null && !v.trim().isEmpty();
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String key, double id) {
        for (Map<String, Object> m : l) if (num(m.get(key)) == id) return m;
        return null;
    }

    static double nextId(List<Map<String, Object>> l, String key) {
        double max = 0;
        for (Map<String, Object> m : l) max = Math.max(max, num(m.get(key)));
        return max + 1;
    }

    /** Page n (from 1) of PAGE_SIZE items; no "page" param gives the whole list. */
    static <T> List<T> paged(List<T> l, BackendServer.Req r) {
        if (!has(r, "page")) return new ArrayList<>(l);
        int p = Math.max(1, (int) num(r, "page"));
        int from = Math.min(l.size(), (p - 1) * PAGE_SIZE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE_SIZE)));
    }

    static boolean contains(Object field, String word) {
        return field != null && word != null && field.toString().toLowerCase().contains(word.toLowerCase());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** A time param sent as seconds (or millis) since 1970, shown as a date string. */
    static String secondsToDate(String v, String pattern) {
        double d = num(v);
        if (d == 0) return v == null ? "" : v;
        return date((long) (d > 1e11 ? d : d * 1000), pattern);
    }

    /** Shallow copy, so answers do not expose later changes. */
    static Map<String, Object> copy(Map<String, Object> m) {
        return new LinkedHashMap<>(m);
    }

    BackendServer.Upload firstUpload(BackendServer.Req r) {
        if (!r.files.isEmpty()) return r.files.values().iterator().next();
        BackendServer.Upload u = new BackendServer.Upload();
        u.name = "upload.bin";
        u.type = r.contentType;
        u.data = r.body;
        return u;
    }

    /** Keeps an upload in memory and gives its URL on this server. */
    String store(BackendServer.Upload u) {
        String name = (files.size() + 1) + "_" + (u.name == null ? "file" : u.name.replaceAll("[^A-Za-z0-9._-]", "_"));
        if (u.type == null) u.type = guessType(name);
        files.put(name, u);
        return server.url() + "/files/" + name;
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** "$BASE" -> this server's URL; "$TODAY", "$TODAY+2", "$TODAY-1" -> yyyy-MM-dd relative to today. */
    private String resolve(String s) {
        s = s.replace("$BASE", server.url());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$TODAY([+-]\\d+)?").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(sb, date(System.currentTimeMillis() + days * 86400000L, "yyyy-MM-dd"));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Parses "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd" (or epoch seconds) to millis; 0 if unreadable. */
    static long millis(Object v) {
        if (v == null) return 0;
        String s = v.toString().trim();
        if (s.matches("\\d{9,13}(\\.0)?")) {
            double d = Double.parseDouble(s);
            return (long) (d > 1e11 ? d : d * 1000);
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (java.text.ParseException ignored) {
            }
        }
        return 0;
    }

    /** Replaces "$BASE" in the seeded strings by this server's URL. */
    @SuppressWarnings("unchecked")
    private void rebase(Object o) {
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                if (e.getValue() instanceof String) e.setValue(resolve((String) e.getValue()));
                else rebase(e.getValue());
            }
        } else if (o instanceof List) {
            List<Object> l = (List<Object>) o;
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i) instanceof String) l.set(i, resolve((String) l.get(i)));
                else rebase(l.get(i));
            }
        }
    }
}
