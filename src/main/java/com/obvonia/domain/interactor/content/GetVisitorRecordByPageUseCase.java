/*
 * Sends four strings and an int to VisitRequestApi.getVisitorRecordByPage by overriding
 * execute(P), the final step the base class reaches from execute(observer, request). The request
 * is validated and the repository method called synchronously on the caller's thread. The base
 * class then applies subscribeOn with the thread executor and observeOn with the post-execution
 * scheduler, and keeps the subscription for dispose().
 */
package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.VisitRequestApi;

import io.reactivex.Observable;

/**
 * Use case that passes four strings and an int to VisitRequestApi.getVisitorRecordByPage.
 */
public class GetVisitorRecordByPageUseCase extends UseCase<Void, GetVisitorRecordByPageUseCase.GetVisitorRecordByPageRequest> {

    /**
     * Assigned once in the constructor and reused by every execution.
     */
    private VisitRequestApi repository;

    public GetVisitorRecordByPageUseCase(VisitRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetVisitorRecordByPageRequest request) {
        // Validation runs before the repository call.
        Validator.validate(request);
        // Arguments keep their declared order, with age last as a primitive int.
        return repository.getVisitorRecordByPage(request.first, request.second, request.third, request.fourth, request.age);
    }


    /**
     * The enclosing class reads these private fields directly; there are no setters, so the values
     * are fixed once the request is built.
     */
    public static class GetVisitorRecordByPageRequest {
        private String first;
        private String second;
        private String third;
        private String fourth;
        /**
         * A primitive defaults to 0 and cannot be null, so a missing age reaches the call as 0
         * unless Validator rejects it.
         */
        private int age;

        public GetVisitorRecordByPageRequest(String first, String second, String third, String fourth, int age) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.age = age;
        }

        /**
         * Same result as the constructor; age is passed through unchanged, so a caller's 0 and a
         * deliberate 0 look the same downstream.
         */
        public static GetVisitorRecordByPageRequest create(String first, String second, String third, String fourth, int age) {
            return new GetVisitorRecordByPageRequest(first, second, third, fourth, age);
        }
    }
}
