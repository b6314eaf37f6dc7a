// Stand-in for the JPush API: receives the result of setting the push alias and tags (code 0 = done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
