package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards four strings to WalletApi.getGroupMembers.
 */
public class RestoreQuad extends UseCase<Void, RestoreQuad.RestoreQuadRequest> {

    private WalletApi repository;

    public RestoreQuad(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(RestoreQuadRequest request) {
        // Validation runs first, so a rejected request sends nothing to WalletApi.
        Validator.validate(request);
        // The four fields map positionally to the four parameters. All are Strings, so a reorder
        // would still compile.
        return repository.getGroupMembers(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Public mutable fields, stored as given and read when execute runs.
     */
    public static class RestoreQuadRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;

        public RestoreQuadRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static RestoreQuadRequest create(String first, String second, String third, String fourth) {
            return new RestoreQuadRequest(first, second, third, fourth);
        }
    }
}
