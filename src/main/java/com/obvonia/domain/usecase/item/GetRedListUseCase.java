/*
 * Builds a red list request from three strings. create stores time_stamp, imId and message as
 * first, second and third, and buildUseCaseObservable validates the holder and passes them in that
 * order to RedPacketApi.getRedList. The executor pair goes to the UseCase superclass, and this
 * class keeps only the API.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards three values to RedPacketApi.getRedList and emits its result as Void.
 */
public class GetRedListUseCase  extends UseCase<Void, GetRedListUseCase.Params>{

    /**
     * Final and set once in the constructor, so each built observable comes from this API.
     */
    private final RedPacketApi repository;

    public GetRedListUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Passed positionally as first, second, third. getRedList receives passportId, pageSize
        // and curPage in that order.
        return repository.getRedList(params.first,params.second,params.third);
    }

    public static final class Params {

        private String first;
        private String second;
        private String third;

        /**
         * Direct construction skips the named parameters of create. new Params(a, b, c) sends a, b
         * and c to getRedList as first, second and third.
         */
        public Params(String first,String second,String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * time_stamp comes first, ahead of imId and message. Reordering these string arguments
         * would compile but send wrong values.
         */
        public static Params create( String time_stamp, String imId, String message) {
            return new Params( time_stamp, imId, message);
        }
    }
}
