package com.qualarel.unity;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int native_share_app_icon = 0x7f070209;
        public static final int native_share_app_name = 0x7f07020a;
        public static final int native_share_grid_view_holder = 0x7f07020b;

        private id() {
        }
    }

    public static final class layout {
        public static final int native_share_custom_dialog_holder = 0x7f0a0086;
        public static final int native_share_grid_element = 0x7f0a0087;
        public static final int native_share_grid_view = 0x7f0a0088;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_NativeShareTransparent = 0x7f0e0115;

        private style() {
        }
    }

}
