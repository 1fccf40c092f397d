/*
 * Named HTTP-style status codes. As non-final static ints, they cannot serve as switch case
 * labels.
 */
package com.ai.obmevel.lib_net.net;

public class ResultCode {

    // 成功
    public static int SUCCESS = 200;
    // 没有登录
    public static int ERR_NOT_TOKEN = 401;
    // 过期
    public static int ERR_TOKEN_OVERTIME = 403;
    // 数据不存在
    public static int ERR_DO = 404;
}
