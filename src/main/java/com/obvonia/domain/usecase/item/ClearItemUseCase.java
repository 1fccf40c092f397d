package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.SocialApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one value to SocialApi.deleteFriend and emits its result as Void.
 */
public class ClearItemUseCase extends UseCase<Void, ClearItemUseCase.Params>{

    private SocialApi repository;

    public ClearItemUseCase(SocialApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.deleteFriend(params.first);
    }

    /**
     * There is no constructor or create method, so first cannot be set from outside and stays null
     * on a fresh instance.
     */
    public static final class Params {

        private String first;
    }
}
