/*
 * Turns four strings into a call on ZoneEssayApi.getMyZoneEssays, validating the params object
 * first and returning the repository's Observable unchanged. It differs from
 * GetMyZoneEssaysUseCase, which calls a method of the same name on FriendGroupApi with three
 * strings, so the two are not interchangeable. The constructor stores the repository and gives the
 * thread executor and post-execution thread to the base UseCase.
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
public class GetMyZoneEssaysKeyedUseCase extends UseCase<Void, GetMyZoneEssaysKeyedUseCase.KeyedPageParams> {

    /**
     * A nested type of its own: a GetMySelfZoneEssaysUseCase.KeyedPageParams holding the same
     * values will not compile as input here.
     */
    public static class KeyedPageParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * Values are stored unchanged; null and empty strings pass through to validation.
         */
        public KeyedPageParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        public static KeyedPageParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new KeyedPageParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    /**
     * Set once by the constructor; every observable this use case builds comes from this
     * repository.
     */
    private ZoneEssayApi repository;

    public GetMyZoneEssaysKeyedUseCase(ZoneEssayApi repository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(KeyedPageParams input) {
        // Checked before the call so the repository never sees rejected input.
        Validator.validate(input);
        // Argument order follows field order; reordering fields silently changes the request.
        return repository.getMyZoneEssays(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }

}
