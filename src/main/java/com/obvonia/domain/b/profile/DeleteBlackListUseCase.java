/*
 * Wraps ZoneEssayApi.deleteBlackList as a UseCase: the caller's DeleteBlackListRequest reaches
 * execute, whose two strings are forwarded, and the repository's Observable is returned.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.deleteBlackList.
 */
public class DeleteBlackListUseCase extends UseCase<Void, DeleteBlackListUseCase.DeleteBlackListRequest> {

    /**
     * Assigned once in the constructor; the executors are handed to UseCase.
     */
    private ZoneEssayApi repository;

    public DeleteBlackListUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The only rejection is a null request, which makes Validator throw NullPointerException; null
     * or empty fields pass and reach deleteBlackList. The returned Observable is not subscribed
     * here.
     */
    @Override
    protected Observable<Void> execute(DeleteBlackListRequest request) {
        // Invalid input stops here, before any repository call.
        Validator.validate(request);
        // first and second are passed in declared order.
        return repository.deleteBlackList(request.first, request.second);
    }


    /**
     * Public fields; the values validated are whatever they hold when execute runs.
     */
    public static class DeleteBlackListRequest {

        public String first;
        public String second;

        public DeleteBlackListRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Equivalent to the constructor; create(a, b) results in deleteBlackList(a, b).
         */
        public static DeleteBlackListRequest create(String first, String second) {
            return new DeleteBlackListRequest(first, second);
        }
    }
}
