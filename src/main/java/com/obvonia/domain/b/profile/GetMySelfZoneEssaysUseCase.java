/*
 * Validates a four-string KeyedPageParams and turns it into the Observable returned by
 * ZoneEssayApi.getMySelfZoneEssays, built afresh each time buildObservable runs. The params type
 * is nested here and is distinct from the KeyedPageParams classes nested in the other essay use
 * cases, even though their fields match. The repository and both executors come in through the
 * constructor, and the executors go on to the base UseCase.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.ZoneEssayApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case that forwards four values to the essay repository and yields no value to the
 * subscriber.
 */
public class GetMySelfZoneEssaysUseCase extends UseCase<Void, GetMySelfZoneEssaysUseCase.KeyedPageParams>{

    /**
     * Fields are public and mutable, so a params object edited after creation is sent with its
     * edited values.
     */
    public static class KeyedPageParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * Values are stored as given, null included, with no checking here.
         */
        public KeyedPageParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        /**
         * Shorthand for the constructor, keeping the same argument order.
         */
        public static KeyedPageParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new KeyedPageParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    private ZoneEssayApi repository;

    public GetMySelfZoneEssaysUseCase(ZoneEssayApi repository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(KeyedPageParams input) {
        // Validation precedes the repository call, so bad input stops before any request is built.
        Validator.validate(input);
        // Field order here fixes which repository argument each value fills.
        return repository.getMySelfZoneEssays(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }
}
