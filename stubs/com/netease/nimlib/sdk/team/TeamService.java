// Stand-in for the NetEase IM SDK's TeamService: teams and their members kept by the in-process IM.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TeamService {
    /** A new team owned by the logged-in account with the given members (unknown accounts are left out). */
    public InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        NimServer.Account me = NimServer.me();
        if (me == null) {
            return new InvocationFuture<>(NimServer.NOT_LOGGED_IN, null);
        }
        Serializable name = fields.get(TeamFieldEnum.Name);
        Serializable introduce = fields.get(TeamFieldEnum.Introduce);
        // The type and postscript are not passed on, so Normal and Advanced teams come out alike
        // here, while the SDK creates a team of the requested type.
        return new InvocationFuture<>(200, NimServer.createTeam(NimServer.newTeamId(), me.id,
                name == null ? null : name.toString(), introduce == null ? null : introduce.toString(), members));
    }

    public InvocationFuture<Team> searchTeam(String teamId) {
        Team team = NimServer.team(teamId);
        return new InvocationFuture<>(team == null ? 803 : 200, team);
    }

    public InvocationFuture<Void> addMembers(String teamId, List<String> accounts) {
        Team team = myTeam(teamId);
        if (team != null) {
            for (String account : accounts) {
                if (NimServer.account(account) != null) {
                    team.members.add(account);
                }
            }
        }
        return result(team);
    }

    public InvocationFuture<Void> removeMember(String teamId, String account) {
        return removeMembers(teamId, Collections.singletonList(account));
    }

    /** Only the team's owner removes members; code 802 for anyone else. */
    public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        Team team = myTeam(teamId);
        if (team != null && !team.getCreator().equals(NimServer.me().id)) {
            return new InvocationFuture<>(802, null);
        }
        if (team != null) {
            team.members.removeAll(accounts);
        }
        return result(team);
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        Team team = myTeam(teamId);
        if (team != null) {
            team.members.remove(NimServer.me().id);
        }
        return result(team);
    }

    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        Team team = myTeam(teamId);
        if (team != null) {
            team.nicks.put(NimServer.me().id, nick);
        }
        return result(team);
    }

    public InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) {
        Team team = myTeam(teamId);
        if (team != null) {
            team.extensions.put(NimServer.me().id, extension);
        }
        return result(team);
    }

    /** The team when the logged-in account is one of its members. */
    private static Team myTeam(String teamId) {
        Team team = NimServer.team(teamId);
        NimServer.Account me = NimServer.me();
        return team != null && me != null && team.members.contains(me.id) ? team : null;
    }

    private static InvocationFuture<Void> result(Team team) {
        return new InvocationFuture<>(team == null ? 803 : 200, null);
    }
}
