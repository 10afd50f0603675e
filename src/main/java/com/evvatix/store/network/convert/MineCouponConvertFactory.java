/*
 * Builds a Retrofit converter that parses a coupon list response into an IHttp whose data is an
 * RVData of Object arrays, one array per row. The body is first read as Http<JsonElement>. On
 * success, each element of its data array is routed by its "class" string: couponListItemView data
 * becomes one Coupon.Column[] row, and each game in a couponGameItemView block becomes one row
 * holding its Coupon.Project followed by its columns. A failed response keeps its code and message
 * with null data, and any parse error is logged and rethrown as IllegalArgumentException.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MineCouponConvertFactory extends Converter.Factory {

    /**
     * Values of a block's "class" field that choose how its data is parsed; a block with any other
     * value adds no row.
     */
    public static final String commonCoupons = "couponListItemView";
    public static final String gameCoupons = "couponGameItemView";
    private final Gson gson;

    public static MineCouponConvertFactory create() {
        return create(new Gson());
    }

    public static MineCouponConvertFactory create(Gson gson) {
        return new MineCouponConvertFactory(gson);
    }

    /**
     * Private so instances come from create; rejects a null Gson up front instead of failing at
     * the first response.
     */
    private MineCouponConvertFactory(Gson gson) {
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    /**
     * Ignores the requested type and annotations, so every response of a Retrofit using this
     * factory is parsed into the coupon layout below.
     */
    @Override
    public Converter<ResponseBody, IHttp<IRVData<Object[]>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<IRVData<Object[]>>> {
        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<IRVData<Object[]>> convert(ResponseBody value) throws IOException {
            try {
                // Reads the whole body into a string, and the finally block closes the body
                // whether or not parsing throws.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<IRVData<Object[]>> convert(String responseString) {
            try {
                LogUtils.d(responseString);
                // Data is read as a raw JsonElement first because its array holds blocks of
                // different shapes, each chosen by its class.
                Type httpType = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(responseString, httpType);
                if (http.isSuccess()) {
                    List<Object[]> list = new ArrayList<>();
                    // On success, data must be a JSON array; an object or missing data throws here
                    // and surfaces as IllegalArgumentException.
                    JsonArray array = http.getData().getAsJsonArray();
                    for (JsonElement jsonElement : array) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        // Each block needs a string class and array data; a missing class throws,
                        // while an unknown class is simply skipped.
                        String type = jsonObject.get("class").getAsString();
                        JsonElement data = jsonObject.get("data");
                        switch (type) {
                            case commonCoupons:
                                onHandleCommon(list, type, data.getAsJsonArray());
                                break;
                            case gameCoupons:
                                onHandleGame(list, type, data.getAsJsonArray());
                                break;
                        }
                    }
                    // Rows keep the order of the blocks and, within a game block, the order of its
                    // games.
                    return new Http<>(http.getCode(), http.getMsg(), new RVData<>(list));
                } else {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
            } catch (Throwable e) {
                LogUtils.e(e);
                throw new IllegalArgumentException(e);
            }
        }

        private void onHandleCommon(List<Object[]> list, String type, JsonArray jsonArray) {
            Type arrType = new TypeToken<Coupon.Column[]>() {
            }.getType();
            Coupon.Column[] columns = gson.fromJson(jsonArray, arrType);
            list.add(columns);
        }

        /**
         * Adds one row per game. Example: a game whose couponList holds three coupons gives an
         * array of length 4, with the Coupon.Project at index 0 and the columns at indexes 1 to 3.
         */
        private void onHandleGame(List<Object[]> list, String type, JsonArray jsonArray) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                JsonObject projectJson = jsonObject.getAsJsonObject("gameInfo");
                JsonArray columnArr = jsonObject.getAsJsonArray("couponList");
                Object[] objArr = new Object[columnArr.size() + 1];
                objArr[0] = gson.fromJson(projectJson, Coupon.Project.class);
                for (int index = 0; index < columnArr.size(); index++) {
                    // Each column's gameId is set from the id of the project at index 0, read as a
                    // StoreGame.
                    objArr[index + 1] = gson.fromJson(columnArr.get(index), Coupon.Column.class);
                    ((Coupon.Column) objArr[index + 1]).gameId = ((StoreGame) objArr[0]).id;
                }
                list.add(objArr);
            }
        }
    }
}
