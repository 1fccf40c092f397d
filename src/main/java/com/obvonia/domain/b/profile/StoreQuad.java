package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards four strings to ZoneEssayApi.cancelComplain.
 */
public class StoreQuad extends UseCase<Void, StoreQuad.StoreQuadRequest> {

    private ZoneEssayApi repository;

    public StoreQuad(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(StoreQuadRequest request) {
        // Input is validated before any repository call is made.
        Validator.validate(request);
        // The four fields map positionally to the four parameters.
        return repository.cancelComplain(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Mutable public fields; the values read are those present at execute time.
     */
    public static class StoreQuadRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;

        public StoreQuadRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public static StoreQuadRequest create(String first, String second, String third, String fourth) {
            return new StoreQuadRequest(first, second, third, fourth);
        }
    }
}
