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
public class ArchiveItemUseCase extends UseCase<Void, ArchiveItemUseCase.ItemIdParams>{

    public static class ItemIdParams {
        public String itemId;

        /**
         * The id is stored unchanged, null included.
         */
        public ItemIdParams(String itemId) {
            this.itemId = itemId;
        }

        public static ItemIdParams of(String itemId) {
            return new ItemIdParams(itemId);
        }
    }

    private AlbumApi repository;

    public ArchiveItemUseCase(AlbumApi repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(ItemIdParams input) {
        // Validation comes first so rejected input never reaches the repository.
        Validator.validate(input);
        return repository.deleteAlbum(input.itemId);
    }

}
