/*
 * Builds a registration request. create stores phone, password, code and inviteCode, and
 * buildUseCaseObservable validates the holder and forwards the four values, in that order, to
 * AuthApi.register, returning its observable unchanged. The executor pair is handed to the UseCase
 * superclass, and the API is the only state kept here.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards phone, password, code and invite code to AuthApi.register and emits its
 * result as Void.
 */
public class RegisterUseCase  extends UseCase<Void, RegisterUseCase.Params>{

    /**
     * Not final, but assigned only in the constructor.
     */
    private AuthApi repository;

    public RegisterUseCase(AuthApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Validation happens before the repository call, so invalid params produce no request.
        com.obvonia.domain.Validator.validate(params);
        return repository.register(params.phone,params.password,params.code,params.inviteCode);
    }

    public static final class Params {

        private String phone;
        private String password;
        private String code;
        private String inviteCode;

        /**
         * The public constructor takes the same order as create, so a direct call such as new
         * Params(p, w, c, i) reaches register as (p, w, c, i).
         */
        public Params(String phone,String password,String code,String inviteCode) {
            this.phone = phone;
            this.password = password;
            this.code = code;
            this.inviteCode = inviteCode;
        }

        /**
         * The order phone, password, code, inviteCode is positional. register receives them in
         * exactly this order.
         */
        public static Params create( String phone, String password, String code, String inviteCode) {
            return new Params( phone, password, code, inviteCode);
        }
    }
}
