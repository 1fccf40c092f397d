package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.sendRedPackets.
 */
public class SaveTriple extends UseCase<Void, SaveTriple.SaveTripleRequest> {

    private WalletApi repository;

    public SaveTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(SaveTripleRequest request) {
        // Validation runs first, so an invalid request sends nothing.
        Validator.validate(request);
        // Positional mapping; reordering the fields here changes what the wallet receives.
        return repository.sendRedPackets(request.first, request.second, request.third);
    }


    /**
     * Three public strings, stored as given by the constructor.
     */
    public static class SaveTripleRequest {

        public String first;
        public String second;
        public String third;

        public SaveTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static SaveTripleRequest create(String first, String second, String third) {
            return new SaveTripleRequest(first, second, third);
        }
    }
}
