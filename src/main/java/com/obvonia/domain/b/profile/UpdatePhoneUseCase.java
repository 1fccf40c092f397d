package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.WalletApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case that forwards three values to the wallet repository and yields no value to the
 * subscriber.
 */
public class UpdatePhoneUseCase extends UseCase<Void, UpdatePhoneUseCase.PhoneParams>{

    public static class PhoneParams {
        public String firstValue;
        public String secondValue;
        public String thirdValue;

        /**
         * Values are stored unchanged, including null.
         */
        public PhoneParams(String firstValue, String secondValue, String thirdValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
        }

        public static PhoneParams of(String firstValue, String secondValue, String thirdValue) {
            return new PhoneParams(firstValue, secondValue, thirdValue);
        }
    }

    private WalletApi repository;

    public UpdatePhoneUseCase(WalletApi repository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(PhoneParams input) {
        // Validation comes first so no repository call is built for rejected input.
        Validator.validate(input);
        // Argument order must match the repository method's parameter order.
        return repository.getRedList(input.firstValue, input.secondValue, input.thirdValue);
    }

}
