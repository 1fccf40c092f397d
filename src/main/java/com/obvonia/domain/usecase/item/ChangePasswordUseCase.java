/*
 * Sends a phone and a new password to AuthApi.changePassword by overriding buildUseCaseObservable,
 * the first step execute(observer, params) calls. The params are validated and the repository
 * method called on the caller's thread. The inherited base subscribes on the thread executor and
 * delivers on the post-execution scheduler.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes a phone and new password to AuthApi.changePassword and emits its result
 * as Void.
 */
public class ChangePasswordUseCase extends UseCase<Void, ChangePasswordUseCase.Params>{

    private final AuthApi repository;

    public ChangePasswordUseCase(AuthApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Runs on the caller's thread while execute builds the chain, before subscribeOn takes
        // effect.
        com.obvonia.domain.Validator.validate(params);
        return repository.changePassword(params.phone,params.password);
    }

    /**
     * Private fields with no setters, so the values fixed at construction are the ones sent.
     */
    public static final class Params {

        private String phone;
        private String password;


        public Params(String phone,String password) {
            this.phone = phone;
            this.password = password;
        }

        /**
         * phone comes first and password second, which is the argument order changePassword
         * receives.
         */
        public static Params create( String phone, String password) {
            return new Params( phone, password);
        }
    }
}
