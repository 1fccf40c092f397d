/*
 * Builds a verification code request. create wraps a phone number in Params, and
 * buildUseCaseObservable validates the holder and passes the phone to
 * AuthApi.requestVerificationCode, returning its observable unchanged. The executor pair goes to
 * the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes a phone number to AuthApi.requestVerificationCode and emits its result as
 * Void.
 */
public class RequestVerificationCodeUseCase extends UseCase<Void, RequestVerificationCodeUseCase.Params>{

    /**
     * Assigned only in the constructor, so every built observable comes from this API.
     */
    private AuthApi repository;

    public RequestVerificationCodeUseCase(AuthApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // The phone is the only value sent, and nothing else from the holder is used.
        return repository.requestVerificationCode(params.phone);
    }

    public static final class Params {

        private String phone;


        public Params(String phone) {
            this.phone = phone;
        }

        /**
         * The phone is stored and forwarded unchanged.
         */
        public static Params create(String phone) {
            return new Params(phone);
        }
    }
}
