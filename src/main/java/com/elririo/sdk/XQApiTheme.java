/*
 * Holds the colors and status bar style for the SDK screens, and instances come only from Builder.
 * When build runs, Builder fills any unset primary color either from defaults or from the other
 * primary colors. toJson and fromJson convert a theme to and from a flat JSON object with the same
 * seven keys, which XQApiFactory uses to persist the theme. fromJson passes the parsed values
 * through Builder, so a parse failure still yields a theme made of Builder defaults.
 */
package com.elririo.sdk;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import org.json.JSONException;
import org.json.JSONObject;

public class XQApiTheme {
    private boolean darkStatusBar;
    @ColorInt
    private int primaryColor;
    @ColorInt
    private int primaryEndColor;
    @ColorInt
    private int primaryStartColor;
    @ColorInt
    private int toolbarBgColor;
    @ColorInt
    private int toolbarTextColor;
    private int awardMoneyColor;

    private XQApiTheme() {
    }

    public static XQApiTheme fromJson(String json) {
        final Builder builder = new Builder();
        try {
            // A malformed string throws JSONException here before any setter runs, leaving every
            // Builder default in place, including the default primary colors.
            JSONObject jsonObject = new JSONObject(json);
            // optInt and optBoolean return 0 and false for missing keys, so after a successful
            // parse every setter is called. A key absent from the JSON therefore becomes 0 instead
            // of the Builder default, and the primary colors never reach the default branch in
            // build.
            builder.setDarkStatusBar(jsonObject.optBoolean("darkStatusBar"));
            builder.setToolbarTextColor(jsonObject.optInt("toolbarTextColor"));
            builder.setToolbarBgColor(jsonObject.optInt("toolbarBgColor"));
            builder.setPrimaryColor(jsonObject.optInt("primaryColor"));
            builder.setPrimaryStartColor(jsonObject.optInt("primaryStartColor"));
            builder.setPrimaryEndColor(jsonObject.optInt("primaryEndColor"));
            builder.setAwardMoneyColor(jsonObject.optInt("awardMoneyColor"));
        } catch (JSONException e) {
            // Outside debug mode parse errors are silent, and the caller still gets a usable
            // theme.
            if (XQApiConfig.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    public int getAwardMoneyColor() {
        return awardMoneyColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getPrimaryEndColor() {
        return primaryEndColor;
    }

    public int getPrimaryStartColor() {
        return primaryStartColor;
    }

    public int getToolbarBgColor() {
        return toolbarBgColor;
    }

    public int getToolbarTextColor() {
        return toolbarTextColor;
    }

    public boolean isDarkStatusBar() {
        return darkStatusBar;
    }

    /**
     * Writes all seven fields under the same keys fromJson reads; after build the primary colors
     * are all set, so a theme survives a round trip unchanged.
     */
    public String toJson() {
        final JSONObject jsb = new JSONObject();
        try {
            jsb.put("darkStatusBar", darkStatusBar);
            jsb.put("toolbarTextColor", toolbarTextColor);
            jsb.put("toolbarBgColor", toolbarBgColor);
            jsb.put("primaryColor", primaryColor);
            jsb.put("primaryStartColor", primaryStartColor);
            jsb.put("primaryEndColor", primaryEndColor);
            jsb.put("awardMoneyColor", awardMoneyColor);
        } catch (JSONException e) {
            if (XQApiConfig.DEBUG_MODE) {
                e.printStackTrace();
            }
        }
        return jsb.toString();
    }

    public static class Builder {
        /**
         * Used only when none of the three primary colors was set before build.
         */
        private static final int DEFAULT_PRIMARY_COLOR = Color.parseColor("#FFE65261");
        private static final int DEFAULT_PRIMARY_START_COLOR = Color.parseColor("#FFFD7070");
        private static final int DEFAULT_PRIMARY_END_COLOR = Color.parseColor("#FFFF4545");
        private static final int DEFAULT_AWARD_MONEY_COLOR = Color.parseColor("#FFE65261");
        /**
         * Unlike the primary colors, these fields have concrete defaults and are never null, so
         * build copies them directly.
         */
        private boolean darkStatusBar = false;
        @ColorInt
        private int toolbarBgColor = Color.parseColor("#FF000000");
        @ColorInt
        private int toolbarTextColor = Color.parseColor("#FFFFFFFF");
        private int awardMoneyColor = DEFAULT_AWARD_MONEY_COLOR;
        /**
         * Boxed so build can tell an unset color (null) from any real color, including 0.
         */
        @ColorInt
        private Integer primaryColor;
        @ColorInt
        private Integer primaryEndColor;
        @ColorInt
        private Integer primaryStartColor;

        public XQApiTheme build() {
            final XQApiTheme theme = new XQApiTheme();
            theme.darkStatusBar = darkStatusBar;
            theme.toolbarBgColor = toolbarBgColor;
            theme.toolbarTextColor = toolbarTextColor;
            if (primaryColor == null &&
                    primaryStartColor == null &&
                    primaryEndColor == null) {
                primaryColor = DEFAULT_PRIMARY_COLOR;
                primaryStartColor = DEFAULT_PRIMARY_START_COLOR;
                primaryEndColor = DEFAULT_PRIMARY_END_COLOR;
            } else if (primaryColor == null) {
                if (primaryStartColor == null) {
                    primaryStartColor = primaryEndColor;
                }
                if (primaryEndColor == null) {
                    primaryEndColor = primaryStartColor;
                }
                primaryColor = primaryEndColor;
            } else {
                // primaryColor set with no gradient colors gives a flat gradient of that color;
                // with one end set, the other end copies it and primaryColor stays as given.
                if (primaryStartColor == null && primaryEndColor == null) {
                    primaryStartColor = primaryColor;
                    primaryEndColor = primaryColor;
                } else {
                    if (primaryStartColor == null) {
                        primaryStartColor = primaryEndColor;
                    }
                    if (primaryEndColor == null) {
                        primaryEndColor = primaryStartColor;
                    }
                }
            }
            // The resolved values also stay in the Builder's own fields, so a second build from
            // the same Builder finds them all set.
            theme.primaryColor = primaryColor;
            theme.primaryStartColor = primaryStartColor;
            theme.primaryEndColor = primaryEndColor;
            theme.awardMoneyColor = awardMoneyColor;
            return theme;
        }

        public Builder setAwardMoneyColor(int awardMoneyColor) {
            this.awardMoneyColor = awardMoneyColor;
            return this;
        }

        public Builder setDarkStatusBar(boolean darkStatusBar) {
            this.darkStatusBar = darkStatusBar;
            return this;
        }

        public Builder setPrimaryColor(@ColorInt int primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Builder setPrimaryEndColor(@ColorInt int primaryEndColor) {
            this.primaryEndColor = primaryEndColor;
            return this;
        }

        public Builder setPrimaryStartColor(@ColorInt int primaryStartColor) {
            this.primaryStartColor = primaryStartColor;
            return this;
        }

        public Builder setToolbarBgColor(@ColorInt int toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            return this;
        }

        public Builder setToolbarTextColor(@ColorInt int toolbarTextColor) {
            this.toolbarTextColor = toolbarTextColor;
            return this;
        }
    }
}
