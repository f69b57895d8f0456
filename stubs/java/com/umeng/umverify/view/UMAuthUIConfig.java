// Stands in for Umeng one-tap sign-in's page config (com.umeng.umverify), which no registry
// serves: the builder only records each setting by the name of its setter.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    /**
     * The settings are only stored under their setter's name and nothing reads them back, so no
     * setting here changes any login page, unlike the SDK's config, which styles the one-tap page
     * with them.
     */
    private final Map<String, Object> settings;

    private UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            settings.put("setAppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            settings.put("setAppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            settings.put("setAppPrivacyColor", new int[]{baseColor, protocolColor});
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            settings.put("setSwitchAccHidden", hidden);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            settings.put("setLogBtnToastHidden", hidden);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            settings.put("setStatusBarColor", color);
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            settings.put("setStatusBarUIFlag", flag);
            return this;
        }

        public Builder setBottomNavColor(int color) {
            settings.put("setBottomNavColor", color);
            return this;
        }

        public Builder setNavColor(int color) {
            settings.put("setNavColor", color);
            return this;
        }

        public Builder setNavTextColor(int color) {
            settings.put("setNavTextColor", color);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            settings.put("setNavReturnImgDrawable", drawable);
            return this;
        }

        public Builder setLightColor(boolean light) {
            settings.put("setLightColor", light);
            return this;
        }

        public Builder setWebNavTextSize(int size) {
            settings.put("setWebNavTextSize", size);
            return this;
        }

        public Builder setWebNavColor(int color) {
            settings.put("setWebNavColor", color);
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            settings.put("setWebNavTextColor", color);
            return this;
        }

        public Builder setWebSupportedJavascript(boolean supported) {
            settings.put("setWebSupportedJavascript", supported);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            settings.put("setVendorPrivacyPrefix", prefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            settings.put("setVendorPrivacySuffix", suffix);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            settings.put("setLogoImgPath", path);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            settings.put("setScreenOrientation", orientation);
            return this;
        }

        /**
         * The created config keeps the builder's own map, so a setter called on the builder after
         * create() still shows up in that config.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(settings);
        }
    }
}
