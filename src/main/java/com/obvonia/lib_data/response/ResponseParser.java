/*
 * Turns RxJava streams of BaseResponse into either the unwrapped body or a bare completion signal.
 * A false State becomes a ServerError whose message comes from BaseResponse.getMessage. The unwrap
 * paths go through ResponseMapper, which calls parseResponse for each response, while toVoid has
 * its own inline mapper. Callbacks run synchronously inside flatMap, on whichever thread delivers
 * the response.
 */
package com.obvonia.lib_data.response;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.lib_data.exception.ServerError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ResponseParser {

    /**
     * Receives the whole response, including Code and OtherInfo, not only the body.
     */
    public interface ResponseCallback<T> {
        void onResult(BaseResponse<T> response);
    }

    /**
     * 拆箱，统一处理服务端异常，没有额外操作
     */
    public static <T> Observable<T> unwrap(Observable<BaseResponse<T>> obs) {
        // With a null callback, parseResponse skips the callback step and only unwraps.
        return unwrapWithCallback(obs, null);
    }

    /**
     * 拆箱，统一处理服务端异常，请求成功时回调callback
     *
     * @return emits the body of type T, or completes empty when the body is null
     *         or fails with a ServerError carrying the server message when the server returns false
     */
    public static <T> Observable<T> unwrapWithCallback(Observable<BaseResponse<T>> obs, ResponseCallback<T> callback) {
        return obs.flatMap(ResponseMapper.create(callback));
    }

    /**
     * The callback runs only on success and before the body is emitted. An exception it throws
     * makes flatMap fail the stream.
     */
    static ObservableSource parseResponse(ResponseCallback callback, BaseResponse response) {
        Observable ret;
        if (response.isState()) {
            if (callback != null) {
                callback.onResult(response);
            }
            // body可能为空，为空时不发射数据
            ret = response.body == null ? Observable.empty() : Observable.just(response.body);
        } else {
            Logger.error("ResponseParser", "server error:" + response.toString());
            // For example, Code SEARCH0002 gives the table text, while an unknown code gives
            // OtherInfo.
            ret = Observable.error(new ServerError(response.getMessage()));
        }
        return ret;
    }

    /**
     * 仅处理异常，不发射返回值；成功和失败时都会回调callback
     */
    public static <T> Observable<Void> toVoid(Observable<BaseResponse<T>> obs, final ResponseCallback<T> callback) {
        // On failure the callback runs before the error is logged and returned. Any event it posts
        // therefore reaches subscribers ahead of the ServerError, and handlers must check isState
        // themselves.
        return obs.flatMap(new io.reactivex.functions.Function<BaseResponse<T>, ObservableSource<Void>>() {
            @Override
            public ObservableSource<Void> apply(BaseResponse<T> response) {
                Observable<Void> ret;
                if (response.isState()) {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    // Nothing is emitted even when Body is filled; success is signalled only by
                    // completion.
                    ret = Observable.empty();
                } else {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    Logger.error("ResponseParser", "server error:" + response.toString());
                    ret = Observable.error(new ServerError(response.getMessage()));
                }
                return ret;
            }
        });
    }
}
