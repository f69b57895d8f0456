// Stands in for Umeng one-tap sign-in's custom view config (com.umeng.umverify), which no
// registry serves: it only keeps what it is given.
package com.umeng.umverify.view;

import android.view.View;

public class UMAuthRegisterViewConfig {
    private View view;
    private int rootViewId;

    public static class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
