/*
 * Builds an income request from five strings. create stores imId, latitude, longitude, offset and
 * count as first through fifth, and buildUseCaseObservable validates the holder and passes them in
 * the same order to RedPacketApi.getIncomeMoney. The executor pair goes to the UseCase superclass,
 * and the API is the only state kept here.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards five values to RedPacketApi.getIncomeMoney and emits its result as Void.
 */
public class GetIncomeMoneyUseCase extends UseCase<Void, GetIncomeMoneyUseCase.Params>{

    /**
     * Final and set once in the constructor, so every observable built by this instance uses the
     * same API.
     */
    private final RedPacketApi repository;

    public GetIncomeMoneyUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Passed positionally: imId, latitude, longitude, offset, count. Coordinates and paging
        // values travel as strings with no numeric checks here.
        return repository.getIncomeMoney(params.first,params.second,params.third,params.fourth,params.fifth);
    }

    public static final class Params {

        /**
         * The enclosing class reads these directly. There are no setters, so a built holder keeps
         * its five values.
         */
        private String first;
        private String second;
        private String third;
        private String fourth;
        private String fifth;


        public Params(String first,String second,String third,String fourth,String fifth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }

        /**
         * The order imId, latitude, longitude, offset, count maps to first through fifth. Swapping
         * latitude and longitude would still compile.
         */
        public static Params create(String imId, String latitude, String longitude, String offset, String count ) {
            return new Params(imId, latitude, longitude, offset, count);
        }
    }
}
