/*
 * Turns two strings into a request object and, on execution, validates it before passing both
 * fields to FriendGroupApi.getGroupById. The repository's Observable is returned directly. The
 * constructor supplies the repository and forwards both executors to the base UseCase. Since the
 * element type is Void, RxJava 2 emits no items here, only a completion or error signal.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to FriendGroupApi.getGroupById.
 */
public class GetGroupByIdUseCase extends UseCase<Void, GetGroupByIdUseCase.GetGroupByIdRequest> {

    private FriendGroupApi repository;

    public GetGroupByIdUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetGroupByIdRequest request) {
        // A rejected request produces no repository call.
        Validator.validate(request);
        // first and second are passed in order.
        return repository.getGroupById(request.first, request.second);
    }


    /**
     * Public two-string holder, read when execute runs.
     */
    public static class GetGroupByIdRequest {

        public String first;
        public String second;

        public GetGroupByIdRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Works like the constructor; nothing is checked until execute validates the request.
         */
        public static GetGroupByIdRequest create(String first, String second) {
            return new GetGroupByIdRequest(first, second);
        }
    }
}
