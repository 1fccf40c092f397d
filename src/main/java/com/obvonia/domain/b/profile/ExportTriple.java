package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.getRedRecords.
 */
public class ExportTriple extends UseCase<Void, ExportTriple.ExportTripleRequest> {

    private WalletApi repository;

    public ExportTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ExportTripleRequest request) {
        // Validation precedes the wallet call.
        Validator.validate(request);
        // Positional mapping: first, second, third.
        return repository.getRedRecords(request.first, request.second, request.third);
    }


    /**
     * Mutable holder; the constructor stores values unchanged.
     */
    public static class ExportTripleRequest {

        public String first;
        public String second;
        public String third;

        public ExportTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static ExportTripleRequest create(String first, String second, String third) {
            return new ExportTripleRequest(first, second, third);
        }
    }
}
