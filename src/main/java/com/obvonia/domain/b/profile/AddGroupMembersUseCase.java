/*
 * Wraps FriendGroupApi.addGroupMembers as a UseCase: the caller's AddGroupMembersRequest reaches
 * execute, whose three fields become the call's arguments, and the repository's Observable is
 * returned.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.addGroupMembers.
 */
public class AddGroupMembersUseCase extends UseCase<Void, AddGroupMembersUseCase.AddGroupMembersRequest> {

    /**
     * Assigned once; the two executors are passed to UseCase, and only this API reference is kept.
     */
    private FriendGroupApi repository;

    public AddGroupMembersUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate only rejects a null request, with NullPointerException; null or empty
     * fields are forwarded unchecked. The Observable is returned as produced, not subscribed.
     */
    @Override
    protected Observable<Void> execute(AddGroupMembersRequest request) {
        // A request that fails validation produces no repository call.
        Validator.validate(request);
        // first, second and third are passed in declared order.
        return repository.addGroupMembers(request.first, request.second, request.third);
    }


    /**
     * Public mutable fields, read at execute time rather than at construction.
     */
    public static class AddGroupMembersRequest {

        public String first;
        public String second;
        public String third;

        public AddGroupMembersRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Same as the constructor; create(x, y, z) results in addGroupMembers(x, y, z).
         */
        public static AddGroupMembersRequest create(String first, String second, String third) {
            return new AddGroupMembersRequest(first, second, third);
        }
    }
}
