/*
 * Picks the base API URL from ServerConfig.testServer. chatRoomAPIServer appends the chatroom/
 * path to whichever base apiServer returns.
 */
package com.obvonia.ownertv.im.config;

/**
 * 服务器地址
 */
public class DemoServers {

    // 测试环境apiServer
    private static final String API_SERVER_TEST = "http://223.252.220.238:8080/api/";

    // 线上apiServer
    private static final String API_SERVER = "https://app.netease.im/api/";

    // 根据环境和选择，动态切换apiServer
    public static final String apiServer() {
        // ServerEnvs.SERVER is fixed at REL, so testServer is false and the production constant is
        // returned.
        return ServerConfig.testServer() ? API_SERVER_TEST : API_SERVER;
    }

    // 聊天室APIServer
    public static final String chatRoomAPIServer() {
        return apiServer() + "chatroom/";
    }
}
