package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.finishLiveRoom.
 */
public class ClearTriple extends UseCase<Void, ClearTriple.ClearTripleRequest> {

    private WalletApi repository;

    public ClearTriple(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ClearTripleRequest request) {
        // Validation runs first, so an invalid request triggers no wallet call.
        Validator.validate(request);
        // Arguments are passed in declared order: first, second, third.
        return repository.finishLiveRoom(request.first, request.second, request.third);
    }


    /**
     * Public fields; values are read when execute runs, not captured at creation.
     */
    public static class ClearTripleRequest {

        public String first;
        public String second;
        public String third;

        public ClearTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static ClearTripleRequest create(String first, String second, String third) {
            return new ClearTripleRequest(first, second, third);
        }
    }
}
