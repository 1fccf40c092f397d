/*
 * Supplies the independent-deployment server addresses and app key; both accessors return null.
 */
package com.obvonia.ownertv.im;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * 关于独立部署类库，需要控制的参数。
 */

class PrivatizationConfig {

    static ServerAddresses getServerAddresses() {
        return null;
    }

    static String getAppKey() {
        return null;
    }


}
