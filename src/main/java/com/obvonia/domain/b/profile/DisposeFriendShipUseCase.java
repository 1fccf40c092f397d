/*
 * Packs three strings into a request object and, when the use case runs, validates that object and
 * hands its fields in order to FriendGroupApi.disposeFriendShip. The Observable from that call is
 * returned unchanged. The repository is held in a field set by the constructor, and the two
 * executors go to the base UseCase. Because the element type is Void and RxJava 2 forbids null
 * items, a subscriber can learn only of completion or an error.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to FriendGroupApi.disposeFriendShip.
 */
public class DisposeFriendShipUseCase extends UseCase<Void, DisposeFriendShipUseCase.DisposeFriendShipRequest> {

    /**
     * Private and assigned only in the constructor, so every execute call on this instance uses
     * the same repository.
     */
    private FriendGroupApi repository;

    public DisposeFriendShipUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(DisposeFriendShipRequest request) {
        // Validation precedes the repository call.
        Validator.validate(request);
        // first, second and third are passed in order; all are Strings, so a swap would still
        // compile.
        return repository.disposeFriendShip(request.first, request.second, request.third);
    }


    /**
     * Mutable holder; construction performs no checks of its own.
     */
    public static class DisposeFriendShipRequest {

        public String first;
        public String second;
        public String third;

        public DisposeFriendShipRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Same as calling the constructor; the request is not checked until execute validates it.
         */
        public static DisposeFriendShipRequest create(String first, String second, String third) {
            return new DisposeFriendShipRequest(first, second, third);
        }
    }
}
