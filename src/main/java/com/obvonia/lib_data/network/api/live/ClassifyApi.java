package com.obvonia.lib_data.network.api.live;

import com.obvonia.lib_data.entity.BrandListEntity;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.lib_data.entity.ClassifyPageEntity;
import com.obvonia.lib_data.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 分类服务
 */
public interface ClassifyApi {

    /**
     * 分类级别列表
     *
     * @param showId 系统编号（R）
     * @return 分类组
     */
    @POST("GetClassiListResult/{showId}")
    Observable<BaseResponse<List<ClassEntity.ClassifyGroup>>> getClassList(
            @Path("showId") String showId);

    /**
     * 分类内容列表
     *
     * @param pageSize               页面条数（R）
     * @param curPage                页面页码（R）
     * @param classifyContentItemsId 分类内容标识（R）
     * @return 品牌列表
     */
    @POST("GetContentItemByPage/{pageSize}/{curPage}/{ClassifyIContentId}")
    Observable<BaseResponse<List<BrandListEntity.BrandEntity>>> getContentItemsByPage(
            @Path("pageSize") String pageSize,
            @Path("curPage") String curPage,
            @Path("ClassifyIContentId") String classifyContentItemsId);


    /**
     * 分类下的直播列表
     *
     * @param pageSize               页面条数（R）
     * @param curPage                页面页码（R）
     * @param type                   类型（O）
     * @param classifyContentItemsId 分类内容标识（R）
     * @return 分类列表
     */
    @POST("GetCCListByPage/{pageSize}/{curPage}/{type}/{ClassifyIContentId}")
    Observable<BaseResponse<ClassifyPageEntity>> getCCListByPage(@Path("pageSize") String pageSize,
                                                        @Path("curPage") String curPage,
                                                        @Path("type") String type,
                                                        @Path("ClassifyIContentId") String classifyContentItemsId);

    /**
     * 汽车品牌分类直播列表
     *
     * @param pageSize               页面条数（R）
     * @param curPage                页面页码（R）
     * @param type                   类型（R）
     * @param classifyContentItemsId 分类内容标识（R）
     * @param carBrandId             汽车品牌标识（R）
     * @return 分类列表
     */
    @POST("GetCarCCListByPage/{pageSize}/{curPage}/{type}/{classifyContentItemId}/{carbrandId}")
    Observable<BaseResponse<ClassifyPageEntity>> getCarCCListByPage(@Path("pageSize") String pageSize,
                                                           @Path("curPage") String curPage,
                                                           @Path("type") String type,
                                                           @Path("classifyContentItemId") String classifyContentItemsId,
                                                           @Path("carbrandId") String carBrandId);
}
