/*
 * Builds a login request. create stores phone and password, and buildUseCaseObservable validates
 * the holder and passes both, in that order, to AuthApi.login, returning its observable unchanged.
 * The executor pair is handed to the UseCase superclass.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.AuthApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards a phone and password to AuthApi.login and emits its result as Void.
 */
public class LoginUseCase extends UseCase<Void, LoginUseCase.Params>{

    private final AuthApi repository;

    public LoginUseCase(AuthApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.login(params.phone,params.password);
    }

    public static final class Params {

        /**
         * Private, but the enclosing use case reads them directly. With no setters, the
         * credentials stay as given for the life of the holder.
         */
        private String phone;
        private String password;


        public Params(String phone,String password) {
            this.phone = phone;
            this.password = password;
        }

        /**
         * Keep this order: phone comes first and password second, and login receives them in this
         * order.
         */
        public static Params create( String phone, String password) {
            return new Params( phone, password);
        }
    }
}
