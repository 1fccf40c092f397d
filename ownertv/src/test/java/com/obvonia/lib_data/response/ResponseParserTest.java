/*
 * Tests the two ways ResponseParser reads a stream of BaseResponse, with each reply built by Gson
 * from JSON text. unwrap turns a successful reply into its Body and a failed one into a
 * ServerError. toVoid hands every reply to a callback, then either completes without emitting
 * values or fails.
 */
package com.obvonia.lib_data.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvonia.lib_data.exception.ServerError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static Observable<BaseResponse<String>> reply(String json) {
        // The TypeToken keeps the generic argument, so Body is read as a String.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
        return Observable.just(response);
    }

    @Test
    public void unwrapEmitsTheBodyOrFailsWithTheKnownCodesMessage() {
        reply("{\"State\":true,\"Body\":\"abc\"}").compose(o -> ResponseParser.unwrap(o)).test()
                .assertResult("abc");
        // A failed reply with a known Code gets the message mapped from that code, not its
        // OtherInfo text.
        reply("{\"State\":false,\"Code\":\"UCT002\",\"OtherInfo\":\"bad\"}").compose(o -> ResponseParser.unwrap(o)).test()
                .assertError(e -> e instanceof ServerError && "用户名或密码错误".equals(e.getMessage()));
    }

    @Test
    public void toVoidHandsEveryReplyToTheCallbackAndFailsOnServerError() {
        final List<Boolean> seen = new ArrayList<>();
        // Records each reply's State flag, which shows that the callback also runs for failed
        // replies.
        ResponseParser.ResponseCallback<String> callback = response -> seen.add(response.isState());

        TestObserver<Void> ok = ResponseParser.toVoid(reply("{\"State\":true,\"Body\":\"abc\"}"), callback).test();
        ok.assertNoValues().assertComplete();
        // With no Code present, the ServerError carries the OtherInfo text as its message.
        TestObserver<Void> failed = ResponseParser.toVoid(reply("{\"State\":false,\"OtherInfo\":\"busy\"}"), callback).test();
        failed.assertError(e -> e instanceof ServerError && "busy".equals(e.getMessage()));
        assertEquals(2, seen.size());
        assertEquals(true, seen.get(0));
        assertEquals(false, seen.get(1));
    }
}
