/*
 * Forwards a single string to VisitRequestApi.getVisitCount by overriding execute(P), which the
 * base class's build chain ends in. Calling execute(observer, request) validates the request and
 * calls the repository on the caller's thread. It then subscribes the result on the thread
 * executor and delivers it on the post-execution scheduler.
 */
package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.VisitRequestApi;

import io.reactivex.Observable;

/**
 * Use case that forwards a single string to VisitRequestApi.getVisitCount.
 */
public class GetVisitCountUseCase extends UseCase<Void, GetVisitCountUseCase.GetVisitCountRequest> {

    /**
     * Set once and shared by every execution of this use case.
     */
    private VisitRequestApi repository;

    public GetVisitCountUseCase(VisitRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetVisitCountRequest request) {
        // A request rejected here is never passed to the repository.
        Validator.validate(request);
        return repository.getVisitCount(request.first);
    }


    /**
     * Wraps one string so that Validator can check it before use.
     */
    public static class GetVisitCountRequest {
        /**
         * Private with no setter, so the value passed to the constructor or create is the one
         * sent.
         */
        private String first;

        public GetVisitCountRequest(String first) {
            this.first = first;
        }

        public static GetVisitCountRequest create(String first) {
            return new GetVisitCountRequest(first);
        }
    }
}
