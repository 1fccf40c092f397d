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
public class UpdateTagsUseCase extends UseCase<Void, UpdateTagsUseCase.TagsParams>{

    public static class TagsParams {
        public String firstValue;
        public String secondValue;

        /**
         * Both values are stored unchanged, null included.
         */
        public TagsParams(String firstValue, String secondValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
        }

        public static TagsParams of(String firstValue, String secondValue) {
            return new TagsParams(firstValue, secondValue);
        }
    }

    private AlbumApi repository;

    public UpdateTagsUseCase(AlbumApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(TagsParams input) {
        // Checked before the call so rejected input never reaches the repository.
        Validator.validate(input);
        // First and second values map to the first and second repository arguments.
        return repository.addAlbumRecord(input.firstValue, input.secondValue);
    }

}
