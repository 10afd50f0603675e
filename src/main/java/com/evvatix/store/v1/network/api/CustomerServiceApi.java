/*
 * Retrofit declaration that posts ApiParams as a form to the customer service index and maps the
 * reply into a list of CustomerServiceData entries.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.CustomerServiceData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CustomerServiceApi {

    @FormUrlEncoded
    @POST("/kf/index")
    Observable<ObjectRespon<List<CustomerServiceData>>> getCustomerServiceList(@FieldMap ApiParams params);

}
