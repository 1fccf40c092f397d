package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.WalletApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case that passes a single id to the wallet repository and yields no value.
 */
public class RemoveAddressUseCase extends UseCase<Void, RemoveAddressUseCase.AddressIdParams>{

    public static class AddressIdParams {
        public String addressId;

        /**
         * The id is stored as given, null included.
         */
        public AddressIdParams(String addressId) {
            this.addressId = addressId;
        }

        public static AddressIdParams of(String addressId) {
            return new AddressIdParams(addressId);
        }
    }

    private WalletApi repository;

    public RemoveAddressUseCase(WalletApi repository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(AddressIdParams input) {
        // Validation runs first; a rejected id never reaches the repository.
        Validator.validate(input);
        return repository.getAccount(input.addressId);
    }
}
