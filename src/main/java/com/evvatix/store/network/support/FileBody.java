/*
 * Collects multipart parts through chained calls and builds them into a MultipartBody. The of
 * factories start a body with deviceOaid and userToken text parts, and each file is sent with a
 * content type guessed from its file name.
 */
package com.evvatix.store.network.support;

import com.evvatix.store.data.EnvData;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.utils.StoreUtils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileBody {

    private final MultipartBody.Builder builder = new MultipartBody.Builder();
    private int fileSize = 0;

    public static FileBody of() {
        return of(MultipartBody.FORM);
    }

    public static FileBody of(MediaType mediaType) {
        // A null token is concatenated into the text "null".
        return new FileBody().type(mediaType)
                .add("deviceOaid", EnvData.getInstance().getAndroidOaid())
                .add("userToken", UserManager.getUserToken() + "");
    }

    public FileBody type(MediaType mediaType) {
        builder.setType(mediaType);
        return this;
    }

    public FileBody file(File file) {
        // Post-increment names the first file "file" and later ones by the new count: the second
        // is "file2", the third "file3", and no part is named "file1".
        if (fileSize++ == 0) {
            return add("file", file);
        } else {
            return add("file" + fileSize, file);
        }
    }

    public FileBody add(String key, String value) {
        builder.addFormDataPart(key, value);
        return this;
    }

    public FileBody add(String key, File value) {
        String name = StoreUtils.fmtNull(key);
        // Falls back to application/octet-stream when the file name gives no known type.
        String type = URLConnection.guessContentTypeFromName(value.getName());
        RequestBody body = RequestBody.create(value, MediaType.parse(type != null ? type : "application/octet-stream"));
        builder.addFormDataPart(name, value.getName(), body);
        return this;
    }

    public MultipartBody body() {
        return builder.build();
    }
}
