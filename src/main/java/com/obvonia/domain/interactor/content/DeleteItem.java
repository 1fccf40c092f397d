package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.ContentApi;

import io.reactivex.Observable;

/**
 * Use case that forwards a single string to ContentApi.getFootprint.
 */
public class DeleteItem extends UseCase<Void, DeleteItem.DeleteItemRequest> {

    private ContentApi repository;

    public DeleteItem(ContentApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(DeleteItemRequest request) {
        // A request rejected here is never passed to the repository.
        Validator.validate(request);
        return repository.getFootprint(request.first);
    }


    /**
     * Wraps one string so that Validator can check it before use.
     */
    public static class DeleteItemRequest {
        private String first;

        public DeleteItemRequest(String first) {
            this.first = first;
        }

        public static DeleteItemRequest create(String first) {
            return new DeleteItemRequest(first);
        }
    }
}
