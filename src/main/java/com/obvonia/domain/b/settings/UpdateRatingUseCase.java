package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case that forwards three values to the album repository and yields no value.
 */
public class UpdateRatingUseCase extends UseCase<Void, UpdateRatingUseCase.RatingParams>{

    public static class RatingParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;

        /**
         * Values are stored as given, with no null or empty check here.
         */
        public RatingParams(String firstValue, String secondValue, String thirdValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
        }

        public static RatingParams of(String firstValue, String secondValue, String thirdValue) {
            return new RatingParams(firstValue, secondValue, thirdValue);
        }
    }

    private AlbumApi repository;

    public UpdateRatingUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(RatingParams input) {
        // Checked before the call, so bad input builds no request.
        Validator.validate(input);
        // Arguments follow field order; the repository's parameter order must match.
        return repository.addAlbum(input.firstValue, input.secondValue, input.thirdValue);
    }

}
