/*
 * Wraps a two-string call to CclrApi.addMyAttention in the shared use-case machinery. A caller
 * builds AddMyAttentionParams and passes it, with an observer, to the inherited execute(observer,
 * params). The base class's buildUseCaseObservable reaches buildObservable here, which validates
 * the params and returns the repository's Observable. Validation and the repository method call
 * run on the caller's thread while the chain is built; only the subscription moves to the thread
 * executor.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that forwards two values to CclrApi.addMyAttention and yields no value.
 */
public class AddMyAttentionUseCase extends UseCase<Void, AddMyAttentionUseCase.AddMyAttentionParams>{

    /**
     * The fields are public and non-final, and buildObservable reads them only at execute time.
     * Whatever they hold at that moment is what gets validated and sent, even if they changed
     * after construction.
     */
    public static class AddMyAttentionParams {
        public String firstValue;
        public String secondValue;

        /**
         * Both values are stored unchanged, null included.
         */
        public AddMyAttentionParams(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        public static AddMyAttentionParams of(String firstValue, String secondValue) {
            return new AddMyAttentionParams(firstValue, secondValue);
        }
    }

    private CclrApi repository;

    /**
     * The executor and post-execution thread go to the base class, which applies them to every
     * Observable this class builds; this class keeps only the repository.
     */
    public AddMyAttentionUseCase(CclrApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(AddMyAttentionParams input) {
        // Checked before the call so rejected input never reaches the repository.
        Validator.validate(input);
        // First and second values map to the first and second repository arguments.
        return repository.addMyAttention(input.firstValue, input.secondValue);
    }

}
