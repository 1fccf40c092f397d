package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.ContentApi;

import io.reactivex.Observable;

/**
 * Use case that passes a four-string request to ContentApi.deleteFootprint and returns the
 * resulting Observable<Void>.
 */
public class UpdateContact extends UseCase<Void, UpdateContact.UpdateContactRequest> {

    private ContentApi repository;

    public UpdateContact(ContentApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(UpdateContactRequest request) {
        // Validation runs before the repository call, so a request it rejects never reaches
        // ContentApi.
        Validator.validate(request);
        // Fields go through in declared order: first, second, third, fourth map to the four
        // parameters one to one.
        return repository.deleteFootprint(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Holds the four values as given, with no trimming or null checks; Validator is the only gate.
     */
    public static class UpdateContactRequest {
        private String first;
        private String second;
        private String third;
        private String fourth;

        public UpdateContactRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static UpdateContactRequest create(String first, String second, String third, String fourth) {
            return new UpdateContactRequest(first, second, third, fourth);
        }
    }
}
