package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case that passes one id to the album repository and yields no value.
 */
public class DeleteLocaleUseCase extends UseCase<Void, DeleteLocaleUseCase.LocaleIdParams>{

    public static class LocaleIdParams {
        public String localeId;

        /**
         * The id is stored as given, with no checking here.
         */
        public LocaleIdParams(String localeId) {
            this.localeId = localeId;
        }

        public static LocaleIdParams of(String localeId) {
            return new LocaleIdParams(localeId);
        }
    }

    private AlbumApi repository;

    public DeleteLocaleUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(LocaleIdParams input) {
        // Validation precedes the call; a rejected id builds no request.
        Validator.validate(input);
        return repository.getAlbumById(input.localeId);
    }

}
