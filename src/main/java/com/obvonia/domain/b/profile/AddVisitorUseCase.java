/*
 * Wraps FriendGroupApi.addVisitor as a UseCase: execute takes an AddVisitorRequest, passes its two
 * strings on, and returns the repository's Observable.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to FriendGroupApi.addVisitor.
 */
public class AddVisitorUseCase extends UseCase<Void, AddVisitorUseCase.AddVisitorRequest> {

    /**
     * Set once by the constructor; the executors are handed to UseCase.
     */
    private FriendGroupApi repository;

    public AddVisitorUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Only a null request is rejected, by NullPointerException from Validator; null or empty
     * fields reach addVisitor unchanged, and the Observable is returned unsubscribed.
     */
    @Override
    protected Observable<Void> execute(AddVisitorRequest request) {
        // Validation precedes the call.
        Validator.validate(request);
        // first and second map to the two parameters in order.
        return repository.addVisitor(request.first, request.second);
    }


    /**
     * Plain two-string holder with no checks of its own.
     */
    public static class AddVisitorRequest {

        public String first;
        public String second;

        public AddVisitorRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Equivalent to the constructor; create(a, b) leads to addVisitor(a, b).
         */
        public static AddVisitorRequest create(String first, String second) {
            return new AddVisitorRequest(first, second);
        }
    }
}
