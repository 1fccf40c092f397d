/*
 * Forwards three strings to CclrApi.getCCLRPlaybackByPage through the base UseCase. A caller fills
 * the params and passes them, with an observer, to execute(observer, params). The base class
 * reaches buildObservable here, which validates the params and returns the repository's
 * Observable. The base class then schedules it and keeps the subscription until dispose().
 * Validation and the repository method call happen on the caller's thread before subscribeOn takes
 * effect.
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that forwards three values to CclrApi.getCCLRPlaybackByPage and yields no value.
 */
public class GetCCLRPlaybackByPageUseCase extends UseCase<Void, GetCCLRPlaybackByPageUseCase.GetCCLRPlaybackByPageParams>{

    /**
     * The three public fields stay writable after construction; buildObservable reads them only
     * when execute runs, so later assignments are what get sent.
     */
    public static class GetCCLRPlaybackByPageParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;

        /**
         * Values are stored as given, with no null or empty check here.
         */
        public GetCCLRPlaybackByPageParams(String firstValue, String secondValue, String thirdValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
        }

        public static GetCCLRPlaybackByPageParams of(String firstValue, String secondValue, String thirdValue) {
            return new GetCCLRPlaybackByPageParams(firstValue, secondValue, thirdValue);
        }
    }

    /**
     * Set once by the constructor and shared across executions.
     */
    private CclrApi repository;

    /**
     * Scheduling arguments go to the base class; this constructor stores only the repository.
     */
    public GetCCLRPlaybackByPageUseCase(CclrApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(GetCCLRPlaybackByPageParams input) {
        // Checked before the call, so bad input builds no request.
        Validator.validate(input);
        // Arguments follow field order; the repository's parameter order must match.
        return repository.getCCLRPlaybackByPage(input.firstValue, input.secondValue, input.thirdValue);
    }

}
