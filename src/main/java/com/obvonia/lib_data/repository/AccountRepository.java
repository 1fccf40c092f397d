/*
 * Wraps the AuthService2 Retrofit interface behind AuthApi, and turns each network call into an
 * Observable<Void> through ResponseParser. Login, register and changePassword encode the password
 * with PasswordEncoder before sending it. Login and register pass this object as the callback, so
 * a successful response has its account entity saved to AccountStore and its token saved to
 * TokenStore. The other calls pass no callback, or go through unwrap, and store nothing.
 */
package com.obvonia.lib_data.repository;

import android.content.Context;

import com.obvonia.commonsdk.util.encode.PasswordEncoder;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.lib_data.TokenStore;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.AuthService2;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Account calls exposed through the AuthApi method names; this object is also the callback that
 * stores the account after a successful login or registration.
 */
public class AccountRepository implements AuthApi, ResponseParser.ResponseCallback<AccountEntity> {

    private AccountStore accountStore;
    private Context context;
    private AuthService2 accountApi;

    public AccountRepository(ApiClient accountApi, AccountStore accountStore, Context context) {
        this.accountStore = accountStore;
        this.context = context;
        // The service is created once per repository, from the client's Retrofit instance at index
        // 1, and every request below goes through it.
        this.accountApi = accountApi.getRetrofit(1).create(AuthService2.class);
    }


    @Override
    public void onResult(BaseResponse<AccountEntity> response) {
        // Only a successful state stores anything, so a failed login or registration leaves the
        // saved account and token as they were.
        if (response.isState()) {
            //登录成功,保存登录数据
            AccountEntity loginEntity = response.getBody();
            accountStore.saveAccount(loginEntity);
            // The token comes from the same body that was just saved as the account, and is stored
            // under the application context.
            TokenStore.saveToken(context.getApplicationContext(), loginEntity.getToken());
        }
    }

    @Override
    public io.reactivex.Observable<Void> requestVerificationCode(String phone) {
        // This goes through ResponseParser.unwrap rather than toVoid, and has no callback
        // attached.
        return ResponseParser.unwrap(accountApi.requestVerificationCode(phone));
    }

    @Override
    public io.reactivex.Observable<Void> login(String phone, String password) {
        String passwordEncode = PasswordEncoder.encode(password);
        return ResponseParser.toVoid(accountApi.login(phone, passwordEncode), this);
    }

    @Override
    public io.reactivex.Observable<Void> register(String phone, String password, String code, String inviteCode) {
        String passwordEncode = PasswordEncoder.encode(password);
        return ResponseParser.toVoid(accountApi.register(phone, passwordEncode, code, inviteCode), this);
    }

    @Override
    public io.reactivex.Observable<Void> verifyPhone(String phone, String code) {
        // The callback is null, so a verified phone stores no account or token here.
        return ResponseParser.toVoid(accountApi.verifyPhone(phone, code), null);
    }

    @Override
    public io.reactivex.Observable<Void> changePassword(String phone, String password) {
        String passwordEncode = PasswordEncoder.encode(password);
        // The password is encoded the same way as in login, but with a null callback, so no
        // account data is saved.
        return ResponseParser.toVoid(accountApi.changePassword(phone, passwordEncode), null);
    }
}
