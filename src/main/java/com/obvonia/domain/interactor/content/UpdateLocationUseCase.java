/*
 * Sends four strings through validation and on to VisitRequestApi.updateLocation on the UseCase
 * executors, emitting whatever Observable the API returns.
 */
package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.VisitRequestApi;

import io.reactivex.Observable;

/**
 * Use case that sends a four-string request to VisitRequestApi.updateLocation.
 */
public class UpdateLocationUseCase extends UseCase<Void, UpdateLocationUseCase.UpdateLocationRequest> {

    /**
     * Holds the API that receives the location update; it is set once in the constructor.
     */
    private VisitRequestApi repository;

    public UpdateLocationUseCase(VisitRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(UpdateLocationRequest request) {
        // Validation precedes the call, so rejected input never reaches VisitRequestApi.
        Validator.validate(request);
        // The argument order differs from the request's field order: third goes first, then first,
        // second and fourth, so create(a, b, c, d) ends up calling updateLocation(c, a, b, d).
        return repository.updateLocation(request.third, request.first, request.second, request.fourth);
    }


    /**
     * The fields are private and have no setters, so the enclosing use case reads them directly
     * after construction.
     */
    public static class UpdateLocationRequest {
        private String first;
        private String second;
        private String third;
        private String fourth;

        public UpdateLocationRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static UpdateLocationRequest create(String first, String second, String third, String fourth) {
            return new UpdateLocationRequest(first, second, third, fourth);
        }
    }
}
