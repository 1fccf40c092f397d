/*
 * Builds a user info update from thirteen strings. create stores them in its parameter order as
 * first through thirteenth. buildUseCaseObservable validates the holder and forwards all thirteen
 * in that same order to UserInfoApi.updateUserInfo, returning its observable unchanged. The
 * executor pair is handed to the UseCase superclass, and the API is the only state this class
 * keeps.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.UserInfoApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards thirteen string values to UserInfoApi.updateUserInfo and emits its
 * result as Void.
 */
public class UpdateUserInfoUseCase extends UseCase<Void, UpdateUserInfoUseCase.Params> {

    /**
     * Assigned only in the constructor, and no other code in this class writes it.
     */
    private UserInfoApi repository;

    public UpdateUserInfoUseCase(UserInfoApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // All thirteen fields are passed strictly by position, first through thirteenth.
        // updateUserInfo receives them in the order create assigns them.
        return repository.updateUserInfo(params.first,params.second,params.third,params.fourth,params.fifth,params.sixth,params.seventh,params.eighth,params.ninth,params.tenth,params.eleventh,params.twelfth,params.thirteenth);
    }

    /**
     * Holds thirteen positional strings with no per-field checks here, so every value is passed on
     * exactly as given.
     */
    public static final class Params {

        /**
         * buildUseCaseObservable reads these directly, which nested-class access permits. With no
         * setters, the thirteen values are fixed once the holder is built.
         */
        private String first;
        private String second;
        private String third;
        private String fourth;
        private String fifth;
        private String sixth;
        private String seventh;
        private String eighth;
        private String ninth;
        private String tenth;
        private String eleventh;
        private String twelfth;
        private String thirteenth;

        /**
         * Takes the same order as create. For example, the value passed as the tenth argument,
         * defaultValue in create, is stored as tenth and becomes the tenth argument to
         * updateUserInfo.
         */
        public Params(String first,String second,String third,String fourth,String fifth,String sixth,String seventh,String eighth,String ninth,String tenth,String eleventh,String twelfth,String thirteenth ) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
            this.eighth = eighth;
            this.ninth = ninth;
            this.tenth = tenth;
            this.eleventh = eleventh;
            this.twelfth = twelfth;
            this.thirteenth = thirteenth;
        }

        /**
         * The mapping is purely positional: destinationType is first, imId is eleventh, and email
         * is thirteenth. Reordering or inserting a parameter shifts every later value into the
         * wrong slot without any compile error, since all of them are strings.
         */
        public static Params create(String destinationType, String transformation, String name, String profile_picture, String records, String linked_accounts, String token, String serviceUrl, String profile_picture_meta, String defaultValue, String imId, String language, String email) {
            // The argument names here differ from the constructor's parameter names, but the
            // positions line up one to one: profile_picture is fourth, token is seventh and
            // language is twelfth.
            return new Params(destinationType, transformation, name, profile_picture, records, linked_accounts, token, serviceUrl, profile_picture_meta, defaultValue, imId, language, email);
        }
    }
}
