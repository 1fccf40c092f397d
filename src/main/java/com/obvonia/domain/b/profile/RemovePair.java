package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to WalletApi.getOilPackets.
 */
public class RemovePair extends UseCase<Void, RemovePair.RemovePairRequest> {

    private WalletApi repository;

    public RemovePair(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(RemovePairRequest request) {
        // Validation runs before the wallet call.
        Validator.validate(request);
        return repository.getOilPackets(request.first, request.second);
    }


    public static class RemovePairRequest {

        /**
         * first has package access while second is public. Only code in this package can read or
         * set first directly.
         */
        String first;
        public String second;

        public RemovePairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static RemovePairRequest create(String first, String second) {
            return new RemovePairRequest(first, second);
        }
    }
}
