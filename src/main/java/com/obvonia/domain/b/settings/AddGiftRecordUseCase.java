/*
 * Validates a four-string AddGiftRecordParams and returns the Observable that
 * CclrApi.addGiftRecord produces for those values, built anew on each buildObservable call. It is
 * the only use case here that uses CclrApi rather than the friend-group or essay repositories. The
 * repository and both executors come through the constructor, and the executors are passed on to
 * the base UseCase.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that forwards four values to CclrApi.addGiftRecord and yields no value to the
 * subscriber.
 */
public class AddGiftRecordUseCase extends UseCase<Void, AddGiftRecordUseCase.AddGiftRecordParams>{

    /**
     * Public and mutable: changing a field after of returns still changes what addGiftRecord
     * receives, because the values are read only when the observable is built.
     */
    public static class AddGiftRecordParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * All four values are kept as given, with no null or empty check here.
         */
        public AddGiftRecordParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        public static AddGiftRecordParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new AddGiftRecordParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    /**
     * Set once by the constructor.
     */
    private CclrApi repository;

    public AddGiftRecordUseCase(CclrApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(AddGiftRecordParams input) {
        // Validation precedes the repository call so rejected input builds no request.
        Validator.validate(input);
        // Values go in field order; the repository's parameter order must match.
        return repository.addGiftRecord(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }
}
