/*
 * Sends four strings to VisitRequestApi.getUsersByPage by overriding execute(P), the last step of
 * the base class's build chain. The base class's execute(observer, request) reaches it through
 * buildUseCaseObservable and buildObservable. The request is validated and the repository method
 * called synchronously on the caller's thread while the chain is built; subscription then moves to
 * the thread executor. Field order and argument order differ, as traced at the call.
 */
package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.VisitRequestApi;

import io.reactivex.Observable;

/**
 * Use case that sends a four-string request to VisitRequestApi.getUsersByPage.
 */
public class GetUsersByPageUseCase extends UseCase<Void, GetUsersByPageUseCase.GetUsersByPageRequest> {

    private VisitRequestApi repository;

    /**
     * Scheduling arguments pass to the base class; only the repository is kept here.
     */
    public GetUsersByPageUseCase(VisitRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetUsersByPageRequest request) {
        // Validation happens first, so an invalid request produces no repository call.
        Validator.validate(request);
        // The order is rotated: fourth is passed first, then first, second and third. For
        // ("a","b","c","d") the call receives ("d","a","b","c"). Keep this mapping if fields are
        // renamed.
        return repository.getUsersByPage(request.fourth, request.first, request.second, request.third);
    }


    /**
     * Plain holder of four strings; create() and the constructor build identical objects.
     */
    public static class GetUsersByPageRequest {
        /**
         * The enclosing use case can read these private fields because they belong to its nested
         * class. There are no setters, so the values are those given at construction.
         */
        private String first;
        private String second;
        private String third;
        private String fourth;

        public GetUsersByPageRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static GetUsersByPageRequest create(String first, String second, String third, String fourth) {
            return new GetUsersByPageRequest(first, second, third, fourth);
        }
    }
}
