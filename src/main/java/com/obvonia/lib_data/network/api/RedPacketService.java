/*
 * Retrofit contract for wallet and red packet endpoints. Paging, ids and filters are all passed as
 * strings in path segments. Each method returns an Observable of a BaseResponse that wraps an
 * entity, a list, or a small status bean from the status package.
 */
package com.obvonia.lib_data.network.api;

import com.obvonia.lib_data.entity.GetRedListEntity;
import com.obvonia.lib_data.entity.WalletRecordEntity;
import com.obvonia.lib_data.entity.WalletSummaryEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.status.FlagBean;
import com.obvonia.lib_data.status.ToggleBean;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RedPacketService {

    // 查询钱包数额:passportid
    @POST("GetAccount/{passportid}")
    Observable<BaseResponse<WalletSummaryEntity>> getAccount(@Path("passportid") String passportid);

    // 查询Oil packets :pageSize + curPage
    @POST("GetOilpackets/{pageSize}/{curPage}")
    Observable<BaseResponse<java.util.List<com.obvonia.lib_data.entity.GetRedListEntity>>> getOilPackets(@Path("pageSize") String pageSize, @Path("curPage") String curPage);

    // 红包列表 :passportid + pageSize + curPage
    @POST("GetRedList/{passportid}/{pageSize}/{curPage}")
    Observable<BaseResponse<List<GetRedListEntity>>> getRedList(@Path("passportid") String passportid, @Path("pageSize") String pageSize, @Path("curPage") String curPage);

    // 红包、支出收益 :passportId+pageSize+curPage+inOrout+type
    @POST("GetIncomeMonney/{passportid}/{pageSize}/{curPage}/{inOrout}/{type}")
    Observable<BaseResponse<List<WalletRecordEntity>>> getIncomeMoney(@Path("passportid") String passportid,
                                                                      @Path("pageSize") String pageSize,
                                                                      @Path("curPage") String curPage,
                                                                      @Path("inOrout") String inOrout,
                                                                      @Path("type") String type);

    //获取红包
    @POST("GetRed/{id}")
    Observable<BaseResponse<ToggleBean>> getRedPacket(@Path("id") String id);

    /**
     * Returns a bare Integer inside BaseResponse rather than an entity.
     */
    @POST("UpdateRecord/{id}")
    Observable<BaseResponse<Integer>> updateRecord(@Path("id") String id);

    /**
     * Gson fills the FlagBean's flag field from the response by field name.
     */
    @POST("AlreadyBuyRedServer/{passportid}")
    Observable<BaseResponse<FlagBean>> alreadyBoughtRedServer(@Path("passportid") String passportid);

    /**
     * Time and price are passed as strings, in the order time, price, passportid.
     */
    @POST("BuyRedServer/{time}/{price}/{passportid}")
    Observable<BaseResponse<JSONObject>> buyRedServer(@Path("time") String time,
                                                      @Path("price") String price,
                                                      @Path("passportid") String passportid);
}
