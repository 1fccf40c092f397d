package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case that passes one id to the album repository and yields no value.
 */
public class DisableAccountUseCase extends UseCase<Void, DisableAccountUseCase.AccountIdParams>{

    public static class AccountIdParams {
        public String accountId;

        /**
         * The id is stored as given, null included.
         */
        public AccountIdParams(String accountId) {
            this.accountId = accountId;
        }

        public static AccountIdParams of(String accountId) {
            return new AccountIdParams(accountId);
        }
    }

    private AlbumApi repository;

    public DisableAccountUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(AccountIdParams input) {
        // Validation runs first, so a rejected id never reaches the repository.
        Validator.validate(input);
        return repository.getAlbumCount(input.accountId);
    }

}
