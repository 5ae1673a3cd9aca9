package com.velrevan.player;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class drawable {
        public static final int icon=0x7f02003a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080a01;
        public static final int activity_vertical_margin=0x7f080a02;
    }
    public static final class id {
        public static final int linearLayout1=0x7f0d00ee;
        public static final int linearLayout2=0x7f0d00e9;
        public static final int linearLayout3=0x7f0d00ec;
        public static final int video=0x7f0d005a;
        public static final int viewVideoButton=0x7f0d00ed;
        public static final int youtubeIdLabel=0x7f0d00ea;
        public static final int youtubeIdText=0x7f0d00eb;
    }
    public static final class layout {
        public static final int activity_main=0x7f04000d;
        public static final int activity_main1=0x7f04000e;
        public static final int sample=0x7f040042;
    }
    public static final class menu {
        public static final int menu_main=0x7f0c0000;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class string {
        public static final int action_settings=0x7f070006;
        public static final int app_name=0x7f07001b;
        public static final int defaultYoutubeVideoId=0x7f0700c9;
        public static final int hello=0x7f0700ca;
        public static final int hello_world=0x7f070042;
        public static final int viewVideoButton=0x7f0700d0;
        public static final int youtubevideoid=0x7f0700d1;
    }
}
