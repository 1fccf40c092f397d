/*
 * Wraps FriendGroupApi.addFriendShip as a UseCase: an AddFriendShipRequest carries three strings
 * into execute, which passes them on and returns the repository's Observable.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.addFriendShip.
 */
public class AddFriendShipUseCase extends UseCase<Void, AddFriendShipUseCase.AddFriendShipRequest> {

    /**
     * Set once by the constructor; the executors go to UseCase, and this class keeps only the API.
     */
    private FriendGroupApi repository;

    public AddFriendShipUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The only check is that request is non-null, which throws NullPointerException otherwise; the
     * fields are not inspected, so null values reach addFriendShip. The returned Observable is not
     * subscribed here.
     */
    @Override
    protected Observable<Void> execute(AddFriendShipRequest request) {
        // Validation runs first, so an invalid request sends nothing.
        Validator.validate(request);
        // Positional mapping; reordering the fields here changes what the repository receives.
        return repository.addFriendShip(request.first, request.second, request.third);
    }


    /**
     * Three public strings, stored as given by the constructor.
     */
    public static class AddFriendShipRequest {

        public String first;
        public String second;
        public String third;

        public AddFriendShipRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Mirrors the constructor; create(a, b, c) leads to addFriendShip(a, b, c).
         */
        public static AddFriendShipRequest create(String first, String second, String third) {
            return new AddFriendShipRequest(first, second, third);
        }
    }
}
