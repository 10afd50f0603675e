/*
 * Uploads one image or one video. FileBody wraps the file into a request body, UploadApi sends it,
 * and the Observable from ApiLoader.load yields UploadData.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.network.support.FileBody;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.UploadApi;
import com.evvatix.store.v1.network.datas.UploadData;

import io.reactivex.Observable;

import java.io.File;

public class UploadLoader {

    private UploadLoader() {
    }

    /**
     * The file goes in the "file" part, beside the device id and user token.
     */
    public static Observable<ObjectRespon<UploadData>> uploadImage(File file) {
        return ApiLoader.load(ApiLoader.getApi(UploadApi.class).uploadImage(FileBody.of().file(file).body()));
    }

    /**
     * Builds the body the same way as uploadImage; only the UploadApi method differs. The file is
     * not checked here.
     */
    public static Observable<ObjectRespon<UploadData>> uploadVideo(File file) {
        return ApiLoader.load(ApiLoader.getApi(UploadApi.class).uploadVideo(FileBody.of().file(file).body()));
    }
}
