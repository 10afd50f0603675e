/*
 * Builds a flat list of Campaign rows from a grouped JSON response, for display in a list.
 * Retrofit gets the converter from the factory, and the converter reads the body as text and
 * parses the envelope into Http, keeping data as a raw JsonElement. Each group then adds a title
 * row and its activities, and the group's final row is flagged as last.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.store.bean.Campaign;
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

public class CampaignConvertFactory extends Converter.Factory {

    public static CampaignConvertFactory create() {
        return create(new Gson());
    }

    public static CampaignConvertFactory create(Gson gson) {
        return new CampaignConvertFactory(gson);
    }

    private final Gson gson;

    private CampaignConvertFactory(Gson gson) {
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    /**
     * Type and annotations are ignored and a converter is always returned. If this factory sits
     * ahead of others in a Retrofit chain, it would claim every response type.
     */
    @Override
    public Converter<ResponseBody, IHttp<RVData<Campaign>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<RVData<Campaign>>> {

        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<RVData<Campaign>> convert(ResponseBody value) throws IOException {
            try {
                // string() buffers the whole body, and the finally block closes the body even when
                // parsing throws.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<RVData<Campaign>> convert(String value) {
            try {
                LogUtils.d(value);
                Type type = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(value, type);
                // A failed envelope passes on its code and message with null data, so callers must
                // check success before reading the list.
                if (!http.isSuccess()) {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
                List<Campaign> data = new ArrayList<>();
                JsonArray array = http.getData().getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    data.add(Campaign.title(object.get("typeName").getAsString()));
                    JsonArray gameArray = object.get("activityList").getAsJsonArray();
                    for (int i = 0; i < gameArray.size(); i++) {
                        data.add(gson.fromJson(gameArray.get(i), Campaign.class));
                    }
                    // Flags the group's final row. Example: group A with activities a1 and a2,
                    // then group B with an empty activityList, gives [title A, a1, a2(last), title
                    // B(last)].
                    data.get(data.size() - 1).last = true;
                }
                return new Http<>(http.getCode(), http.getMsg(), new RVData<>(data));
            } catch (Throwable e) {
                LogUtils.e(e);
                // A missing typeName or activityList, or data that is not an array, ends here as
                // an IllegalArgumentException after logging.
                throw new IllegalArgumentException(e);
            }
        }

    }
}
