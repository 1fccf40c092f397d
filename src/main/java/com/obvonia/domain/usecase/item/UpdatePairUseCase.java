package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards two identifiers to GroupApi.createGroup and emits its result as Void.
 */
public class UpdatePairUseCase extends UseCase<Void, UpdatePairUseCase.Params>{

    private final GroupApi repository;

    public UpdatePairUseCase(GroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        com.obvonia.domain.Validator.validate(params);
        return repository.createGroup(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Keep this order: targetId becomes first and groupId becomes second, the reverse of the
         * SavePair factory, and createGroup receives them in this order.
         */
        public static Params create( String targetId, String groupId) {
            return new Params( targetId, groupId);
        }
    }
}
