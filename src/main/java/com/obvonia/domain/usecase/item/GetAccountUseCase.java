/*
 * Builds a deferred account request. A caller makes Params from one string, and
 * buildUseCaseObservable validates it and hands that string to RedPacketApi.getAccount, whose
 * observable is returned as is. The executor pair goes to the UseCase superclass, and this class
 * keeps only the API.
 */
package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.RedPacketApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one identifier to RedPacketApi.getAccount and emits its result as Void.
 */
public class GetAccountUseCase  extends UseCase<Void, GetAccountUseCase.Params>{

    /**
     * Set once in the constructor, so every observable this use case builds comes from this API.
     */
    private final RedPacketApi repository;

    public GetAccountUseCase(RedPacketApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Validation happens first, so invalid params reach getAccount only if the validator lets
        // them through.
        return repository.getAccount(params.first);
    }

    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        public static Params create(String imId) {
            return new Params(imId);
        }
    }
}
