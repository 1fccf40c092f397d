/*
 * Lists the build environments as ServerEnv values, each carrying a one-letter tag. testServer
 * reports whether ServerEnvs.SERVER is the TEST environment, comparing enum constants by identity.
 */
package com.obvonia.ownertv.im.config;

public final class ServerConfig {
    /**
     * 是否是测试服务器（对应{@link ServerEnv#TEST}
     */
    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }

    /**
     * 支持打包不同版本，类似正式环境，测试环境，预发布环境
     */
    public enum ServerEnv {
        TEST("t"),      // 测试环境
        PRE_REL("p"),  // 预上线环境
        REL("r");      // 正式发布版本

        String tag;  // tag标记服务器或APP分发渠道

        ServerEnv(String tag) {
            this.tag = tag;
        }
    }
}
