/*
 * Sends three strings to RedPacketApi.buyRedServer by overriding buildUseCaseObservable, the step
 * execute(observer, params) calls first. The params are validated and the repository method called
 * on the caller's thread. The inherited base then runs the result on the thread executor and
 * delivers it on the post-execution scheduler.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards three values to RedPacketApi.buyRedServer and emits its result as Void.
 */
public class BuyRedServerUseCase extends UseCase<Void, BuyRedServerUseCase.Params>{

    private final RedPacketApi repository;

    public BuyRedServerUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Runs synchronously inside execute, before any scheduling applies.
        Validator.validate(params);
        // The three fields are passed positionally as first, second and third.
        return repository.buyRedServer(params.first,params.second,params.third);
    }

    /**
     * Built with create, which sets all three fields.
     */
    public static final class Params {

        /**
         * Params has only the implicit default constructor, so an instance made with new Params()
         * leaves all three fields null.
         */
        private String first;
        private String second;
        private String third;

        public static Params create(String first, String second, String third) {
            Params params = new Params();
            params.first = first;
            params.second = second;
            params.third = third;
            return params;
        }
    }
}
