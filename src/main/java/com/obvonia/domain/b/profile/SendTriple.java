package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.getZoneFace.
 */
public class SendTriple extends UseCase<Void, SendTriple.SendTripleRequest> {

    private WalletApi repository;

    public SendTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(SendTripleRequest request) {
        // A request that fails validation produces no wallet call.
        Validator.validate(request);
        // first, second and third are passed in declared order.
        return repository.getZoneFace(request.first, request.second, request.third);
    }


    /**
     * Public mutable fields, read at execute time rather than at construction.
     */
    public static class SendTripleRequest {

        public String first;
        public String second;
        public String third;

        public SendTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static SendTripleRequest create(String first, String second, String third) {
            return new SendTripleRequest(first, second, third);
        }
    }
}
