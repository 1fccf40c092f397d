/*
 * Builds an oil packet request. create stores destinationType and destinationId, and
 * buildUseCaseObservable validates the holder and forwards both to RedPacketApi.getOilPackets,
 * unchanged and in stored order. The executor pair is handed to the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes two values to RedPacketApi.getOilPackets and emits its result as Void.
 */
public class GetOilPacketsUseCase  extends UseCase<Void, GetOilPacketsUseCase.Params>{

    private final RedPacketApi repository;

    public GetOilPacketsUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Returns the API's observable as is, with no operators added in this class.
        return repository.getOilPackets(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        /**
         * Uses the same positional order as create: first is destinationType and second is
         * destinationId.
         */
        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * destinationType becomes first and destinationId becomes second, in that order for
         * getOilPackets. Both are strings, so a swap compiles silently.
         */
        public static Params create( String destinationType, String destinationId) {
            return new Params(destinationType, destinationId);
        }
    }
}
