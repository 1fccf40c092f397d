package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to WalletApi.earnOilPacket.
 */
public class OpenPair extends UseCase<Void, OpenPair.OpenPairRequest> {

    private WalletApi repository;

    public OpenPair(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(OpenPairRequest request) {
        // A rejected request produces no wallet call.
        Validator.validate(request);
        // first and second are passed in order.
        return repository.earnOilPacket(request.first, request.second);
    }


    /**
     * Public two-string holder, read when execute runs.
     */
    public static class OpenPairRequest {

        public String first;
        public String second;

        public OpenPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static OpenPairRequest create(String first, String second) {
            return new OpenPairRequest(first, second);
        }
    }
}
