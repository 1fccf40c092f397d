/*
 * Holds three strings in a request which, when the use case executes, is validated and then passed
 * in order to FriendGroupApi.getGroupsByPage. The repository's Observable is returned as is. The
 * constructor keeps the repository and gives the thread executor and post-execution thread to the
 * base UseCase. With Void as the element type, RxJava 2 has nothing to emit except completion or
 * an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.getGroupsByPage.
 */
public class GetGroupsByPageUseCase extends UseCase<Void, GetGroupsByPageUseCase.GetGroupsByPageRequest> {

    private FriendGroupApi repository;

    public GetGroupsByPageUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetGroupsByPageRequest request) {
        // Validation precedes the repository call.
        Validator.validate(request);
        // Positional mapping: first, second, third.
        return repository.getGroupsByPage(request.first, request.second, request.third);
    }


    /**
     * Mutable holder; the constructor stores values unchanged.
     */
    public static class GetGroupsByPageRequest {

        public String first;
        public String second;
        public String third;

        public GetGroupsByPageRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Equivalent to the constructor; a request built here can still be edited through its
         * public fields before execution.
         */
        public static GetGroupsByPageRequest create(String first, String second, String third) {
            return new GetGroupsByPageRequest(first, second, third);
        }
    }
}
