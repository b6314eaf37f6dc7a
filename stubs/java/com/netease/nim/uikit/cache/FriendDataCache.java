// Stand-in for the Netease IM UI kit: the signed-in user's friends (account and alias), in memory.
package com.netease.nim.uikit.cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendDataCache {
    private static final FriendDataCache instance = new FriendDataCache();

    private final Map<String, String> aliasByAccount = new LinkedHashMap<>();

    public static FriendDataCache getInstance() {
        return instance;
    }

    /** Adds a friend, or changes the alias of one; a null alias means none. */
    public synchronized void addOrUpdateFriend(String account, String alias) {
        aliasByAccount.put(account, alias);
    }

    public synchronized int getMyFriendCounts() {
        return aliasByAccount.size();
    }

    public synchronized List<String> getMyFriendAccounts() {
        return new ArrayList<>(aliasByAccount.keySet());
    }

    public synchronized String getFriendAlias(String account) {
        return aliasByAccount.get(account);
    }
}
