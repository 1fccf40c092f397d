package com.obvonia.domain.usecase.item;

import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.social.GroupApi;
import com.obvonia.domain.usecase.UseCase;

/**
 * Use case that forwards four identifiers to GroupApi.addGroupMembers and emits its result as
 * Void.
 */
public class CreateEntryUseCase  extends UseCase<Void, CreateEntryUseCase.Params>{

    private GroupApi repository;

    public CreateEntryUseCase(GroupApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected io.reactivex.Observable<Void> buildUseCaseObservable(Params params) {
        // Validation happens before the repository call, so invalid params produce no request.
        com.obvonia.domain.Validator.validate(params);
        return repository.addGroupMembers(params.first,params.second,params.third,params.fourth);
    }

    public static final class Params {

        private String first;
        private String second;
        private String third;
        private String fourth;

        public Params(String first,String second,String third,String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * The order groupId, targetId, originId, epub is positional. addGroupMembers receives them
         * as first through fourth in exactly this order.
         */
        public static Params create( String groupId, String targetId, String originId, String epub) {
            return new Params( groupId, targetId, originId, epub);
        }
    }
}
