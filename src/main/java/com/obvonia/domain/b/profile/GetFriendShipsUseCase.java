/*
 * Wraps three strings in a request that, when the use case runs, is validated as a whole and then
 * unpacked by position into FriendGroupApi.getFriendShips. The repository's Observable is returned
 * as is. The repository comes from the constructor, which also passes the thread executor and
 * post-execution thread to the base UseCase. With Void as the element type, RxJava 2 can deliver
 * no items, so callers see only completion or failure.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.getFriendShips.
 */
public class GetFriendShipsUseCase extends UseCase<Void, GetFriendShipsUseCase.GetFriendShipsRequest> {

    /**
     * Assigned once in the constructor and shared by every execution of this instance.
     */
    private FriendGroupApi repository;

    public GetFriendShipsUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetFriendShipsRequest request) {
        // Validation runs before the repository call, so invalid input stops here.
        Validator.validate(request);
        // Arguments are passed in declared order: first, second, third.
        return repository.getFriendShips(request.first, request.second, request.third);
    }


    /**
     * Three public strings with no checks of their own.
     */
    public static class GetFriendShipsRequest {

        public String first;
        public String second;
        public String third;

        public GetFriendShipsRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static GetFriendShipsRequest create(String first, String second, String third) {
            return new GetFriendShipsRequest(first, second, third);
        }
    }
}
