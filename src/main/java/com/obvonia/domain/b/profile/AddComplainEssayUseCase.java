/*
 * Wraps ZoneEssayApi.addComplainEssay as a UseCase: a caller fills an AddComplainEssayRequest,
 * execute receives it and hands the four strings to the repository, and the repository's
 * Observable becomes the result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards four strings to ZoneEssayApi.addComplainEssay.
 */
public class AddComplainEssayUseCase extends UseCase<Void, AddComplainEssayUseCase.AddComplainEssayRequest> {

    /**
     * Assigned once in the constructor; the executors are handed to UseCase and are not kept here.
     */
    private ZoneEssayApi repository;

    public AddComplainEssayUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate throws NullPointerException only when request itself is null; any of the
     * four fields may be null or empty and is forwarded as is. Nothing is subscribed here.
     */
    @Override
    protected Observable<Void> execute(AddComplainEssayRequest request) {
        // A request rejected here never reaches ZoneEssayApi.
        Validator.validate(request);
        // Arguments are passed positionally: first, second, third, fourth.
        return repository.addComplainEssay(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Public mutable holder; the constructor stores the values without checks.
     */
    public static class AddComplainEssayRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;

        public AddComplainEssayRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Equivalent to the constructor; create("a", "b", "c", "d") later yields
         * addComplainEssay("a", "b", "c", "d").
         */
        public static AddComplainEssayRequest create(String first, String second, String third, String fourth) {
            return new AddComplainEssayRequest(first, second, third, fourth);
        }
    }
}
