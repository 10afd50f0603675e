package com.evvatix.store.bean;

import java.io.Serializable;

/**
 * The "detail" part of the game detail response: describe text, screenshots, videos, welfare
 * text, package size and the games shown under "may like".
 */
public class GameDetail implements Serializable {

    public String describe;
    public String[] screenshots;
    public VideoInfo[] videos;
    public StoreGame[] recommend;
    public String welfareInfo;
    public String size;

    /**
     * A screenshot entry: a video with its thumb, or a thumb alone for a plain picture.
     */
    public static class VideoInfo implements Serializable {
        private String video;
        private String thumb;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
