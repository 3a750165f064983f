package com.tnkfactory.framework;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131951732;
        private string() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131099742;
        public static int colorPrimary = 2131099743;
        public static int colorPrimaryDark = 2131099744;
        private color() {
        }
    }
}
