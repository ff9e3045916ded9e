package com.elririo.sdk.adwall.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad (a CPA bounty task) as the ad-wall lists it.
 */
public class AdInfo {
    private String adId;
    private String iconUrl;
    private String title;
    private String intro;
    private String money;
    private int number;

    /**
     * Reads {"adId","iconUrl","title","intro","money","number"}; a missing key reads as "" or 0.
     */
    public static AdInfo fromJson(JSONObject json) {
        AdInfo info = new AdInfo();
        if (json != null) {
            info.adId = json.optString("adId");
            info.iconUrl = json.optString("iconUrl");
            info.title = json.optString("title");
            info.intro = json.optString("intro");
            info.money = json.optString("money");
            info.number = json.optInt("number");
        }
        return info;
    }

    public static List<AdInfo> listFromJson(JSONArray array) {
        List<AdInfo> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.optJSONObject(i)));
            }
        }
        return list;
    }

    public String getAdId() {
        return adId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * The reward as display text, e.g. "+1.50元".
     */
    public String getMoney() {
        return money;
    }

    /**
     * How many of this task are left to take.
     */
    public int getNumber() {
        return number;
    }
}
