package com.evvatix.base.network;

import com.woodyhi.retrofit.converter.composite.ResponseConverter;

import io.reactivex.Observable;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/*
 * 基础接口
 * */
public interface BaseApi {

    /*
     * 浏览资源内容
     * */
    @ResponseConverter(ScalarsConverterFactory.class)
    @GET
    Observable<String> viewSource(@Url String url);
}
