package com.obvonia.domain.usecase.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.location.LocationApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that uploads the current location; params go to LocationApi.updateLocation in a fixed
 * order.
 */
public class UpdateLocationUseCase extends UseCase<Void, UpdateLocationUseCase.UpdateLocationParams> {

    private LocationApi repository;

    public UpdateLocationUseCase(LocationApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(UpdateLocationParams params) {
        // The call is positional: page, latitude and count fill the second, third and fourth slots
        // of updateLocation, so reordering fields here changes what is sent.
        Validator.validate(params);
        return repository.updateLocation(params.token, params.page, params.latitude, params.count, params.city, params.address);
    }

    /**
     * Carries the token, the paging values and the current place for one location upload.
     */
    public static class UpdateLocationParams{
        public String token; //用户token
        public int page; //位置列表页数
        public double latitude; //纬度
        public int count; //位置列表条数
        public String city; //当前城市
        public String address; //当前地址

        public UpdateLocationParams(String token, int page, double latitude, int count, String city, String address) {
            this.token = token;
            this.page = page;
            this.latitude = latitude;
            this.count = count;
            this.city = city;
            this.address = address;
        }

        public static UpdateLocationParams of(String token, int page, double latitude, int count, String city, String address){
            return new UpdateLocationParams(token, page, latitude, count, city, address);
        }
    }
}
