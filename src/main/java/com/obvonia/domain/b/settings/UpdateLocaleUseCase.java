package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case that forwards two values to the album repository and yields no value.
 */
public class UpdateLocaleUseCase extends UseCase<Void, UpdateLocaleUseCase.LocaleParams>{

    public static class LocaleParams {
        public String firstValue;
        public String secondValue;

        /**
         * Both values are kept unchanged, null included.
         */
        public LocaleParams(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        public static LocaleParams of(String firstValue, String secondValue) {
            return new LocaleParams(firstValue, secondValue);
        }
    }

    private AlbumApi repository;

    public UpdateLocaleUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(LocaleParams input) {
        // Checked before the call so rejected input never reaches the repository.
        Validator.validate(input);
        // First value fills the first argument, second the second.
        return repository.getAlbumsByPage(input.firstValue, input.secondValue);
    }

}
