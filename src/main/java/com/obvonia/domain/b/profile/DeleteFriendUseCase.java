/*
 * Wraps FriendGroupApi.deleteFriend as a UseCase: execute receives a DeleteFriendRequest, forwards
 * its two strings, and returns the repository's Observable as the result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to FriendGroupApi.deleteFriend.
 */
public class DeleteFriendUseCase extends UseCase<Void, DeleteFriendUseCase.DeleteFriendRequest> {

    /**
     * Set once by the constructor; the two executors go to UseCase.
     */
    private FriendGroupApi repository;

    public DeleteFriendUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate throws NullPointerException only when request is null; the fields
     * themselves go unchecked, so a null value is passed to deleteFriend. Nothing is subscribed
     * here.
     */
    @Override
    protected Observable<Void> execute(DeleteFriendRequest request) {
        // A rejected request never reaches FriendGroupApi.
        Validator.validate(request);
        // first and second map in order to the two parameters.
        return repository.deleteFriend(request.first, request.second);
    }


    /**
     * Mutable two-string holder with no checks in the constructor.
     */
    public static class DeleteFriendRequest {

        public String first;
        public String second;

        public DeleteFriendRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Mirrors the constructor; create(a, b) leads to deleteFriend(a, b).
         */
        public static DeleteFriendRequest create(String first, String second) {
            return new DeleteFriendRequest(first, second);
        }
    }
}
