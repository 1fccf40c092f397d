/*
 * Wraps FriendGroupApi.createGroup as a UseCase: a CreateGroupRequest holding eight strings goes
 * to execute, which checks only that the request exists, forwards the strings in order, and
 * returns the repository's Observable.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.FriendGroupApi;

import io.reactivex.Observable;

/**
 * Use case that forwards eight strings to FriendGroupApi.createGroup.
 */
public class CreateGroupUseCase extends UseCase<Void, CreateGroupUseCase.CreateGroupRequest> {

    /**
     * Set once by the constructor; the executors go to UseCase, and only this API is kept.
     */
    private FriendGroupApi repository;

    public CreateGroupUseCase(FriendGroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Validator.validate rejects a null request with NullPointerException and nothing else; any of
     * the eight fields may be null or empty and is still forwarded. Reading the private eighth
     * works here because an enclosing class can reach a nested class's private members. The
     * Observable is returned unsubscribed.
     */
    @Override
    protected Observable<Void> execute(CreateGroupRequest request) {
        // Validation runs before the repository call, so a rejected request produces no call.
        Validator.validate(request);
        // All eight fields are passed positionally, first through eighth. Swapping any two changes
        // what createGroup receives, since every parameter is a String and the compiler cannot
        // catch a mix-up.
        return repository.createGroup(request.first, request.second, request.third, request.fourth, request.fifth, request.sixth, request.seventh, request.eighth);
    }


    /**
     * The constructor takes the eight values in the same order the call uses.
     */
    public static class CreateGroupRequest {

        public String first;
        public String second;
        public String third;
        public String fourth;
        public String fifth;
        public String sixth;
        public String seventh;
        /**
         * eighth is private, unlike the others, so it can be set only through the constructor or
         * create().
         */
        private String eighth;

        /**
         * Arguments are stored without checks, in the same order execute reads them.
         */
        public CreateGroupRequest(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
            this.eighth = eighth;
        }

        /**
         * Same as the constructor; create(a, b, c, d, e, f, g, h) leads to createGroup(a, b, c, d,
         * e, f, g, h), so the argument order here sets the call order.
         */
        public static CreateGroupRequest create(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth) {
            return new CreateGroupRequest(first, second, third, fourth, fifth, sixth, seventh, eighth);
        }
    }
}
