/*
 * Builds a flat list of GameGift rows from a grouped JSON response. The converter reads the body
 * as text and parses it into an Http envelope with raw data. Each group adds a title row made from
 * its typeName, followed by one GameGift per entry in giftList, and the last row added for the
 * group is flagged. The list is returned as RVData with the envelope's code and message.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.store.bean.GameGift;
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

public class GameGiftConvertFactory extends Converter.Factory {

    public static GameGiftConvertFactory create() {
        return create(new Gson());
    }

    public static GameGiftConvertFactory create(Gson gson) {
        return new GameGiftConvertFactory(gson);
    }

    private final Gson gson;

    private GameGiftConvertFactory(Gson gson) {
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, IHttp<RVData<GameGift>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<RVData<GameGift>>> {

        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<RVData<GameGift>> convert(ResponseBody value) throws IOException {
            try {
                // Closing in finally frees the body after it has been read into a string,
                // including when parsing fails.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<RVData<GameGift>> convert(String value) {
            try {
                LogUtils.d(value);
                Type type = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(value, type);
                // A failed envelope yields null data with the same code and message.
                if (!http.isSuccess()) {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
                List<GameGift> data = new ArrayList<>();
                JsonArray array = http.getData().getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    data.add(GameGift.title(object.get("typeName").getAsString()));
                    JsonArray gameArray = object.get("giftList").getAsJsonArray();
                    for (int i = 0; i < gameArray.size(); i++) {
                        data.add(gson.fromJson(gameArray.get(i), GameGift.class));
                    }
                    // Flags the group's closing row. Example: a group with typeName T and an empty
                    // giftList contributes only title T, which then becomes the last row.
                    data.get(data.size() - 1).last = true;
                }
                return new Http<>(http.getCode(), http.getMsg(), new RVData<>(data));
            } catch (Throwable e) {
                LogUtils.e(e);
                // A missing or non-array giftList or data, or a missing typeName, is caught,
                // logged and rethrown as IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }

    }
}
