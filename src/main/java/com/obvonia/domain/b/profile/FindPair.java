package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to WalletApi.getLiveRoomInfo.
 */
public class FindPair extends UseCase<Void, FindPair.FindPairRequest> {

    private WalletApi repository;

    public FindPair(WalletApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(FindPairRequest request) {
        // Validation precedes the call.
        Validator.validate(request);
        // first and second map to the two parameters in order.
        return repository.getLiveRoomInfo(request.first, request.second);
    }


    /**
     * Plain two-string holder with no checks of its own.
     */
    public static class FindPairRequest {

        public String first;
        public String second;

        public FindPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static FindPairRequest create(String first, String second) {
            return new FindPairRequest(first, second);
        }
    }
}
