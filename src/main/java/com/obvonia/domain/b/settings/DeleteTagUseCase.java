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
public class DeleteTagUseCase extends UseCase<Void, DeleteTagUseCase.TagIdParams>{

    public static class TagIdParams {
        public String tagId;

        /**
         * The id is stored as given, with no checking here.
         */
        public TagIdParams(String tagId) {
            this.tagId = tagId;
        }

        public static TagIdParams of(String tagId) {
            return new TagIdParams(tagId);
        }
    }

    private AlbumApi repository;

    public DeleteTagUseCase(AlbumApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(TagIdParams input) {
        // Validation comes first, so a rejected id produces no repository call.
        Validator.validate(input);
        return repository.getAlbumRecords(input.tagId);
    }

}
