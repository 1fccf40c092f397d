/*
 * Stores three strings in a request and, when the use case executes, validates it and passes the
 * fields by position to ZoneEssayApi.getZoneEssayWorlds. That Observable is returned directly. The
 * repository is captured by the constructor, which also forwards the thread executor and
 * post-execution thread to the base UseCase. Because RxJava 2 never emits null, a Void stream
 * gives subscribers only completion or an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to ZoneEssayApi.getZoneEssayWorlds.
 */
public class GetZoneEssayWorldsUseCase extends UseCase<Void, GetZoneEssayWorldsUseCase.GetZoneEssayWorldsRequest> {

    private ZoneEssayApi repository;

    public GetZoneEssayWorldsUseCase(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetZoneEssayWorldsRequest request) {
        // Validation runs before the repository call.
        Validator.validate(request);
        // first, second and third map positionally to the three parameters.
        return repository.getZoneEssayWorlds(request.first, request.second, request.third);
    }


    /**
     * Public mutable fields, stored as given by the constructor.
     */
    public static class GetZoneEssayWorldsRequest {

        public String first;
        public String second;
        public String third;

        public GetZoneEssayWorldsRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Same as the constructor; the request is not checked until execute validates it.
         */
        public static GetZoneEssayWorldsRequest create(String first, String second, String third) {
            return new GetZoneEssayWorldsRequest(first, second, third);
        }
    }
}
