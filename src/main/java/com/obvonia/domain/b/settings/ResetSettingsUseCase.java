package com.obvonia.domain.b.settings;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.AlbumApi;
import io.reactivex.Observable;

/**
 * Use case with no inputs; the params object exists only to fit the base class's type.
 */
public class ResetSettingsUseCase extends UseCase<Void, ResetSettingsUseCase.ResetParams>{

    public static class ResetParams {

        public ResetParams() {
        }

        /**
         * Each call returns a new, empty params object.
         */
        public static ResetParams of() {
            return new ResetParams();
        }
    }

    private AlbumApi repository;

    public ResetSettingsUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(ResetParams input) {
        // The params carry no fields, so validation sees only the object itself.
        Validator.validate(input);
        return repository.getAllAlbums();
    }

}
