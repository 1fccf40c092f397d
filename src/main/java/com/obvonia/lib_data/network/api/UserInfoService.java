/*
 * Retrofit contract for user profile endpoints: fetch a profile, page through the album and
 * footprint lists, and push a full profile update. Every value goes in the URL path as a string,
 * so none can be null.
 */
package com.obvonia.lib_data.network.api;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.AlbumListEntity;
import com.obvonia.lib_data.entity.ContentListEntity;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserInfoService {
	/**
	 * The path variable is named mypassportId, while the other methods here use passportId.
	 */
	@POST("GetUserinfo/{mypassportId}")
	Observable<BaseResponse<UserInfoEntity>> getUserInfo(@Path("mypassportId") String mypassportId);

	// 分页获取相册：pageSize+curPage+passportId
	@POST("GetAlbumByPage/{pageSize}/{curPage}/{passportId}")
	Observable<BaseResponse<AlbumListEntity>> getAlbumByPage(@Path("pageSize") String pageSize,
																												  @Path("curPage") String curPage,
																												  @Path("passportId") String passportId);

	// 获取足迹列表：pageSize+curPage+passportId+type+IfCollected
	@POST("GetFootprintBypage/{pageSize}/{curPage}/{passportId}/{type}/{IfCollected}")
	Observable<BaseResponse<ContentListEntity>> getFootprintByPage(@Path("pageSize") String pageSize,
																															   @Path("curPage") String curPage,
																															   @Path("passportId") String passportId,
																															   @Path("type") String type,
																															   @Path("IfCollected") String ifCollected);

	// 更新用户信息:KId+PassportId+NickName+TVNo+Sex+Province+City+Profile+Type+HeadPath+Fans+Age+Job
	@POST("UpdateUserInfo/{KId}/{PassportId}/{NickName}/{TVNo}/{Sex}/{Province}/{City}/{Profile}/{Type}/{HeadPath}/{Fans}/{Age}/{Job}")
	Observable<BaseResponse<AccountEntity>> updateUserInfo(@Path("KId") String kid,
																												 @Path("PassportId") String passportId,
																												 @Path("NickName") String nickName,
																												 @Path("TVNo") String tvNo,
																												 @Path("Sex") String sex,
																												 @Path("Province") String province,
																												 @Path("City") String city,
																												 @Path("Profile") String profile,
																												 @Path("Type") String type,
																												 @Path("HeadPath") String headPath,
																												 @Path("Fans") String fans,
																												 @Path("Age") String age,
																												 @Path("Job") String job);

}
