/*
 * Sends ErrorSubscriber one error of each kind and records which of its three handlers received
 * each one, and with what message. This pins down how onError sorts errors.
 */
package com.obvonia.ownertv.errors;

import static org.junit.Assert.assertEquals;

import com.obvonia.lib_data.exception.ServerError;

import org.junit.Test;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorSubscriberTest {

    @Test
    public void eachErrorGoesToItsHandler() {
        final List<String> handled = new ArrayList<>();
        // The anonymous subclass overrides only the handlers, so it is onError's own dispatch that
        // is tested.
        ErrorSubscriber<Void> subscriber = new ErrorSubscriber<Void>() {
            @Override
            protected void handleNetConnectError(String msg) {
                handled.add("net " + msg);
            }

            @Override
            protected void handleOtherError(Throwable e) {
                handled.add("other " + e.getClass().getSimpleName());
            }

            @Override
            protected void handleServerError(String msg) {
                handled.add("server " + msg);
            }
        };
        // An HTTP 500 is not treated as a network error; it reaches handleOtherError.
        subscriber.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.get("text/plain"), ""))));
        // A socket timeout goes to the network handler, whose message is the exception's message
        // after a fixed prefix.
        subscriber.onError(new SocketTimeoutException("timeout"));
        subscriber.onError(new ServerError("账号不存在"));
        subscriber.onError(new IllegalStateException());
        // A null error produces no entry, which is why five calls give four entries.
        subscriber.onError(null);
        assertEquals(Arrays.asList("other HttpException", "net net not ready:timeout", "server 账号不存在",
                "other IllegalStateException"), handled);
    }
}
