/*
 * Converts a coupon page response into a list of Coupon rows, one row per recognized section. The
 * converter reads the body as text and parses the envelope into Http with data kept as a
 * JsonElement. It then walks the section array, switches on each section's "class" tag and
 * dispatches to a handler. Each handler parses the section's "data" node with the shared Gson and
 * appends one tagged Coupon, so the rows keep the server's order.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.bean.TopCover;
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

public class CouponMainConvertFactory extends Converter.Factory {

    /**
     * Tag values compared against each section's "class" field. The switch in convert tests only
     * topCoverView and couponColumn.
     */
    public static final String couponTitle = "couponTitle";
    public static final String topCoverView = "picView";
    public static final String couponColumn = "couponHotItemView";
    public static final String gameCoupon = "gameCoupon";

    public static CouponMainConvertFactory create() {
        return create(new Gson());
    }

    public static CouponMainConvertFactory create(Gson gson) {
        return new CouponMainConvertFactory(gson);
    }

    private final Gson gson;

    private CouponMainConvertFactory(Gson gson) {
        // The null check runs at construction, so converters created later can assume a parser is
        // present.
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, IHttp<IRVData<Coupon>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<IRVData<Coupon>>> {

        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<IRVData<Coupon>> convert(ResponseBody value) throws IOException {
            try {
                // The body is closed in finally whether conversion succeeds or throws.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<IRVData<Coupon>> convert(String value) {
            try {
                LogUtils.d(value);
                Type type = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(value, type);
                // A failed envelope yields an Http with the same code and message and null data.
                if (!http.isSuccess()) {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
                ArrayList<Coupon> data = new ArrayList<>();
                JsonArray array = http.getData().getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    // Every section needs a string "class". If it is missing, getAsString on null
                    // throws and the whole response fails, not just that section.
                    String clazz = object.get("class").getAsString();
                    JsonElement dataNode = object.get("data");
                    // Any tag not matched below falls to default and adds no row.
                    switch (clazz) {
                        case topCoverView:
                            onHandleCover(data, clazz, dataNode.getAsJsonObject());
                            break;
                        case couponColumn:
                            onHandleHots(data, clazz, dataNode.getAsJsonArray());
                            break;
                        default:
                            break;
                    }
                }
                return new Http<>(http.getCode(), http.getMsg(), new RVData<>(data));
            } catch (Throwable e) {
                LogUtils.e(e);
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * For cover sections, "data" must be an object, which is parsed into one TopCover and
         * stored with its tag.
         */
        private void onHandleCover(List<Coupon> data, String clazz, JsonObject jsonObject) {
            Type type = new TypeToken<TopCover>() {
            }.getType();
            TopCover topCover = gson.fromJson(jsonObject, type);
            data.add(new Coupon(clazz, topCover));
        }

        /**
         * For hot sections, "data" must be an array. The whole array becomes a single Coupon row
         * that holds every Column.
         */
        private void onHandleHots(List<Coupon> data, String clazz, JsonArray jsonArray) {
            Type type = new TypeToken<Coupon.Column[]>() {
            }.getType();
            Coupon.Column[] columns = gson.fromJson(jsonArray, type);
            data.add(new Coupon(clazz, columns));
        }
    }
}
