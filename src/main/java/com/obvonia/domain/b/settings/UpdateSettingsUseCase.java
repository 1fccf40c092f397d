package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case that forwards four values to the album repository and yields no value to the
 * subscriber.
 */
public class UpdateSettingsUseCase extends UseCase<Void, UpdateSettingsUseCase.SettingsParams>{

    public static class SettingsParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;

        /**
         * Values are stored as given; null and empty strings are left for validation.
         */
        public SettingsParams(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        public static SettingsParams of(String firstValue, String secondValue, String thirdValue, String fourthValue) {
            return new SettingsParams(firstValue, secondValue, thirdValue, fourthValue);
        }
    }

    private AlbumApi repository;

    public UpdateSettingsUseCase(AlbumApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(SettingsParams input) {
        // Validation runs before the call, so bad input stops here.
        Validator.validate(input);
        // Argument order follows field order; keep the two in step.
        return repository.deleteAlbumRecord(input.firstValue, input.secondValue, input.thirdValue, input.fourthValue);
    }

}
