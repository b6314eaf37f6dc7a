// Stand-in for the Netease IM UI kit: the groups (teams) this user is in and members' nicknames in
// them, in memory.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Map<String, String>> nickByTeam = new HashMap<>();

    public static TeamDataCache getInstance() {
        return instance;
    }

    public synchronized void addOrUpdateTeam(Team team) {
        teams.put(team.getId(), team);
    }

    /** Sets the nickname account uses in team tid; a null nick removes it. */
    public synchronized void setTeamNick(String tid, String account, String nick) {
        Map<String, String> nicks = nickByTeam.get(tid);
        if (nicks == null) {
            nicks = new HashMap<>();
            nickByTeam.put(tid, nicks);
        }
        if (nick == null) {
            nicks.remove(account);
        } else {
            nicks.put(account, nick);
        }
    }

    public synchronized Team getTeamById(String tid) {
        return teams.get(tid);
    }

    public synchronized String getTeamNick(String tid, String account) {
        Map<String, String> nicks = nickByTeam.get(tid);
        return nicks == null ? null : nicks.get(account);
    }
}
