package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.getMyAttentionEssays.
 */
public class LoadPair extends UseCase<Void, LoadPair.LoadPairRequest> {

    private ZoneEssayApi repository;

    public LoadPair(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(LoadPairRequest request) {
        // Validation precedes the repository call.
        Validator.validate(request);
        // Positional mapping: first, then second.
        return repository.getMyAttentionEssays(request.first, request.second);
    }


    /**
     * Two public strings, stored as given.
     */
    public static class LoadPairRequest {

        public String first;
        public String second;

        public LoadPairRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public static LoadPairRequest create(String first, String second) {
            return new LoadPairRequest(first, second);
        }
    }
}
