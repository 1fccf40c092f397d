/*
 * Builds an Observable from FriendGroupApi.getMyFriendsByPage after validating a three-string
 * params object. Page values are strings, not numbers, so no parsing or range check happens here.
 * The repository is fixed at construction. GetMyFriendsByPageUseCaseFactory creates instances
 * through this constructor, so its parameter order (repository, thread executor, post-execution
 * thread) must stay in step with the factory.
 */
package com.obvonia.domain.b.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.zone.FriendGroupApi;
import com.obvonia.domain.interactor.UseCase;
import io.reactivex.Observable;

/**
 * Use case that forwards page size, page and own passport id to FriendGroupApi.getMyFriendsByPage
 * and yields no value to the subscriber.
 */
public class GetMyFriendsByPageUseCase extends UseCase<Void, GetMyFriendsByPageUseCase.FriendsPageParams>{

    /**
     * Kept as strings: a page of 2 with size 20 arrives as "2" and "20" and reaches the repository
     * unparsed.
     */
    public static class FriendsPageParams {
        public String pageSize;
        public String curPage;
        public String myPassportId;

        /**
         * Values are stored unchanged, including null.
         */
        public FriendsPageParams(String pageSize, String curPage, String myPassportId) {
            this.pageSize = pageSize;
            this.curPage = curPage;
            this.myPassportId = myPassportId;
        }

        public static FriendsPageParams of(String pageSize, String curPage, String myPassportId) {
            return new FriendsPageParams(pageSize, curPage, myPassportId);
        }
    }

    private FriendGroupApi repository;

    public GetMyFriendsByPageUseCase(FriendGroupApi repository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> buildObservable(FriendsPageParams input) {
        // Validation comes first so no repository call is built for rejected input.
        Validator.validate(input);
        // Argument order must match the repository method's parameter order.
        return repository.getMyFriendsByPage(input.pageSize, input.curPage, input.myPassportId);
    }

}
