/*
 * Wraps one string in a request and, when executed, validates it and passes it to
 * ZoneEssayApi.getZoneFace, returning the repository's Observable unchanged. The repository comes
 * from the constructor, which hands both executors to the base UseCase. The Void element type
 * leaves subscribers only completion or an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards one string to ZoneEssayApi.getZoneFace.
 */
public class GetZoneFaceUseCase extends UseCase<Void, GetZoneFaceUseCase.GetZoneFaceRequest> {

    /**
     * Assigned once in the constructor.
     */
    private ZoneEssayApi repository;

    public GetZoneFaceUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetZoneFaceRequest request) {
        // A request that fails validation never reaches ZoneEssayApi.
        Validator.validate(request);
        return repository.getZoneFace(request.first);
    }


    /**
     * Single public field; its value at execute time is what gets validated and sent.
     */
    public static class GetZoneFaceRequest {

        public String first;

        public GetZoneFaceRequest(String first) {
            this.first = first;
        }

        /**
         * Static shorthand for the one-argument constructor; a null is stored as given.
         */
        public static GetZoneFaceRequest create(String first) {
            return new GetZoneFaceRequest(first);
        }
    }
}
