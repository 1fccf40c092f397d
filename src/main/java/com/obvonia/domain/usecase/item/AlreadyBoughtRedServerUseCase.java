/*
 * Sends one id to RedPacketApi.alreadyBoughtRedServer by overriding buildUseCaseObservable
 * directly, the first step execute(observer, params) calls. The params are validated and the
 * repository method called on the caller's thread. The inherited base then subscribes on the
 * thread executor and observes on the post-execution scheduler.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one identifier to RedPacketApi.alreadyBoughtRedServer and emits its result as Void.
 */
public class AlreadyBoughtRedServerUseCase  extends UseCase<Void, AlreadyBoughtRedServerUseCase.Params>{

    private final RedPacketApi repository;

    public AlreadyBoughtRedServerUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // This runs while execute builds the chain, on the caller's thread, before subscribeOn
        // applies.
        com.obvonia.domain.Validator.validate(params);
        // Only first is used. Validation runs before the call, so invalid params produce no
        // request.
        return repository.alreadyBoughtRedServer(params.first);
    }

    /**
     * Both the constructor and create set first, and nothing else writes it.
     */
    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        /**
         * The single imId value is stored as first and forwarded unchanged.
         */
        public static Params create( String imId) {
            return new Params(imId);
        }
    }
}
