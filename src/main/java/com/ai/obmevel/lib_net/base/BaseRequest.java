/*
 * Base for request bodies. Its toString passes the whole subclass instance to
 * JSONTools.jsonToString.
 */
package com.ai.obmevel.lib_net.base;

import com.ai.obmevel.lib_net.tools.JSONTools;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    @Override
    public String toString() {
        return JSONTools.jsonToString(this);
    }
}
