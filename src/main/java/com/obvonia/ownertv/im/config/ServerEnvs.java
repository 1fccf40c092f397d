/*
 * Package-private constant that fixes the active environment to REL for ServerConfig.
 */
package com.obvonia.ownertv.im.config;

/**
 * 不同环境标记：TEST支持测试环境，PRE_REL支持预上线环境，REL支持正式环境。
 */
final class ServerEnvs {

    static final ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.REL;

}
