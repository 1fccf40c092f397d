package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards one string to ZoneEssayApi.getMyZoneEssays.
 */
public class ValidateSingle extends UseCase<Void, ValidateSingle.ValidateSingleRequest> {

    private ZoneEssayApi repository;

    public ValidateSingle(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ValidateSingleRequest request) {
        // A request that fails validation never reaches ZoneEssayApi.
        Validator.validate(request);
        return repository.getMyZoneEssays(request.first);
    }


    /**
     * Single public field; its value at execute time is what gets validated and sent.
     */
    public static class ValidateSingleRequest {

        public String first;

        public ValidateSingleRequest(String first) {
            this.first = first;
        }

        public static ValidateSingleRequest create(String first) {
            return new ValidateSingleRequest(first);
        }
    }
}
