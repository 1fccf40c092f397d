/*
 * Checks TokenAuthInterceptor with a client whose second interceptor records each URL and answers
 * 200 without any network. The recorded URL is therefore exactly what the token interceptor passed
 * on. The test shows that the saved token is appended as an extra path segment only for some
 * endpoints.
 */
package com.obvonia.lib_data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class TokenAuthInterceptorTest {

    @Test
    public void appendsTheTokenToListedEndpointsOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The token is saved before the client is built and the calls are made.
        TokenStore.saveToken(context, "tk9");
        final List<String> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenAuthInterceptor(context))
                .addInterceptor(chain -> {
                    sent.add(chain.request().url().toString());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
                })
                .build();

        // Three endpoints are called: one that gets the token, one with two path segments that
        // does not, and one with no segments. Each response is closed to release it.
        for (String path : new String[]{"GetAccount/p1", "GetUserinfoWithFriendShip/p1/p2", "GetGift"}) {
            client.newCall(new Request.Builder().url("http://server1.example:4000/" + path).post(
                    okhttp3.RequestBody.create(null, new byte[0])).build()).execute().close();
        }

        // Only the first URL gains the token segment; the other two pass through unchanged.
        assertEquals("http://server1.example:4000/GetAccount/p1/tk9", sent.get(0));
        assertEquals("http://server1.example:4000/GetUserinfoWithFriendShip/p1/p2", sent.get(1));
        assertEquals("http://server1.example:4000/GetGift", sent.get(2));
    }
}
