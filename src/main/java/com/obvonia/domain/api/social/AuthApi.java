package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * Account calls (verification code, login, registration, phone check, password change); every
 * method emits Void, so callers learn only completion or error.
 */
public interface AuthApi {

    /**
     * 获取验证码
     * @param phone phone
     */
    Observable<Void> requestVerificationCode(String phone);

    /**
     * 登录
     * @param phone phone
     */
    Observable<Void> login(String phone, String password);

    /**
     * 注册
     */
    Observable<Void> register(String phone, String password, String code, String inviteCode);

    /**
     * 验证手机号
     * @param phone phone
     */
    Observable<Void> verifyPhone(String phone, String code);

    /**
     * 修改密码
     * @param phone phone
     */
    Observable<Void> changePassword(String phone, String password);
}
