/*
 * Wraps a ResponseCallback, which may be null, as an RxJava Function so flatMap passes each item,
 * cast to BaseResponse, to ResponseParser.parseResponse.
 */
package com.obvonia.lib_data.response;

import io.reactivex.functions.Function;

final class ResponseMapper implements Function {

    private final ResponseParser.ResponseCallback callback;

    private ResponseMapper(ResponseParser.ResponseCallback callback) {
        this.callback = callback;
    }

    public static Function create(ResponseParser.ResponseCallback callback) {
        return new ResponseMapper(callback);
    }

    @Override
    public Object apply(Object o) {
        return ResponseParser.parseResponse(callback, (BaseResponse) o);
    }
}
