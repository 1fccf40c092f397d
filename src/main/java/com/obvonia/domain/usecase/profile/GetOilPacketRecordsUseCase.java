/*
 * Fetches oil packet records for one token. execute validates the params object, passes its token
 * to the packet API's getOilPacketRecords and returns that Observable unchanged. The executor and
 * post-execution thread are only handed to the UseCase base class through the constructor.
 */
package com.obvonia.domain.usecase.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.location.PacketRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that fetches an oil packet's records; the emitted type is Void, so callers
 * learn only completion or error.
 */
public class GetOilPacketRecordsUseCase extends UseCase<Void, GetOilPacketRecordsUseCase.GetOilPacketRecordsParams> {

    /**
     * Not final, but set only in the constructor, and execute reads it on every call.
     */
    private PacketRequestApi repository;

    public GetOilPacketRecordsUseCase(PacketRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(GetOilPacketRecordsParams params) {
        // Validation runs before the repository is touched, so invalid params never reach the
        // packet API.
        Validator.validate(params);
        return repository.getOilPacketRecords(params.token);
    }

    /**
     * Holds only the value passed to getOilPacketRecords as the oil packet id.
     */
    public static class GetOilPacketRecordsParams{
        public String token;

        /**
         * Stores the token without checks. Any check happens later, when execute calls
         * Validator.validate.
         */
        public GetOilPacketRecordsParams(String token) {
            this.token = token;
        }

        /**
         * Static shorthand with the same effect as the constructor.
         */
        public static GetOilPacketRecordsParams of(String token){
            return new GetOilPacketRecordsParams(token);
        }
    }
}
