package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to WalletApi.buyRedServer.
 */
public class SavePair extends UseCase<Void, SavePair.SavePairRequest> {

    private WalletApi repository;

    public SavePair(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(SavePairRequest request) {
        // A rejected request produces no wallet call.
        Validator.validate(request);
        // Parameter order follows first then second, whatever order the fields are declared in.
        return repository.buyRedServer(request.first, request.second);
    }


    /**
     * Fields are declared second-first, but the constructor still takes (first, second).
     */
    public static class SavePairRequest {

        public String second;
        public String first;

        public SavePairRequest(String first, String second) {
            this.second = second;
            this.first = first;
        }

        public static SavePairRequest create(String first, String second) {
            return new SavePairRequest(first, second);
        }
    }
}
