/*
 * Puts two strings in a request and, on execution, validates it and forwards first and second to
 * FriendGroupApi.quitGroupMembers, returning that Observable. The repository is taken in the
 * constructor, which also passes both executors to the base UseCase. As with the other use cases,
 * the Void element type means RxJava 2 delivers no items, only a completion or error signal.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to FriendGroupApi.quitGroupMembers.
 */
public class QuitGroupMembersUseCase extends UseCase<Void, QuitGroupMembersUseCase.QuitGroupMembersRequest> {

    private FriendGroupApi repository;

    public QuitGroupMembersUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(QuitGroupMembersRequest request) {
        // Validation runs before the repository call.
        Validator.validate(request);
        // Both fields are read here, when the observable is created, not when the request was
        // built.
        return repository.quitGroupMembers(request.first, request.second);
    }


    public static class QuitGroupMembersRequest {

        /**
         * first has package access while second is public. Only code in this package can read or
         * set first directly.
         */
        String first;
        public String second;

        public QuitGroupMembersRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static QuitGroupMembersRequest create(String first, String second) {
            return new QuitGroupMembersRequest(first, second);
        }
    }
}
