/*
 * Singleton store of per-user data in six private SharedPreferences files: profile JSON with saved
 * login, search keywords, course table, red-dot flags and id sets, per-topic comment id lists, and
 * a Bluetooth MAC. Complex values are kept as Gson JSON strings. List, set and map updates read
 * the stored value, change the in-memory copy and save the whole value back. Every write uses
 * commit(), which blocks until the file is written. Numeric ids arrive as doubles and are keyed by
 * their ToastUtils.formatNumber text with pattern "0".
 */
package com.welreza.ischool.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.view.Course2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserPrefs {
    /**
     * Created lazily by getInstance.
     */
    private static UserPrefs instance;
    private SharedPreferences userPrefs;
    private SharedPreferences searchPrefs;
    private SharedPreferences courseTablePrefs;
    /**
     * Holds the red-dot booleans and the agree, disagree and mailbox id sets.
     */
    public SharedPreferences dotPrefs;
    /**
     * Maps each topic id string to a JSON array of comment id strings.
     */
    private SharedPreferences psyDotPrefs;
    private SharedPreferences btMacPrefs;

    private UserPrefs(Context context) {
        userPrefs = context.getSharedPreferences("sp_user_info", Context.MODE_PRIVATE);
        searchPrefs = context.getSharedPreferences("sp_search_keyword", Context.MODE_PRIVATE);
        courseTablePrefs = context.getSharedPreferences("sp_coursetable", Context.MODE_PRIVATE);
        dotPrefs = context.getSharedPreferences("sp_dot", Context.MODE_PRIVATE);
        psyDotPrefs = context.getSharedPreferences("sp_psy_dot", Context.MODE_PRIVATE);
        btMacPrefs = context.getSharedPreferences("sp_btmac", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so threads racing on first use build one instance; only the first call's
     * Context opens the files, and later arguments are ignored.
     */
    public static synchronized UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context);
        }
        return instance;
    }

    /**
     * Course table, dots, keywords and MAC survive, but the saved login account and password go
     * too, since they live in this same file.
     */
    public void clearUserData() {
        //仅仅清除用户数据
        userPrefs.edit()
                .clear()
                .commit();
    }

    /**
     * A boolean flag in dotPrefs, separate from the String overload, which edits the sign field
     * inside the profile JSON.
     */
    public void setSign(boolean sign) {
        setBoolean("sign", sign);
    }

    public boolean getSign() {
        return getBoolean("sign");
    }

    /**
     * True when either leave id set is non-empty or the pending flag is set; each call reads and
     * copies both sets.
     */
    public boolean hasPendingLeaves() {
        Set<String> agreeLeaves = getAgreeLeaves();
        Set<String> disagreeLeaves = getDisagreeLeaves();
        return !agreeLeaves.isEmpty() || !disagreeLeaves.isEmpty() || getHasDaixiaojia();
    }

    public void setHasDaixiaojia(boolean hasDaixiaojia) {
        dotPrefs.edit().putBoolean("hasDaixiaojia", hasDaixiaojia).commit();
    }

    private boolean getHasDaixiaojia() {
        return dotPrefs.getBoolean("hasDaixiaojia", false);
    }

    /**
     * Returns a fresh copy, so callers may change it freely; nothing is stored until it is written
     * back.
     */
    public Set<String> getAgreeLeaves() {
        return getStringSet("agreeLeaves");
    }

    /**
     * Add and remove must use the same formatNumber conversion for keys to match; a duplicate id
     * collapses in the set, and the copied set is what gets committed.
     */
    public void addAgreeLeave(double key) {
        Set<String> set = getAgreeLeaves();
        set.add(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("agreeLeaves", set).commit();
    }

    /**
     * Removing an id that is absent still commits the unchanged set.
     */
    public void removeAgreeLeave(double key) {
        Set<String> set = getAgreeLeaves();
        set.remove(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("agreeLeaves", set).commit();
    }

    public Set<String> getDisagreeLeaves() {
        return getStringSet("disagreeLeaves");
    }

    public void addDisagreeLeave(double key) {
        Set<String> set = getDisagreeLeaves();
        set.add(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("disagreeLeaves", set).commit();
    }

    public void removeDisagreeLeave(double key) {
        Set<String> set = getDisagreeLeaves();
        set.remove(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("disagreeLeaves", set).commit();
    }

    public Set<String> getMailbox() {
        return getStringSet("mailbox");
    }

    /**
     * Same copy, modify and commit pattern as the leave sets, under the mailbox key.
     */
    public void addMailbox(double key) {
        Set<String> set = getMailbox();
        set.add(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("mailbox", set).commit();
    }

    public void removeMailbox(double key) {
        Set<String> set = getMailbox();
        set.remove(ToastUtils.formatNumber(key, "0"));
        dotPrefs.edit().putStringSet("mailbox", set).commit();
    }

    public void setLive(boolean hasLive) {
        setBoolean("live", hasLive);
    }

    public boolean getLive() {
        return getBoolean("live");
    }

    /**
     * Any stored non-empty JSON list means a dot, and an empty file gives false; a malformed entry
     * throws JsonSyntaxException, which ends the loop and returns whatever was found before it.
     */
    public boolean hasAnyPsyDot() {
        Map<String, ?> all = psyDotPrefs.getAll();
        boolean hasDot = false;
        try {
            for (String key : all.keySet()) {
                String json = (String) all.get(key);
                Gson gson = new Gson();
                TypeToken<List> token = new ListTypeToken(this);
                List list = gson.fromJson(json, token.getType());
                if (list != null && list.size() > 0) {
                    hasDot = true;
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return hasDot;
    }

    //获取主题Id对应的评语ids
    public List<String> getPsyDotList(double key) {
        // A missing topic parses from "[]" into an empty, modifiable list, never null.
        String json = psyDotPrefs.getString(ToastUtils.formatNumber(key, "0"), "[]");
        Gson gson = new Gson();
        TypeToken<List> token = new StringListTypeToken(this);
        return gson.fromJson(json, token.getType());
    }

    //添加新的评语Id到主题Id对应的ids中
    public void addPsyDot(double topicId, double commId) {
        // Duplicate comment ids are skipped without any write.
        List<String> list = getPsyDotList(topicId);
        String s = ToastUtils.formatNumber(commId, "0");
        if (!list.contains(s)) {
            list.add(s);
            String json = new Gson().toJson(list);
            psyDotPrefs.edit().putString(ToastUtils.formatNumber(topicId, "0"), json).commit();
        }
    }

    //删除主题Id对应的评语Id
    public void removePsyDot(double topicId, double commId) {
        // Commits even when nothing was removed; an emptied list is saved as "[]", which
        // hasAnyPsyDot counts as no dot.
        List<String> list = getPsyDotList(topicId);
        list.remove(ToastUtils.formatNumber(commId, "0"));
        String json = new Gson().toJson(list);
        psyDotPrefs.edit().putString(ToastUtils.formatNumber(topicId, "0"), json).commit();
    }

    @NonNull
    private Set<String> getStringSet(String field) {
        // copy, because the set returned by SharedPreferences must not be modified
        return new HashSet<String>(dotPrefs.getStringSet(field, new HashSet<String>()));
    }

    private void setBoolean(String field, boolean hasLive) {
        dotPrefs.edit().putBoolean(field, hasLive).commit();
    }

    private boolean getBoolean(String field) {
        return dotPrefs.getBoolean(field, false);
    }

    /**
     * Replaces the whole stored profile, so partial updates must load it first, as
     * putUserInfoField does.
     */
    public void saveUserInfo(Map map) {
        String json = new Gson().toJson(map);
        userPrefs.edit()
                .putString("userInfo", json)
                .commit();
    }

    public void saveLogin(String account, String pw) {
        userPrefs.edit().putString("login_account", account).commit();
        userPrefs.edit().putString("login_pw", pw).commit();
    }

    /**
     * Empty string when no login has been saved.
     */
    public String getLoginAccount() {
        return userPrefs.getString("login_account", "");
    }

    public String getLoginPw() {
        return userPrefs.getString("login_pw", "");
    }

    /**
     * With no saved profile, "{}" parses to an empty map; Gson gives JSON numbers as Double, which
     * the callers below cast to double.
     */
    public Map getUserInfo() {
        String json = userPrefs.getString("userInfo", "{}");
        Gson gson = new Gson();
        TypeToken<Map> typeToken = new MapTypeToken(this);
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * Reads base_info.user_id, a Double after parsing, and formats it with pattern "0"; throws if
     * the profile lacks base_info or user_id.
     */
    public String getUserId() {
        Map baseInfo = (Map) getUserInfo().get("base_info");
        return ToastUtils.formatNumber((double) baseInfo.get("user_id"), "0");
    }

    /**
     * A missing nickname yields the text "null", because of String.valueOf.
     */
    public String getNickname() {
        Map map = getUserInfo();
        return String.valueOf(map.get("nickname"));
    }

    public void setNickname(String nickname) {
        putUserInfoField("nickname", nickname);
    }

    public void setFaceImg(String img) {
        putUserInfoField("face_img", img);
    }

    public void setSelfAssessment(String selfAssessment) {
        putUserInfoField("self_assessment", selfAssessment);
    }

    public void setInterestsHobbies(String interestsHobbies) {
        putUserInfoField("interests_hobbies", interestsHobbies);
    }

    public void setSign(String sign) {
        putUserInfoField("sign", sign);
    }

    /**
     * Needs an honorary_certificate list in the profile; if it is absent, the list is null and add
     * throws NullPointerException.
     */
    public void addHonoraryCertificate(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("honorary_certificate");
        list.add(m);
        saveUserInfo(userInfo);
    }

    /**
     * Matches on id, with both values read as Double and unboxed; only the first match is
     * replaced, and an unmatched id still saves the unchanged profile.
     */
    public void updateHonoraryCertificate(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("honorary_certificate");
        for (int i = 0; i < list.size(); i++) {
            Map cer = (Map) list.get(i);
            if ((double) cer.get("id") == (double) m.get("id")) {
                list.set(i, m);
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    /**
     * Removes only the first entry whose id equals the given double, then saves the whole profile.
     */
    public void removeHonoraryCertificate(double id) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("honorary_certificate");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map cer = (Map) it.next();
            if ((double) cer.get("id") == id) {
                it.remove();
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    public List getHonoraryCertificates() {
        Map userInfo = getUserInfo();
        return (List) userInfo.get("honorary_certificate");
    }

    /**
     * Same add, update and remove scheme as the honorary certificates, on the practice_experience
     * list.
     */
    public void addPracticeExperience(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("practice_experience");
        list.add(m);
        saveUserInfo(userInfo);
    }

    public void updatePracticeExperience(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("practice_experience");
        for (int i = 0; i < list.size(); i++) {
            Map cer = (Map) list.get(i);
            if ((double) cer.get("id") == (double) m.get("id")) {
                list.set(i, m);
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    public void removePracticeExperience(double id) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("practice_experience");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map cer = (Map) it.next();
            if ((double) cer.get("id") == id) {
                it.remove();
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    public List getPracticeExperiences() {
        Map userInfo = getUserInfo();
        return (List) userInfo.get("practice_experience");
    }

    /**
     * Same scheme again, on the certificate list.
     */
    public void addCertificate(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("certificate");
        list.add(m);
        saveUserInfo(userInfo);
    }

    public void updateCertificate(Map m) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("certificate");
        for (int i = 0; i < list.size(); i++) {
            Map cer = (Map) list.get(i);
            if ((double) cer.get("id") == (double) m.get("id")) {
                list.set(i, m);
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    public void removeCertificate(double id) {
        Map userInfo = getUserInfo();
        List list = (List) userInfo.get("certificate");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map cer = (Map) it.next();
            if ((double) cer.get("id") == id) {
                it.remove();
                break;
            }
        }
        saveUserInfo(userInfo);
    }

    public List getCertificates() {
        Map userInfo = getUserInfo();
        return (List) userInfo.get("certificate");
    }

    /**
     * Read, modify and write of one top-level profile field, keeping all the others.
     */
    private void putUserInfoField(String field, String value) {
        Map userInfo = getUserInfo();
        userInfo.put(field, value);
        saveUserInfo(userInfo);
    }

    /**
     * Overwrites the whole stored table with the given list as JSON.
     */
    public void saveCourseTable(List<Course2> list) {
        String json = new Gson().toJson(list);
        courseTablePrefs.edit()
                .putString("coursetable", json)
                .commit();
    }

    /**
     * Returns null, not an empty list, when no table has been saved, so callers must check for it.
     */
    public List<Course2> getCourseTable() {
        String json = courseTablePrefs.getString("coursetable", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            TypeToken<List<Course2>> typeToken = new CourseListTypeToken(this);
            return new Gson().fromJson(json, typeToken.getType());
        }
    }

    /**
     * Matches by id with equals; a missing table does nothing, and an unmatched course still
     * rewrites the table.
     */
    public void removeCourse(Course2 course) {
        List<Course2> list = getCourseTable();
        if (list != null) {
            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                if (((Course2) iter.next()).getId().equals(course.getId())) {
                    iter.remove();
                    break;
                }
            }
            saveCourseTable(list);
        }
    }

    /**
     * Replaces the first course with the same id, or else appends it, starting a new list if none
     * was saved.
     */
    public void saveCourse(Course2 course) {
        List<Course2> list = getCourseTable();
        if (list == null) {
            list = new ArrayList<>();
        }

        boolean contains = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(course.getId())) {
                contains = true;
                list.set(i, course);
                break;
            }
        }
        if (!contains) {
            list.add(course);
        }
        saveCourseTable(list);
    }

    /**
     * Keywords are stored as one comma-terminated string, so ["math","art"] becomes "math,art,"; a
     * keyword that contains a comma reads back as separate pieces.
     */
    public void addKeyword(String keyword) {
        List<String> list = getKeywords();
        if (!list.contains(keyword)) {
            list.add(keyword);
            StringBuilder sb = new StringBuilder();
            for (String k : list) {
                sb.append(k).append(",");
            }
            searchPrefs.edit().putString("keywords", sb.toString()).commit();
        }
    }

    /**
     * The comma test relies on each saved value ending in a comma; split drops the trailing empty
     * piece, so "math,art," reads back as [math, art], and an empty store gives an empty list.
     */
    public List<String> getKeywords() {
        List<String> list = new ArrayList<>();
        String strs = searchPrefs.getString("keywords", "");
        if (strs.contains(",")) {
            String[] split = searchPrefs.getString("keywords", "").split(",");
            for (String str : split) {
                list.add(str);
            }
        }
        return list;
    }

    /**
     * Clears the whole search file; keywords is the only key this class writes there.
     */
    public void clearKeywords() {
        searchPrefs.edit().clear().commit();
    }

    /**
     * Blanks the value and then writes the new MAC, in two commits; a null mac throws at toString
     * after the first commit has already emptied the stored value.
     */
    public void saveBtMac(String mac) {
        btMacPrefs.edit()
                .putString("sp_btmac", "")
                .commit();
        btMacPrefs.edit()
                .putString("sp_btmac", mac.toString())
                .commit();
    }
}
