/*
 * Wraps FriendGroupApi.deleteGroupMembers as a UseCase: a DeleteGroupMembersRequest carries three
 * strings into execute, which forwards them and returns the repository's Observable.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.deleteGroupMembers.
 */
public class DeleteGroupMembersUseCase extends UseCase<Void, DeleteGroupMembersUseCase.DeleteGroupMembersRequest> {

    /**
     * Assigned once; the executors are passed to UseCase, and only this API reference is kept.
     */
    private FriendGroupApi repository;

    public DeleteGroupMembersUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Only a null request is rejected, with NullPointerException from Validator; null or empty
     * fields are forwarded as they are. The Observable is returned unsubscribed.
     */
    @Override
    protected Observable<Void> execute(DeleteGroupMembersRequest request) {
        // A request rejected here produces no repository call.
        Validator.validate(request);
        // Positional mapping of first, second and third.
        return repository.deleteGroupMembers(request.first, request.second, request.third);
    }


    /**
     * Three public strings, stored by the constructor unchanged.
     */
    public static class DeleteGroupMembersRequest {

        public String first;
        public String second;
        public String third;

        public DeleteGroupMembersRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Same as the constructor; create(x, y, z) results in deleteGroupMembers(x, y, z).
         */
        public static DeleteGroupMembersRequest create(String first, String second, String third) {
            return new DeleteGroupMembersRequest(first, second, third);
        }
    }
}
