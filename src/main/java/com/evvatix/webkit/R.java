package com.evvatix.webkit;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int wkvLoadUrl = 0x7f0304f4;
        public static final int wkvProgress = 0x7f0304f5;
        public static final int wkvRefresh = 0x7f0304f6;
        public static final int wkvWebCore = 0x7f0304f7;

        private attr() {
        }
    }

    public static final class id {
        public static final int webKit = 0x7f080448;

        private id() {
        }
    }

    public static final class styleable {
        public static final int BaseWebKit_bwk_load_url = 0;
        public static final int BaseWebKit_bwk_progress = 1;
        public static final int BaseWebKit_bwk_refresh = 2;
        public static final int BaseWebKit_bwk_web_core = 3;
        public static final int BaseWebKit_wkvLoadUrl = 4;
        public static final int BaseWebKit_wkvProgress = 5;
        public static final int BaseWebKit_wkvRefresh = 6;
        public static final int BaseWebKit_wkvWebCore = 7;
        public static final int[] BaseWebKit = {
                0x7f0300ac, 0x7f0300ad, 0x7f0300ae, 0x7f0300af,
                0x7f0304f4, 0x7f0304f5, 0x7f0304f6, 0x7f0304f7
        };

        private styleable() {
        }
    }
}
