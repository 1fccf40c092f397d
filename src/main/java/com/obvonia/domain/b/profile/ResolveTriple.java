package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.ZoneEssayApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to ZoneEssayApi.addZoneEssay.
 */
public class ResolveTriple extends UseCase<Void, ResolveTriple.ResolveTripleRequest> {

    private ZoneEssayApi repository;

    public ResolveTriple(ZoneEssayApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(ResolveTripleRequest request) {
        // Validation runs before the repository call.
        Validator.validate(request);
        // first, second and third map positionally to the three parameters.
        return repository.addZoneEssay(request.first, request.second, request.third);
    }


    /**
     * Public mutable fields, stored as given by the constructor.
     */
    public static class ResolveTripleRequest {

        public String first;
        public String second;
        public String third;

        public ResolveTripleRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public static ResolveTripleRequest create(String first, String second, String third) {
            return new ResolveTripleRequest(first, second, third);
        }
    }
}
