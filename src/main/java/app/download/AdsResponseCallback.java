/*
 * Parses a JSON string response and copies its ad settings into static fields of AdConfig. The
 * response must hold an "Ads" array. Each element overwrites the same fields, so with several
 * elements the last one wins, and an empty array changes nothing. A missing key or a wrong type
 * throws JSONException, which is printed and ends parsing, but fields already assigned from that
 * element stay changed.
 */
package app.download;

import com.quanetia.dinosaurmodsforminecraft.ui.SplashActivity;

import ads.AdConfig;

import network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsResponseCallback implements Response.ResponseCallback {

    /**
     * The activity argument is not stored; nothing here uses it.
     */
    public AdsResponseCallback(SplashActivity activity) {
    }

    @Override
    public void onResponse(Object response) {
        // A response that is not a String throws ClassCastException, which the JSONException
        // handler below does not catch.
        String json = (String) response;
        try {
            JSONObject array = new JSONObject(json);
            JSONArray array2 = array.getJSONArray("Ads");

            for (int i = 0; i < array2.length(); i++) {
                JSONObject object = array2.getJSONObject(i);

                AdConfig.statusApp = object.getString("status_app");
                AdConfig.linkRedirect = object.getString("link_redirect");

                AdConfig.selectMainAds = object.getString("select_main_ads");
                AdConfig.selectBackupAds = object.getString("select_backup_ads");

                AdConfig.admobBanner = object.getString("admob_banner");
                AdConfig.admobInters = object.getString("admob_inters");
                // The value is read and discarded. A missing "native_admob" key still throws here,
                // so initialize_sdk and every later field keep their old values.
                object.getString("native_admob");
                AdConfig.initializeSdk = object.getString("initialize_sdk");
                AdConfig.initializeSdkBackupAds = object.getString("initialize_sdk_backup_ads");

                // getInt throws if the key is absent or not numeric, so the keyword, fan, max and
                // zone fields are not set from this element.
                AdConfig.intervalInterstitial=object.getInt("interval_intertitial");

                AdConfig.highPayingKeyword1 = object.getString("high_paying_keyword_1");
                AdConfig.highPayingKeyword2 = object.getString("high_paying_keyword_2");
                AdConfig.highPayingKeyword3 = object.getString("high_paying_keyword_3");
                AdConfig.highPayingKeyword4 = object.getString("high_paying_keyword_4");
                AdConfig.highPayingKeyword5 = object.getString("high_paying_keyword_5");

                AdConfig.fanBannerNative = object.getString("fan_banner_native");
                AdConfig.fanNative = object.getString("fan_native");
                AdConfig.fanInters = object.getString("fan_inters");

                AdConfig.maxBanner = object.getString("max_banner");
                AdConfig.maxInters = object.getString("max_inters");
                AdConfig.maxNative = object.getString("max_native");

                AdConfig.zoneBanner = object.getString("zone_banner");
                AdConfig.zoneInters = object.getString("zone_inters");


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
