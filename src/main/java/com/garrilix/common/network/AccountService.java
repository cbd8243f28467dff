package com.garrilix.common.network;

import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 账户相关接口
 */
@SuppressWarnings("rawtypes")
public interface AccountService {
    @FormUrlEncoded
    @POST("Bbz/login")
    Call<QdResponse> bbzLogin(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/records")
    Call<QdResponse> bbzRecords(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/checkIn")
    Call<QdResponse> bbzCheckIn(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/profile")
    Call<QdResponse> bbzProfile(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/rank")
    Call<QdResponse> bbzRank(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/settings")
    Call<QdResponse> bbzSettings(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/adConfig")
    Call<QdResponse> bbzAdConfig(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/home")
    Call<QdResponse> bbzHome(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Bbz/data")
    Call<QdResponse> bbzData(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/banner")
    Call<QdResponse> banner(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/comments")
    Call<QdResponse> comments(@Header("HEADER") String h, @FieldMap Map<String, String> param);
}
