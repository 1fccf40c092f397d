package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.zone.WalletApi;

import io.reactivex.Observable;

/**
 * Use case that forwards three strings to WalletApi.deleteBlackList.
 */
public class CacheInit extends UseCase<Void, CacheInit.CacheInitRequest> {

    private WalletApi repository;

    /**
     * Protected, so only this package or subclasses can create one.
     */
    protected CacheInit() {
        super(null, null);
    }

    @Override
    protected Observable<Void> execute(CacheInitRequest request) {
        Validator.validate(request);
        return repository.deleteBlackList(request.first, request.second, request.third);
    }


    /**
     * Has no constructor, so its fields start null and are set directly.
     */
    public static class CacheInitRequest {

        public String first;
        public String second;
        public String third;
    }
}
