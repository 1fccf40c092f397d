/*
 * Puts two strings in a request and, on execution, validates it and passes first and then second
 * to FriendGroupApi.getUserInfoWithFriendShip. The repository's Observable is returned without
 * change. The repository comes from the constructor, and both executors are forwarded to the base
 * UseCase. As elsewhere in this package, the Void element type means RxJava 2 delivers no items,
 * only completion or an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to FriendGroupApi.getUserInfoWithFriendShip.
 */
public class GetUserInfoWithFriendShipUseCase extends UseCase<Void, GetUserInfoWithFriendShipUseCase.GetUserInfoWithFriendShipRequest> {

    private FriendGroupApi repository;

    public GetUserInfoWithFriendShipUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetUserInfoWithFriendShipRequest request) {
        // A rejected request produces no repository call.
        Validator.validate(request);
        // Parameter order follows first then second, whatever order the fields are declared in.
        return repository.getUserInfoWithFriendShip(request.first, request.second);
    }


    /**
     * Fields are declared second-first, but the constructor still takes (first, second).
     */
    public static class GetUserInfoWithFriendShipRequest {

        public String second;
        public String first;

        public GetUserInfoWithFriendShipRequest(String first, String second) {
            this.second = second;
            this.first = first;
        }

        /**
         * Arguments keep constructor order: create("a", "b") sets first to "a" and second to "b",
         * so "a" becomes the repository's first argument.
         */
        public static GetUserInfoWithFriendShipRequest create(String first, String second) {
            return new GetUserInfoWithFriendShipRequest(first, second);
        }
    }
}
