package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to WalletApi.getIncomeMoney.
 */
public class ReadPair extends UseCase<Void, ReadPair.ReadPairRequest> {

    private WalletApi repository;

    public ReadPair(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ReadPairRequest request) {
        // A rejected request never reaches WalletApi.
        Validator.validate(request);
        // first and second map in order to the two parameters.
        return repository.getIncomeMoney(request.first, request.second);
    }


    /**
     * Mutable two-string holder with no checks in the constructor.
     */
    public static class ReadPairRequest {

        public String first;
        public String second;

        public ReadPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static ReadPairRequest create(String first, String second) {
            return new ReadPairRequest(first, second);
        }
    }
}
