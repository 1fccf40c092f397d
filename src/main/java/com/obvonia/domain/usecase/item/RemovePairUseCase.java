package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes two identifiers to GroupApi.quitGroup and emits its result as Void.
 */
public class RemovePairUseCase extends UseCase<Void, RemovePairUseCase.Params>{

    private final GroupApi repository;

    public RemovePairUseCase(GroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.quitGroup(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * groupId becomes first and userId becomes second, which is the argument order quitGroup
         * receives.
         */
        public static Params create( String groupId, String userId) {
            return new Params( groupId, userId);
        }
    }
}
