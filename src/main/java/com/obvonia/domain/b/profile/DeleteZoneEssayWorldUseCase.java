/*
 * Wraps ZoneEssayApi.deleteZoneEssayWorld as a UseCase: a DeleteZoneEssayWorldRequest goes to
 * execute, its two strings are forwarded, and the repository's Observable is the result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards two strings to ZoneEssayApi.deleteZoneEssayWorld.
 */
public class DeleteZoneEssayWorldUseCase extends UseCase<Void, DeleteZoneEssayWorldUseCase.DeleteZoneEssayWorldRequest> {

    /**
     * Assigned once in the constructor; the two executors are passed to UseCase.
     */
    private ZoneEssayApi repository;

    public DeleteZoneEssayWorldUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate throws NullPointerException only for a null request; null or empty fields
     * still reach deleteZoneEssayWorld, and the returned Observable is left unsubscribed.
     */
    @Override
    protected Observable<Void> execute(DeleteZoneEssayWorldRequest request) {
        // Validation precedes the repository call.
        Validator.validate(request);
        // Positional mapping: first, then second.
        return repository.deleteZoneEssayWorld(request.first, request.second);
    }


    /**
     * Two public strings, stored as given.
     */
    public static class DeleteZoneEssayWorldRequest {

        public String first;
        public String second;

        public DeleteZoneEssayWorldRequest(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Mirrors the constructor; create(a, b) leads to deleteZoneEssayWorld(a, b).
         */
        public static DeleteZoneEssayWorldRequest create(String first, String second) {
            return new DeleteZoneEssayWorldRequest(first, second);
        }
    }
}
