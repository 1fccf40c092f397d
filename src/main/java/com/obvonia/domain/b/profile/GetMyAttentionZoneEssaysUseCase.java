/*
 * Collects four strings in KeyedPageParams and, when the observable is built, validates them and
 * passes them in field order to ZoneEssayApi.getMyAttentionZoneEssays. The repository's Observable
 * is returned directly. The params class is nested in this use case, so it is a separate type from
 * the same-named classes nested in the other essay use cases and cannot be passed to them. The
 * repository is fixed at construction, and the two executors are handed to the base UseCase. The
 * Void element type means RxJava 2 signals only completion or an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.ZoneEssayApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case whose work is one repository call; the call itself runs on the thread executor and its
 * result is delivered on the post-execution thread supplied to the base class.
 */
public class GetMyAttentionZoneEssaysUseCase extends UseCase<Void, GetMyAttentionZoneEssaysUseCase.KeyedPageParams>{

    /**
     * The fields are public and mutable; whatever they hold when buildObservable runs is what gets
     * validated and sent.
     */
    public static class KeyedPageParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * All four values are stored as given; nothing here checks them for null or empty.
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

    private ZoneEssayApi repository;

    public GetMyAttentionZoneEssaysUseCase(ZoneEssayApi repository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(KeyedPageParams input) {
        // Validation runs before the repository is touched, so rejected input never reaches it.
        Validator.validate(input);
        // The four values are passed in field order, so swapping fields changes which argument
        // each reaches.
        return repository.getMyAttentionZoneEssays(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }
}
