package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.SocialApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one value to SocialApi.getVisitCount and emits its result as Void.
 */
public class HideItemUseCase extends UseCase<Void, HideItemUseCase.Params> {

    private SocialApi repository;

    public HideItemUseCase(SocialApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.getVisitCount(params.first);
    }

    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        /**
         * The single value is stored as first and forwarded unchanged to getVisitCount.
         */
        public static Params create(String friends_end_id) {
            return new Params(friends_end_id);
        }
    }
}
