/*
 * Forwards four strings to CclrApi.finishLiveRoom using the base UseCase pipeline. A caller fills
 * FinishLiveRoomParams and hands it, with an observer, to execute(observer, params). The base
 * class calls buildObservable here, which validates the params and returns the repository's
 * Observable. Validation and the repository method call happen synchronously on the caller's
 * thread; the base class then applies subscribeOn and observeOn and records the subscription for
 * dispose().
 */
package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.CclrApi;
import io.reactivex.Observable;

/**
 * Use case that forwards four values to CclrApi.finishLiveRoom and yields no value to the
 * subscriber.
 */
public class FinishLiveRoomUseCase extends UseCase<Void, FinishLiveRoomUseCase.FinishLiveRoomParams>{

    /**
     * The four fields are public and mutable and are read only inside buildObservable. Changing
     * one after construction but before execute changes what is validated and sent.
     */
    public static class FinishLiveRoomParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * Values are stored as given; null and empty strings are left for validation.
         */
        public FinishLiveRoomParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        public static FinishLiveRoomParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new FinishLiveRoomParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    /**
     * Held for the lifetime of the use case and used by every execution.
     */
    private CclrApi repository;

    /**
     * Only the repository stays here; scheduling is left entirely to the base class.
     */
    public FinishLiveRoomUseCase(CclrApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(FinishLiveRoomParams input) {
        // Validation runs before the call, so bad input stops here.
        Validator.validate(input);
        // Argument order follows field order; keep the two in step.
        return repository.finishLiveRoom(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }

}
