package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.SocialApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one identifier to SocialApi.getVisitors and emits its result as Void.
 */
public class DeleteItemUseCase  extends UseCase<Void, DeleteItemUseCase.Params>{

    private final SocialApi repository;

    public DeleteItemUseCase(SocialApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        // Only first is used. Validation runs before the call, so invalid params produce no
        // request.
        return repository.getVisitors(params.first);
    }

    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        /**
         * The single imId value is stored as first and forwarded unchanged.
         */
        public static Params create( String imId) {
            return new Params(imId);
        }
    }
}
