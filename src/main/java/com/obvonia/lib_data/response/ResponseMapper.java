package com.obvonia.lib_data.response;

import io.reactivex.b.g;

/**
 * Raw function adapter that lets unwrapWithCallback plug parseResponse into a flat-map operator.
 */
final class ResponseMapper implements g {

    private final ResponseParser.ResponseCallback callback;

    private ResponseMapper(ResponseParser.ResponseCallback callback) {
        this.callback = callback;
    }

    public static g create(ResponseParser.ResponseCallback callback) {
        return new ResponseMapper(callback);
    }

    @Override
    public Object a(Object o) {
        // Cast assumes the upstream always emits BaseResponse; anything else throws
        // ClassCastException inside the stream.
        return ResponseParser.parseResponse(callback, (BaseResponse) o);
    }
}
