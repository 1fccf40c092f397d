package com.obvonia.domain.usecase.publish;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * 用户发帖
 */

public class PublishPostUseCase extends UseCase<Void, PublishPostUseCase.PublishPostParams> {
    /**
     * Publishing API that receives the four post fields in order.
     */
    private PublishApi repository;

    public PublishPostUseCase(PublishApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(PublishPostParams params) {
        // Validation runs first, so params that fail it never reach publishPost.
        Validator.validate(params);
        return repository.publishPost(params.phone, params.code, params.password, params.nickname);
    }

    /**
     * The fields are set through the four-argument constructor; the no-argument constructor leaves
     * them at their default null unless set elsewhere.
     */
    public static class PublishPostParams{
        private String phone;
        private String code;
        private String password;
        private String nickname;

        public PublishPostParams() {
        }

        public PublishPostParams(String phone, String code, String password, String nickname) {
            this.phone = phone;
            this.code = code;
            this.password = password;
            this.nickname = nickname;
        }
    }
}
