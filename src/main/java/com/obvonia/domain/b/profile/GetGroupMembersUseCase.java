/*
 * Carries four strings in a request and, when executed, validates the request and forwards the
 * fields one-to-one to FriendGroupApi.getGroupMembers. That call's Observable is returned without
 * wrapping. The repository reference comes in through the constructor, and the two executors go
 * straight to the base UseCase. The Void element type means RxJava 2 can only signal completion or
 * an error to subscribers.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards four strings to FriendGroupApi.getGroupMembers.
 */
public class GetGroupMembersUseCase extends UseCase<Void, GetGroupMembersUseCase.GetGroupMembersRequest> {

    /**
     * Stored by the constructor and never reassigned in this class.
     */
    private FriendGroupApi repository;

    public GetGroupMembersUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetGroupMembersRequest request) {
        // Validation runs first, so a rejected request sends nothing to FriendGroupApi.
        Validator.validate(request);
        // The four fields map positionally to the four parameters. All are Strings, so a reorder
        // would still compile.
        return repository.getGroupMembers(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Public mutable fields, stored as given and read when execute runs.
     */
    public static class GetGroupMembersRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;

        public GetGroupMembersRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Static shorthand for the four-argument constructor; each argument keeps its position all
         * the way to the repository call.
         */
        public static GetGroupMembersRequest create(String first, String second, String third, String fourth) {
            return new GetGroupMembersRequest(first, second, third, fourth);
        }
    }
}
