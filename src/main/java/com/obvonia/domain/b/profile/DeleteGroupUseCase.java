/*
 * Wraps FriendGroupApi.deleteGroup as a UseCase: execute takes a DeleteGroupRequest, hands its
 * three strings to the repository, and returns the repository's Observable.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.deleteGroup.
 */
public class DeleteGroupUseCase extends UseCase<Void, DeleteGroupUseCase.DeleteGroupRequest> {

    /**
     * Set once by the constructor; the executors are handed to UseCase.
     */
    private FriendGroupApi repository;

    public DeleteGroupUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate rejects only a null request, throwing NullPointerException; the three
     * fields are not inspected, so null or empty values reach deleteGroup. The Observable is not
     * subscribed here.
     */
    @Override
    protected Observable<Void> execute(DeleteGroupRequest request) {
        // Validation runs first, so an invalid request triggers no repository call.
        Validator.validate(request);
        // Arguments are passed in declared order: first, second, third.
        return repository.deleteGroup(request.first, request.second, request.third);
    }


    /**
     * Public fields; values are read when execute runs, not captured at creation.
     */
    public static class DeleteGroupRequest {

        public String first;
        public String second;
        public String third;

        public DeleteGroupRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Equivalent to the constructor; create(a, b, c) gives deleteGroup(a, b, c).
         */
        public static DeleteGroupRequest create(String first, String second, String third) {
            return new DeleteGroupRequest(first, second, third);
        }
    }
}
