package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.addBlackList.
 */
public class CheckTriple extends UseCase<Void, CheckTriple.CheckTripleRequest> {

    private WalletApi repository;

    public CheckTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(CheckTripleRequest request) {
        // A request rejected here produces no wallet call.
        Validator.validate(request);
        // Positional mapping of first, second and third.
        return repository.addBlackList(request.first, request.second, request.third);
    }


    /**
     * Three public strings, stored by the constructor unchanged.
     */
    public static class CheckTripleRequest {

        public String first;
        public String second;
        public String third;

        public CheckTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static CheckTripleRequest create(String first, String second, String third) {
            return new CheckTripleRequest(first, second, third);
        }
    }
}
