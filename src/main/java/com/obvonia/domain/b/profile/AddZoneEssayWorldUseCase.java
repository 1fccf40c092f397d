/*
 * Wraps ZoneEssayApi.addZoneEssayWorld as a UseCase: a caller builds an AddZoneEssayWorldRequest,
 * execute forwards its four strings, and the repository's Observable becomes the result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards four strings to ZoneEssayApi.addZoneEssayWorld.
 */
public class AddZoneEssayWorldUseCase extends UseCase<Void, AddZoneEssayWorldUseCase.AddZoneEssayWorldRequest> {

    /**
     * Assigned once in the constructor; the executors are passed to UseCase, not stored here.
     */
    private ZoneEssayApi repository;

    public AddZoneEssayWorldUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate throws NullPointerException only for a null request; the four fields are
     * never examined, so null or empty values are sent on. Nothing is subscribed here.
     */
    @Override
    protected Observable<Void> execute(AddZoneEssayWorldRequest request) {
        // Input is validated before any repository call is made.
        Validator.validate(request);
        // The four fields map positionally to the four parameters.
        return repository.addZoneEssayWorld(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Mutable public fields; the values read are those present at execute time.
     */
    public static class AddZoneEssayWorldRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;

        public AddZoneEssayWorldRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Mirrors the constructor; create("a", "b", "c", "d") later gives addZoneEssayWorld("a",
         * "b", "c", "d").
         */
        public static AddZoneEssayWorldRequest create(String first, String second, String third, String fourth) {
            return new AddZoneEssayWorldRequest(first, second, third, fourth);
        }
    }
}
