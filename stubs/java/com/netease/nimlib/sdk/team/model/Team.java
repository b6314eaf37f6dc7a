// Stand-in for the Netease IM SDK (nimlib): a group (team) with its id and icon url.
package com.netease.nimlib.sdk.team.model;

public class Team {
    private final String id;
    private final String icon;

    public Team(String id, String icon) {
        this.id = id;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }
}
