/*
 * Builds a red packet request from one string. create wraps it in Params, and
 * buildUseCaseObservable validates the holder, hands the string to RedPacketApi.getRedPacket and
 * returns that observable. The executor pair is handed to the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one value to RedPacketApi.getRedPacket and emits its result as Void.
 */
public class GetRedPacketUseCase extends UseCase<Void, GetRedPacketUseCase.Params> {

    /**
     * Not final, but assigned only in the constructor, and nothing else in this class writes it.
     */
    private RedPacketApi repository;

    public GetRedPacketUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // No operators are added, so the result is exactly the API's observable.
        return repository.getRedPacket(params.first);
    }

    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        /**
         * The single value is stored as first and forwarded unchanged to getRedPacket.
         */
        public static Params create(String friends_end_id) {
            return new Params(friends_end_id);
        }
    }
}
