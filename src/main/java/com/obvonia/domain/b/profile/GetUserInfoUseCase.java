/*
 * Wraps a single passport id and, when the observable is built, validates the wrapper and hands
 * the id to FriendGroupApi.getUserInfo, returning that call's Observable. The constructor stores
 * the repository and passes both executors to the base UseCase.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case that passes a passport id to FriendGroupApi.getUserInfo and yields no value.
 */
public class GetUserInfoUseCase extends UseCase<Void, GetUserInfoUseCase.PassportIdParams>{

    public static class PassportIdParams {
        public String passportId;

        /**
         * The id is stored as given, null included.
         */
        public PassportIdParams(String passportId) {
            this.passportId = passportId;
        }

        public static PassportIdParams of(String passportId) {
            return new PassportIdParams(passportId);
        }
    }

    private FriendGroupApi repository;

    public GetUserInfoUseCase(FriendGroupApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(PassportIdParams input) {
        // Validation runs first; a rejected id never reaches the repository.
        Validator.validate(input);
        // The id is read from the params object at this moment, so a value assigned to passportId
        // after creation is the one sent.
        return repository.getUserInfo(input.passportId);
    }
}
