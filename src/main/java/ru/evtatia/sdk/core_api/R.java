package ru.evtatia.sdk.core_api;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f060028;
        public static final int purple_200 = 0x7f06037f;
        public static final int purple_500 = 0x7f060380;
        public static final int purple_700 = 0x7f060381;
        public static final int teal_200 = 0x7f0603ac;
        public static final int teal_700 = 0x7f0603ad;
        public static final int white = 0x7f0603b2;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0806c8;
        public static final int ic_launcher_foreground = 0x7f0806c9;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f140074;

        private string() {
        }
    }
}
