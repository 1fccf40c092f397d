/*
 * Sends a red packet request built from six values. A params object is made with of or the
 * constructor. execute then validates it, calls sendRedPackets with the six values and returns
 * that Observable unchanged. The params fields are public and mutable, so what they hold when
 * execute runs is what gets sent, even if a caller changed them after construction.
 */
package com.obvonia.domain.usecase.profile;

import com.obvonia.domain.Validator;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.domain.api.location.PacketRequestApi;
import com.obvonia.domain.usecase.UseCase;

import io.reactivex.Observable;

/**
 * Use case that sends red packets; params go to PacketRequestApi.sendRedPackets in a fixed
 * order.
 */
public class SendRedPacketsUseCase extends UseCase<Void, SendRedPacketsUseCase.SendRedPacketsParams> {

    /**
     * Set once in the constructor and read on every execute call.
     */
    private PacketRequestApi repository;

    public SendRedPacketsUseCase(PacketRequestApi repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Void> execute(SendRedPacketsParams params) {
        // The call is positional: page, latitude and count fill the second, third and fourth slots
        // of sendRedPackets, so reordering fields here changes what is sent.
        Validator.validate(params);
        return repository.sendRedPackets(params.token, params.page, params.latitude, params.count, params.city, params.address);
    }

    /**
     * Carries the six values that sendRedPackets receives, in its parameter order.
     */
    public static class SendRedPacketsParams{
        public String token; //用户token
        public int page; //位置列表页数
        public double latitude; //纬度
        public int count; //位置列表条数
        public String city; //当前城市
        public String address; //当前地址

        /**
         * Only the three String values can be null. page and count are ints and latitude is a
         * double, so they always carry a number, 0 included.
         */
        public SendRedPacketsParams(String token, int page, double latitude, int count, String city, String address) {
            this.token = token;
            this.page = page;
            this.latitude = latitude;
            this.count = count;
            this.city = city;
            this.address = address;
        }

        /**
         * Takes the same argument order as the constructor. page and count are both int, so
         * swapping them compiles and silently sends the wrong values.
         */
        public static SendRedPacketsParams of(String token, int page, double latitude, int count, String city, String address){
            return new SendRedPacketsParams(token, page, latitude, count, city, address);
        }
    }
}
