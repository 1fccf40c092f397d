/*
 * Builds a user info request. create stores imId and publicKey, and buildUseCaseObservable
 * validates the holder and sends both to UserInfoApi.getUserInfo in stored order, returning its
 * observable unchanged. The executor pair goes to the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.UserInfoApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that sends two values to UserInfoApi.getUserInfo and emits its result as Void.
 */
public class GetUserInfoTaggedUseCase extends UseCase<Void, GetUserInfoTaggedUseCase.Params>{

    /**
     * Assigned only in the constructor, and no other code here writes it.
     */
    private UserInfoApi repository;

    public GetUserInfoTaggedUseCase(UserInfoApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.getUserInfo(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        /**
         * Takes the same order as create, so new Params(imId, publicKey) and create(imId,
         * publicKey) are equivalent.
         */
        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * imId becomes first and publicKey becomes second, the order getUserInfo receives them.
         * Both are strings, so a swap would still compile.
         */
        public static Params create( String imId, String publicKey) {
            return new Params( imId, publicKey);
        }
    }
}
