/*
 * Sends four strings to VisitRequestApi.searchNearUsersByPage by overriding execute(P), the last
 * step of the base class's build chain. A caller passes the request, with an observer, to
 * execute(observer, request). Validation and the repository method call happen on the caller's
 * thread while the chain is built. Subscription then runs on the thread executor, and results
 * arrive on the post-execution scheduler.
 */
package com.obvonia.domain.interactor.content;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.interactor.UseCase;
import com.obvonia.domain.api.content.VisitRequestApi;

import io.reactivex.Observable;

/**
 * Use case that passes a four-string request to VisitRequestApi.searchNearUsersByPage and returns the
 * resulting Observable<Void>.
 */
public class SearchNearUsersByPageUseCase extends UseCase<Void, SearchNearUsersByPageUseCase.SearchNearUsersByPageRequest> {

    /**
     * Set once and used for every execution on this instance.
     */
    private VisitRequestApi repository;

    /**
     * Only the repository is stored here; the executor and scheduler are handled by the base
     * class.
     */
    public SearchNearUsersByPageUseCase(VisitRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(SearchNearUsersByPageRequest request) {
        // Validation runs before the repository call, so a request it rejects never reaches
        // VisitRequestApi.
        Validator.validate(request);
        // Fields go through in declared order: first, second, third, fourth map to the four
        // parameters one to one.
        return repository.searchNearUsersByPage(request.first, request.second, request.third, request.fourth);
    }


    /**
     * Holds the four values as given, with no trimming or null checks; Validator is the only gate.
     */
    public static class SearchNearUsersByPageRequest {
        private String first;
        private String second;
        private String third;
        private String fourth;

        public SearchNearUsersByPageRequest(String first, String second, String third, String fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        /**
         * Equivalent to the constructor; argument order here must match the order the fields are
         * forwarded in execute.
         */
        public static SearchNearUsersByPageRequest create(String first, String second, String third, String fourth) {
            return new SearchNearUsersByPageRequest(first, second, third, fourth);
        }
    }
}
