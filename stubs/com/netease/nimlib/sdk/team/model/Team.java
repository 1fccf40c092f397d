// Stand-in for the NetEase IM SDK's Team: a team kept by the in-process IM with its members.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Members, nicks and extensions are public fields here; the SDK's Team is an interface with no
 * member sets.
 */
public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String introduce;
    private final String creator;
    public final Set<String> members = new LinkedHashSet<>();
    /** Each member's nick and extension in this team, by account. */
    public final Map<String, String> nicks = new HashMap<>();
    public final Map<String, Map<String, Object>> extensions = new HashMap<>();

    public Team(String id, String name, String introduce, String creator) {
        this.id = id;
        this.name = name;
        this.introduce = introduce;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return members.size();
    }
}
