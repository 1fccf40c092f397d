/*
 * Thin static wrappers over fastjson: one turns any object into a JSON string, and the others
 * parse a string into one typed object or a typed list.
 */
package com.ai.obmevel.lib_net.tools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JSONTools {
    public static String jsonToString(Object baseRequest) {
        return JSONObject.toJSONString(baseRequest);
    }
    public static <T> T toClass(String json, Class<T> t) {
        return JSON.parseObject(json,t);
    }
    public static <T> List<T> toListClass(String json, Class<T> t) {
        // Elements are parsed as instances of t.
        return JSON.parseArray(json, t);
    }

}
