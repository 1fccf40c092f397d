/*
 * Builds a phone verification request. create stores the phone and its code, and
 * buildUseCaseObservable validates the holder and passes both, in that order, to
 * AuthApi.verifyPhone, returning its observable unchanged. The executor pair is handed to the
 * UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes a phone and its verification code to AuthApi.verifyPhone and emits its
 * result as Void.
 */
public class VerifyPhoneUseCase extends UseCase<Void, VerifyPhoneUseCase.Params>{

    /**
     * Final and set once in the constructor, so every observable from this instance uses the same
     * API.
     */
    private final AuthApi repository;

    public VerifyPhoneUseCase(AuthApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Validation runs before the repository is touched, so invalid params fail while the
        // observable is still being built, with no call made.
        com.obvonia.domain.Validator.validate(params);
        return repository.verifyPhone(params.phone,params.code);
    }

    public static final class Params {

        /**
         * Private, but the enclosing class reads them directly. There are no setters, so the pair
         * stays as built.
         */
        private String phone;
        private String code;


        public Params(String phone,String code) {
            this.phone = phone;
            this.code = code;
        }

        /**
         * Argument order matters: phone comes first and code second, matching the order
         * verifyPhone receives them.
         */
        public static Params create( String phone, String code) {
            return new Params( phone, code);
        }
    }
}
