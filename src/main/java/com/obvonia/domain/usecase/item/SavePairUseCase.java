package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that passes two identifiers to GroupApi.deleteGroupMembers and emits its result as
 * Void.
 */
public class SavePairUseCase extends UseCase<Void, SavePairUseCase.Params>{

    private final GroupApi repository;

    public SavePairUseCase(GroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Validation runs before the repository is touched, so invalid params fail while the
        // observable is still being built, with no call made.
        com.obvonia.domain.Validator.validate(params);
        return repository.deleteGroupMembers(params.first,params.second);
    }

    public static final class Params {

        private String first;
        private String second;


        public Params(String first,String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * Argument order matters: groupId becomes first and targetId becomes second, matching the
         * order deleteGroupMembers receives them.
         */
        public static Params create( String groupId, String targetId) {
            return new Params( groupId, targetId);
        }
    }
}
