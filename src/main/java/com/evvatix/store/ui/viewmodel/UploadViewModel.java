/*
 * Base view model for screens that attach images. It keeps an editable image list that ends in an
 * "add" placeholder, compresses and uploads each real image, and swaps each local path for the
 * server path. getImageString then joins those paths with commas. Callers edit the list through
 * appendImage and removeImage, call onUploadImages, and read getImageString once the listener
 * reports true.
 */
package com.evvatix.store.ui.viewmodel;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreUpload;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.FileBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class UploadViewModel<D> extends StoreViewModel<D> {

    /**
     * Starts true so that the first onUploadImages call uploads. It is set false only after the
     * final response is handled, so later calls skip the upload until the list is edited again.
     */
    private boolean isImageChanged = true;
    public final List<String> images;
    /**
     * Holds local paths while uploading. Each entry is overwritten in place by the server path
     * whose response names it as local.
     */
    private List<String> imgPaths;

    {
        // The last entry is the "add" placeholder, not a real image.
        images = new ArrayList<>(Collections.singletonList("add"));
        imgPaths = new ArrayList<>();
    }

    public void appendImage(int index, String img) {
        isImageChanged = true;
        images.add(index, img);
    }

    public void removeImage(int index) {
        isImageChanged = true;
        images.remove(index);
    }

    protected void onUploadImages(OnValueListener<Boolean> uploaded) {
        if (!isImageChanged || images.isEmpty()) {
            uploaded.onValue(true);
            return;
        }
        // Drops the trailing placeholder. For [a.jpg, add] this yields [a.jpg]; for [add] alone it
        // is empty, which reports success with nothing uploaded.
        imgPaths = new ArrayList<>(images.subList(0, images.size() - 1));
        if (imgPaths.isEmpty()) {
            uploaded.onValue(true);
            return;
        }
        onShowLoading(StringUtils.getString(R.string.image_upload_waiting), false, false);

        onSubscribe(Observable.fromIterable(imgPaths).flatMap(uploadImgResult()), http -> {
            http.checkSuccess();
            int lastIndex = imgPaths.indexOf(http.getData().local);
            if (lastIndex >= 0 && lastIndex < imgPaths.size()) {
                imgPaths.set(lastIndex, http.getData().path);
            }
            // Completion is signalled when the response whose local path sits in the final slot of
            // the list is handled.
            if (lastIndex == imgPaths.size() - 1) {
                onHideLoading();
                isImageChanged = false;
                uploaded.onValue(true);
            }
        }, error -> {
            onHideLoading();
            LogUtils.e(error);
            StoreUtils.centerShort(StoreUtils.fmtError(error));
        }, null);

    }

    private Function<String, ObservableSource<Http<StoreUpload>>> uploadImgResult() {
        return imgPath -> {
            // Each image is compressed to a temporary copy before upload, and result.local records
            // the original path so the subscriber can find its slot in imgPaths.
            File file = onCompressImage(new File(imgPath));
            return this.getApi().doFileUpload(FileBody.of().file(file).body()).map(http -> {
                if (http.isSuccess() && ObjectUtils.isNotEmpty(http.getData())) {
                    StoreUpload result = http.getData();
                    result.local = imgPath;
                    return http;
                }
                return http;
            });
        };
    }

    /**
     * Writes the decoded bitmap, re-encoded at quality 50, to tmp_<name> in the app's external
     * pictures directory. A later upload of a file with the same name overwrites that copy.
     */
    private File onCompressImage(File file) throws IOException {
        String dir = PathUtils.getExternalAppPicturesPath();
        File tmp = new File(dir, "tmp_" + file.getName());
        FileIOUtils.writeFileFromBytesByStream(tmp, ImageUtils.compressByQuality(BitmapFactory.decodeFile(file.getAbsolutePath()), 50));
        return tmp;
    }

    protected String getImageString() {
        StringBuilder builder = new StringBuilder();
        String prev = null;
        // A comma goes before every entry after the first non-empty one, so [p1, p2] gives p1,p2.
        for (String img : imgPaths) {
            if (ObjectUtils.isNotEmpty(prev)) builder.append(",");
            builder.append(img);
            prev = img;
        }
        return builder.toString();
    }
}
