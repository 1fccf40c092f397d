/*
 * Retrofit contract for the account endpoints. Every argument is a URL path segment, and each call
 * returns an Observable of BaseResponse. Retrofit throws IllegalArgumentException when a @Path
 * value is null.
 */
package com.obvonia.lib_data.network.api;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthService2 {

    /**
     * The phone is URL-encoded into the path, so a value containing a slash becomes a single
     * encoded segment.
     */
    @POST("GetIdenCode/{phone}")
    Observable<BaseResponse<Void>> requestVerificationCode(@Path("phone") String phone);

    /**
     * Both values travel in the URL path, not in a request body, for example
     * Login/{phone}/{password}.
     */
    @POST("Login/{phone}/{password}")
    Observable<BaseResponse<AccountEntity>> login(@Path("phone") String phone,
                                                  @Path("password") String password);

    /**
     * All four segments are required. To leave one out, a caller must pass a value rather than
     * null.
     */
    @POST("Register/{phone}/{password}/{code}/{inviteCode}")
    Observable<BaseResponse<AccountEntity>> register(@Path("phone") String phone, @Path("password") String password,
                                                     @Path("code") String code, @Path("inviteCode") String inviteCode);
    // Verify phone :phone + code
    @POST("ValidationPhone/{phone}/{code}")
    Observable<BaseResponse<Void>> verifyPhone(@Path("phone") String phone, @Path("code") String code);

    // Change password :phone + password
    @POST("ChangePass/{phone}/{password}")
    Observable<BaseResponse<Void>> changePassword(@Path("phone") String phone, @Path("password") String password);
}
