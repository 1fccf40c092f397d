/*
 * Wraps ZoneEssayApi.addBlackList as a UseCase: a caller builds an AddBlackListRequest, the
 * UseCase machinery calls execute with it, and the repository's Observable is returned as the
 * result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.addBlackList.
 */
public class AddBlackListUseCase extends UseCase<Void, AddBlackListUseCase.AddBlackListRequest> {

    /**
     * Set once by the constructor; the two executors go to UseCase, and this class keeps only the
     * repository.
     */
    private ZoneEssayApi repository;

    public AddBlackListUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate rejects only a null request, with NullPointerException; null or empty
     * fields still reach addBlackList. The Observable is returned without being subscribed here.
     */
    @Override
    protected Observable<Void> execute(AddBlackListRequest request) {
        // Validation must precede the call, so invalid input stops here.
        Validator.validate(request);
        // first and second are passed in that order.
        return repository.addBlackList(request.first, request.second);
    }


    /**
     * Public fields can be changed after create(), so the values checked are those present at
     * execute time.
     */
    public static class AddBlackListRequest {

        public String first;
        public String second;

        public AddBlackListRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Same as calling the constructor, with no copying or checks.
         */
        public static AddBlackListRequest create(String first, String second) {
            return new AddBlackListRequest(first, second);
        }
    }
}
