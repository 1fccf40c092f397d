/*
 * Builds a footprint page request from five strings. create stores them as first through fifth,
 * and buildUseCaseObservable validates the holder and forwards them in that same order to
 * UserInfoApi.getFootprintByPage. Thread handling is left to the UseCase superclass, which
 * receives the executor pair, and this class holds only the API.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.UserInfoApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that sends five string values to UserInfoApi.getFootprintByPage and emits its result as
 * Void.
 */
public class GetFootprintByPageUseCase extends UseCase<Void, GetFootprintByPageUseCase.Params> {

    private UserInfoApi repository;

    public GetFootprintByPageUseCase(UserInfoApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Fields are passed positionally as first through fifth, so the order in create defines
        // what the repository receives.
        return repository.getFootprintByPage(params.first,params.second,params.third,params.fourth,params.fifth);
    }

    public static final class Params {

        /**
         * Private, but the enclosing use case reads them directly, which a nested class allows.
         * There is no setter, so the values are fixed once the holder is built.
         */
        private String first;
        private String second;
        private String third;
        private String fourth;
        private String fifth;

        /**
         * Takes the same positional order as create, so new Params(a, b, c, d, e) and create(a, b,
         * c, d, e) give identical holders.
         */
        public Params(String first,String second,String third,String fourth,String fifth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }

        /**
         * The order username, imId, publicKey, signature, token maps to first through fifth.
         * Swapping any two arguments here silently changes what getFootprintByPage gets.
         */
        public static Params create(String username, String imId, String publicKey, String signature, String token) {
            return new Params(username, imId, publicKey, signature, token);
        }
    }
}
