package com.cyrira;

/**
 * 自定义R文件
 */
public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080a01;
        public static final int activity_vertical_margin=0x7f080a02;
    }
    public static final class string {
        public static final int action_settings=0x7f070006;
        public static final int app_name=0x7f07001b;
        public static final int hello_world=0x7f070042;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class menu {
        public static final int menu_main=0x7f0c0000;
    }
    public static final class layout {
        public static final int activity_main=0x7f04000d;
    }
}
