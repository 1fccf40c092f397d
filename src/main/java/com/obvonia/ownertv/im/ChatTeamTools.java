/*
 * Wraps the NIM SDK's team service for creating a team, adding and removing members and quitting,
 * and relays each asynchronous result to a ReqStateCallBack. Each method issues one request and
 * returns at once; the outcome arrives later through the SDK's callback, which passes success, a
 * failure code or an exception straight through. Only createGroup hands a Team to onSuccess; the
 * other methods pass null. The callback is invoked without a null check, so callers must supply
 * one.
 */
package com.obvonia.ownertv.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天群组的创建与成员管理
 */

public class ChatTeamTools {
    //云信群最大人数
    public final static String MaxMembers = "200";

    /**
     * Adds the given accounts to team tid; onSuccess receives null.
     */
    public static void addMembers(String tid, List<String> accounts, final ReqStateCallBack reqStateCallBack) {
        NIMClient.getService(TeamService.class).addMembers(tid, accounts).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                reqStateCallBack.onSuccess(null);
            }

            @Override
            public void onFailed(int i) {
                reqStateCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                reqStateCallBack.onException(throwable);
            }
        });
    }

    /**
     * Creates a Normal-type team whose name and introduction go into the field map and whose
     * initial members are the given accounts; on success the Team built by the SDK is passed on.
     */
    public static void createGroup(String name, String introduce, List<String> accounts, final ReqStateCallBack reqStateCallBack) {
        String teamAvatar = "";
        TeamTypeEnum type = TeamTypeEnum.Normal;
        HashMap<TeamFieldEnum, Serializable> managers = new HashMap<TeamFieldEnum, Serializable>();
        managers.put(TeamFieldEnum.Name, name);
        managers.put(TeamFieldEnum.Introduce, introduce);
        NIMClient.getService(TeamService.class).createTeam(managers, type, teamAvatar, accounts).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                reqStateCallBack.onSuccess(team);
            }

            @Override
            public void onFailed(int i) {
                reqStateCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                reqStateCallBack.onException(throwable);
            }
        });
    }

    /**
     * Leaves team tid as the logged-in account; onSuccess receives null.
     */
    public static void quitTeam(String tid, final ReqStateCallBack reqStateCallBack) {
        NIMClient.getService(TeamService.class).quitTeam(tid).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                reqStateCallBack.onSuccess(null);
            }

            @Override
            public void onFailed(int i) {
                reqStateCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                reqStateCallBack.onException(throwable);
            }
        });
    }

    /**
     * Removes a single account from team tid; removeMembers handles several in one request.
     */
    public static void removeMember(String tid, String account, final ReqStateCallBack reqStateCallBack) {
        NIMClient.getService(TeamService.class).removeMember(tid, account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                reqStateCallBack.onSuccess(null);
            }

            @Override
            public void onFailed(int i) {
                reqStateCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                reqStateCallBack.onException(throwable);
            }
        });
    }

    /**
     * Removes several accounts from team tid in one request; onSuccess receives null.
     */
    public static void removeMembers(String tid, List<String> accounts, final ReqStateCallBack reqStateCallBack) {
        NIMClient.getService(TeamService.class).removeMembers(tid, accounts).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                reqStateCallBack.onSuccess(null);
            }

            @Override
            public void onFailed(int i) {
                reqStateCallBack.onFailed(i);
            }

            @Override
            public void onException(Throwable throwable) {
                reqStateCallBack.onException(throwable);
            }
        });
    }

    /**
     * Result sink shared by every method here; each one forwards its SDK callback to the matching
     * method of this interface.
     */
    public interface ReqStateCallBack {
        /**
         * 调用成功
         * 不返回群组时team为空
         */
        public void onSuccess(Team team);

        /**
         * 调用失败
         */
        public void onFailed(int code);

        /**
         * 调用异常
         */
        public void onException(Throwable exception);
    }
}
