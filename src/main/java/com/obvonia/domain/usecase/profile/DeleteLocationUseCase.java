package com.obvonia.domain.usecase.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.location.LocationApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that deletes the stored location for a token; the emitted type is Void, so callers
 * learn only completion or error.
 */
public class DeleteLocationUseCase extends UseCase<Void, DeleteLocationUseCase.DeleteLocationParams> {

    private LocationApi repository;

    public DeleteLocationUseCase(LocationApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(DeleteLocationParams params) {
        // Validation runs before the repository is touched, so invalid params never reach the
        // location API.
        Validator.validate(params);
        return repository.deleteLocation(params.token);
    }

    /**
     * Holds only the user token that identifies whose location is deleted.
     */
    public static class DeleteLocationParams{
        public String token;

        public DeleteLocationParams(String token) {
            this.token = token;
        }

        public static DeleteLocationParams of(String token){
            return new DeleteLocationParams(token);
        }
    }
}
