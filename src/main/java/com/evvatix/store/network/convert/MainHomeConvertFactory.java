/*
 * Converts the home page response into a list of MainHome rows, one per recognized section, in
 * server order. The converter reads the body as text and parses it into an Http envelope holding
 * raw data. It then switches on each section's "class" tag and dispatches to a handler. Depending
 * on the handler, the handler parses either the section's "data" node or the whole section object
 * into a specific shape, then appends a MainHome that carries the tag. A failed envelope or any
 * parse error is handled uniformly in convert.
 */
package com.evvatix.store.network.convert;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.evvatix.store.bean.AdInfo;
import com.evvatix.store.bean.GameType;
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

public class MainHomeConvertFactory extends Converter.Factory {

    /**
     * Tag values matched against each section's "class" field. Together they select which handler,
     * and which parsed shape, a section gets.
     */
    public static final String topBarView = "topBarView";
    public static final String bannerView = "bannerView";
    public static final String quickButton = "quickEntranceView";
    public static final String hotRecommend = "hotRecommendView";
    public static final String todayFirstReleased = "todayFirstReleasedView";
    public static final String newGameView = "newGameView";
    public static final String subjectView = "subjectView";
    public static final String gameTypeView = "gameTypeView";
    public static final String adView = "adView";

    public static MainHomeConvertFactory create() {
        return create(new Gson());
    }

    public static MainHomeConvertFactory create(Gson gson) {
        return new MainHomeConvertFactory(gson);
    }

    private final Gson gson;

    private MainHomeConvertFactory(Gson gson) {
        // The null check happens once at construction, so the converter can use its parser without
        // checking it.
        if (ObjectUtils.isEmpty(gson)) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, IHttp<IRVData<MainHome>>> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter(gson);
    }

    private static class ResponseBodyConverter implements Converter<ResponseBody, IHttp<IRVData<MainHome>>> {

        private final Gson gson;

        private ResponseBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public IHttp<IRVData<MainHome>> convert(ResponseBody value) throws IOException {
            try {
                // string() reads the full body, and the finally block closes it on both success
                // and failure.
                return convert(value.string());
            } finally {
                value.close();
            }
        }

        private IHttp<IRVData<MainHome>> convert(String value) {
            try {
                LogUtils.d(value);
                Type type = new TypeToken<Http<JsonElement>>() {
                }.getType();
                Http<JsonElement> http = gson.fromJson(value, type);
                // On a failed envelope only the code and message survive, and data is null.
                if (!http.isSuccess()) {
                    return new Http<>(http.getCode(), http.getMsg(), null);
                }
                ArrayList<MainHome> data = new ArrayList<>();
                JsonArray array = http.getData().getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject object = element.getAsJsonObject();
                    // A section without a string "class" throws here and fails the whole page, not
                    // just that section.
                    String clazz = object.get("class").getAsString();
                    JsonElement dataNode = object.get("data");
                    switch (clazz) {
                        case topBarView:
                            // The top bar handler receives the whole section object, so
                            // MainHome.TopBar reads its fields from the section level.
                            onHandleTopBar(data, clazz, object);
                            break;
                        case bannerView:
                            // Banner and quick entry sections need "data" to be an array. An
                            // object there throws and aborts the conversion.
                            onHandleBanner(data, clazz, dataNode.getAsJsonArray());
                            break;
                        case quickButton:
                            onHandleQuickBtn(data, clazz, dataNode.getAsJsonArray());
                            break;
                        case hotRecommend:
                        // These four tags share one parse path, so each becomes a Project of
                        // StoreGame that differs only in its stored tag.
                        case todayFirstReleased:
                        case newGameView:
                        case subjectView:
                            onHandleProject(data, clazz, object);
                            break;
                        case gameTypeView:
                            onHandleKeyword(data, clazz, object);
                            break;
                        case adView:
                            onHandleAd(data, clazz, object);
                            break;
                        // Unrecognized tags add no row, so the list can have fewer rows than the
                        // server sent sections.
                        default:
                            break;
                    }
                }
                return new Http<>(http.getCode(), http.getMsg(), new RVData<>(data));
            } catch (Throwable e) {
                LogUtils.e(e);
                // Any Throwable, including runtime parse errors, is logged and then wrapped as
                // IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }

        private void onHandleTopBar(List<MainHome> data, String clazz, JsonObject jsonObject) {
            MainHome.TopBar topBar = gson.fromJson(jsonObject, MainHome.TopBar.class);
            data.add(new MainHome(clazz, topBar));
        }

        /**
         * The whole banner array becomes a single MainHome row that holds all TopCover entries.
         */
        private void onHandleBanner(List<MainHome> data, String clazz, JsonArray jsonArray) {
            Type type = new TypeToken<TopCover[]>() {
            }.getType();
            TopCover[] topCovers = gson.fromJson(jsonArray, type);
            data.add(new MainHome(clazz, topCovers));
        }

        /**
         * The quick entry array is likewise collapsed into one row that holds every Column.
         */
        private void onHandleQuickBtn(List<MainHome> data, String clazz, JsonArray jsonArray) {
            Type type = new TypeToken<MainHome.Column[]>() {
            }.getType();
            MainHome.Column[] columns = gson.fromJson(jsonArray, type);
            data.add(new MainHome(clazz, columns));
        }

        private void onHandleProject(List<MainHome> data, String clazz, JsonObject jsonObject) {
            // The TypeToken fixes the item type to StoreGame so Gson builds typed items instead of
            // generic maps.
            Type type = new TypeToken<MainHome.Project<StoreGame>>() {
            }.getType();
            MainHome.Project project = gson.fromJson(jsonObject, type);
            data.add(new MainHome(clazz, project));
        }

        private void onHandleKeyword(List<MainHome> data, String clazz, JsonObject jsonObject) {
            // Uses the same Project shape as game sections, but with GameType items, and parses
            // from the whole section object.
            Type type = new TypeToken<MainHome.Project<GameType>>() {
            }.getType();
            MainHome.Project project = gson.fromJson(jsonObject, type);
            data.add(new MainHome(clazz, project));
        }

        private void onHandleAd(List<MainHome> data, String clazz, JsonObject jsonObject) {
            // The ad section maps to a single ProjectItem of AdInfo, read from the whole section
            // object rather than its "data" node.
            Type type = new TypeToken<MainHome.ProjectItem<AdInfo>>() {
            }.getType();
            MainHome.ProjectItem projectItem = gson.fromJson(jsonObject, type);
            data.add(new MainHome(clazz, projectItem));
        }
    }
}
