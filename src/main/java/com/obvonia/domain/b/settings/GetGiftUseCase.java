/*
 * Triggers CclrApi.getGift through the base UseCase with nothing to send. Callers still pass a
 * GetGiftParams, which buildObservable validates before making the repository call. The base class
 * subscribes the resulting Observable on the thread executor and observes it on the post-execution
 * scheduler.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case with no inputs; the params object exists only to fit the base class's type.
 */
public class GetGiftUseCase extends UseCase<Void, GetGiftUseCase.GetGiftParams>{

    public static class GetGiftParams {

        public GetGiftParams() {
        }

        /**
         * Each call returns a new, empty params object.
         */
        public static GetGiftParams of() {
            return new GetGiftParams();
        }
    }

    /**
     * Set once and used by every execution.
     */
    private CclrApi repository;

    public GetGiftUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(GetGiftParams input) {
        // The params carry no fields, so validation sees only the object itself.
        Validator.validate(input);
        // No input reaches the repository, so every execution makes the same getGift call, and the
        // params object only affects validation.
        return repository.getGift();
    }

}
