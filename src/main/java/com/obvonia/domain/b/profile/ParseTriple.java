package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.getOilPacketRecords.
 */
public class ParseTriple extends UseCase<Void, ParseTriple.ParseTripleRequest> {

    private WalletApi repository;

    public ParseTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ParseTripleRequest request) {
        // Validation precedes the wallet call.
        Validator.validate(request);
        // first, second and third are passed in order; all are Strings, so a swap would still
        // compile.
        return repository.getOilPacketRecords(request.first, request.second, request.third);
    }


    /**
     * Mutable holder; construction performs no checks of its own.
     */
    public static class ParseTripleRequest {

        public String first;
        public String second;
        public String third;

        public ParseTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static ParseTripleRequest create(String first, String second, String third) {
            return new ParseTripleRequest(first, second, third);
        }
    }
}
