/*
 * Builds an album page request from three strings. Params stores them in the order create receives
 * them, and buildUseCaseObservable validates the holder and then passes them to
 * UserInfoApi.getAlbumByPage in a different order. The executor pair is handed to the UseCase
 * superclass, and this class keeps only the API.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.UserInfoApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes three values to UserInfoApi.getAlbumByPage and emits its result as Void.
 */
public class GetAlbumByPageUseCase extends UseCase<Void, GetAlbumByPageUseCase.Params> {

    private final UserInfoApi repository;

    public GetAlbumByPageUseCase(UserInfoApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // The order is deliberately rotated: getAlbumByPage receives second, third, first, which is
        // destinationType, destinationId, records. It is not the order in which they are stored.
        return repository.getAlbumByPage(params.second, params.third, params.first);
    }

    public static final class Params {

        /**
         * These fields are private, yet buildUseCaseObservable reads them directly, which Java
         * allows because Params is nested in this class. Nothing else can change them after
         * construction.
         */
        private String first;
        private String second;
        private String third;


        /**
         * A direct call must use the stored order records, destinationType, destinationId. For
         * example, new Params("r", "t", "d") reaches the API as ("t", "d", "r").
         */
        public Params(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        /**
         * Stored as records to first, destinationType to second, and destinationId to third.
         * buildUseCaseObservable then reorders them for the call.
         */
        public static Params create(String records, String destinationType, String destinationId) {
            return new Params(records, destinationType, destinationId);
        }
    }
}
