package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.deleteZoneEssay.
 */
public class FetchPair extends UseCase<Void, FetchPair.FetchPairRequest> {

    private ZoneEssayApi repository;

    public FetchPair(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(FetchPairRequest request) {
        // Validation must precede the call, so invalid input stops here.
        Validator.validate(request);
        // first and second are passed in that order.
        return repository.deleteZoneEssay(request.first, request.second);
    }


    /**
     * Public fields can be changed after create(), so the values checked are those present at
     * execute time.
     */
    public static class FetchPairRequest {

        public String first;
        public String second;

        public FetchPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static FetchPairRequest create(String first, String second) {
            return new FetchPairRequest(first, second);
        }
    }
}
