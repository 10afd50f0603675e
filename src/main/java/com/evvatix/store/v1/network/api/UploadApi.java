/*
 * Retrofit declarations for image and video upload; the caller builds the MultipartBody, and
 * RequestInterceptor copies its parts and appends the common device fields as extra form-data
 * parts.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.UploadData;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadApi {

    @POST("/upload/img")
    Observable<ObjectRespon<UploadData>> uploadImage(@Body MultipartBody requestBody);

    @POST("/upload/vdo")
    Observable<ObjectRespon<UploadData>> uploadVideo(@Body MultipartBody requestBody);

}
