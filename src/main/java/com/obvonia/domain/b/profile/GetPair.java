package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.getZoneEssayWorlds.
 */
public class GetPair extends UseCase<Void, GetPair.GetPairRequest> {

    private ZoneEssayApi repository;

    public GetPair(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetPairRequest request) {
        // Invalid input stops here, before any repository call.
        Validator.validate(request);
        // first and second are passed in declared order.
        return repository.getZoneEssayWorlds(request.first, request.second);
    }


    /**
     * Public fields; the values validated are whatever they hold when execute runs.
     */
    public static class GetPairRequest {

        public String first;
        public String second;

        public GetPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static GetPairRequest create(String first, String second) {
            return new GetPairRequest(first, second);
        }
    }
}
