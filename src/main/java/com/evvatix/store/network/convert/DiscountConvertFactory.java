/*
 * Converts a discount page response into a list of Discount rows, one per recognized section. The
 * body is read as text and parsed into an Http envelope whose data stays a JsonElement. Then each
 * section's "class" tag picks a handler, which deserializes its part with the shared Gson and
 * appends a tagged Discount. Unknown sections are dropped, and the rest keep the server's order.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.evvatix.store.bean.Discount;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.StoreGame;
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

public class DiscountConvertFactory extends Converter.Factory {

    /**
     * Section tags matched against each entry's "class" value in convert.
     */
    public static final String topCoverView = "picView";
    public static final String gameItemList = "gameListItemView";

    public static DiscountConvertFactory create() {
        return create(new Gson());
    }

    public static DiscountConvertFactory create(Gson gson) {
        return new DiscountConvertFactory(gson);
    }

    private final Gson gson;

    private DiscountConvertFactory(Gson gson) {
        // Rejects a missing parser up front so the converter built from this field never receives
        // null.
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, IHttp<IRVData<Discount>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<IRVData<Discount>>> {

        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<IRVData<Discount>> convert(ResponseBody value) throws IOException {
            try {
                // Reading with string() consumes the body, and the finally block releases it even
                // when convert throws.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<IRVData<Discount>> convert(String value) {
            try {
                LogUtils.d(value);
                Type type = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(value, type);
                // On failure the data is discarded, and the result carries only the envelope's
                // code and message.
                if (!http.isSuccess()) {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
                ArrayList<Discount> data = new ArrayList<>();
                JsonArray array = http.getData().getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    // "class" must be present and a string. Otherwise the resulting exception
                    // aborts the whole conversion.
                    String clazz = object.get("class").getAsString();
                    JsonElement dataNode = object.get("data");
                    switch (clazz) {
                        case topCoverView:
                            // Cover sections hand over only the "data" object.
                            onHandleCover(data, clazz, dataNode.getAsJsonObject());
                            break;
                        case gameItemList:
                            // Game list sections hand over the whole section object, not its
                            // "data" node, so the Project mapping reads its fields from the
                            // section itself.
                            onHandleGames(data, clazz, object);
                            break;
                        default:
                            break;
                    }
                }
                return new Http<>(http.getCode(), http.getMsg(), new RVData<>(data));
            } catch (Throwable e) {
                LogUtils.e(e);
                // Every parse failure is logged and surfaces as IllegalArgumentException, whatever
                // its original type.
                throw new IllegalArgumentException(e);
            }
        }

        private void onHandleCover(List<Discount> data, String clazz, JsonObject jsonObject) {
            Type type = new TypeToken<TopCover>() {
            }.getType();
            TopCover topCover = gson.fromJson(jsonObject, type);
            data.add(new Discount(clazz, topCover));
        }

        /**
         * The TypeToken keeps the StoreGame type argument so Gson builds the project's items as
         * StoreGame rather than generic maps.
         */
        private void onHandleGames(List<Discount> data, String clazz, JsonObject jsonObject) {
            Type type = new TypeToken<MainHome.Project<StoreGame>>() {
            }.getType();
            MainHome.Project<StoreGame> project = gson.fromJson(jsonObject, type);
            data.add(new Discount(clazz, project));
        }
    }
}
