package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.getRedServerStatus.
 */
public class ApplyTriple extends UseCase<Void, ApplyTriple.ApplyTripleRequest> {

    private WalletApi repository;

    public ApplyTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ApplyTripleRequest request) {
        // Validation runs before the wallet call, so invalid input stops here.
        Validator.validate(request);
        // Arguments are passed in declared order: first, second, third.
        return repository.getRedServerStatus(request.first, request.second, request.third);
    }


    /**
     * Three public strings with no checks of their own.
     */
    public static class ApplyTripleRequest {

        public String first;
        public String second;
        public String third;

        public ApplyTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static ApplyTripleRequest create(String first, String second, String third) {
            return new ApplyTripleRequest(first, second, third);
        }
    }
}
