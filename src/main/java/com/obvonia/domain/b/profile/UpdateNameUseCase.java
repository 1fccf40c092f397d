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
public class UpdateNameUseCase extends UseCase<Void, UpdateNameUseCase.NameParams> {

    public static class NameParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * Values are stored unchanged; null and empty strings pass through to validation.
         */
        public NameParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        public static NameParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new NameParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    private ZoneEssayApi repository;

    public UpdateNameUseCase(ZoneEssayApi repository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(NameParams input) {
        // Checked before the call so the repository never sees rejected input.
        Validator.validate(input);
        // Argument order follows field order; reordering fields silently changes the request.
        return repository.addZoneEssayWorld(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }

}
