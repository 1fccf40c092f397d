package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes one group identifier to GroupApi.getGroup and emits its result as Void.
 */
public class ShareItemUseCase extends UseCase<Void, ShareItemUseCase.Params>{

    private GroupApi repository;

    public ShareItemUseCase(GroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.getGroup(params.first);
    }

    public static final class Params {

        private String first;


        public Params(String first) {
            this.first = first;
        }

        /**
         * The groupId is stored as first and forwarded unchanged.
         */
        public static Params create(String groupId) {
            return new Params(groupId);
        }
    }
}
