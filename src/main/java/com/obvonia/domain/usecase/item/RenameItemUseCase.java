package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.SocialApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes two values to SocialApi.updateUserInfo and emits its result as Void.
 */
public class RenameItemUseCase  extends UseCase<Void, RenameItemUseCase.Params>{

    private final SocialApi repository;

    public RenameItemUseCase(SocialApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.updateUserInfo(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * destinationType becomes first and destinationId becomes second, in that order for
         * updateUserInfo. Both are strings, so a swap compiles silently.
         */
        public static Params create( String destinationType, String destinationId) {
            return new Params(destinationType, destinationId);
        }
    }
}
