/*
 * Validates the request, then passes its three strings to the friend-group API in field order; the
 * API's Observable is the use case result.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.getMyZoneEssays.
 */
public class GetMyZoneEssaysUseCase extends UseCase<Void, GetMyZoneEssaysUseCase.GetMyZoneEssaysRequest> {

    private FriendGroupApi repository;

    protected GetMyZoneEssaysUseCase(FriendGroupApi repository) {
        super(null, null);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetMyZoneEssaysRequest request) {
        Validator.validate(request);
        // The arguments are positional, so first, second and third must match the order
        // getMyZoneEssays expects.
        return repository.getMyZoneEssays(request.first, request.second, request.third);
    }


    /**
     * Carries no constructor; callers set the public fields directly before execute runs.
     */
    public static class GetMyZoneEssaysRequest {

        public String first;
        public String second;
        public String third;
    }
}
