/*
 * Requests a page of the CC list from four string values. execute validates the params object,
 * then passes phone, code, password and nickname, in that order, to getCCListByPage and returns
 * its Observable. The params fields are private and have no setters, so the four-argument
 * constructor is the only shown way to fill them.
 */
package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that passes four values to ClassifyRequestApi.getCCListByPage.
 */

public class GetCCListByPageUseCase extends UseCase<Void, GetCCListByPageUseCase.GetCCListByPageParams> {
    /**
     * Classify API that receives the four fields in order.
     */
    private ClassifyRequestApi repository;

    /**
     * Only the API is kept here; the thread executor and post-execution thread go to the UseCase
     * base class.
     */
    public GetCCListByPageUseCase(ClassifyRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetCCListByPageParams params) {
        // Validation runs first, so params that fail it never reach getCCListByPage.
        Validator.validate(params);
        // The arguments are positional. All four are Strings, so a swapped pair compiles, and this
        // call order is the only thing that keeps them apart.
        return repository.getCCListByPage(params.phone, params.code, params.password, params.nickname);
    }

    /**
     * The fields are set through the four-argument constructor; the no-argument constructor leaves
     * them at their default null unless set elsewhere.
     */
    public static class GetCCListByPageParams{
        /**
         * Private, yet execute reads it directly because this class is nested in the use case.
         */
        private String phone;
        private String code;
        private String password;
        private String nickname;

        public GetCCListByPageParams() {
        }

        /**
         * Stores all four values as given, with no checks.
         */
        public GetCCListByPageParams(String phone, String code, String password, String nickname) {
            this.phone = phone;
            this.code = code;
            this.password = password;
            this.nickname = nickname;
        }
    }
}
