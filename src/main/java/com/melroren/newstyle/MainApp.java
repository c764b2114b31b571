/*
 * Initializes the ad SDKs when the application starts and fetches the app's ad configuration from
 * a server by POSTing its package name. A successful response fills the static adInfos list with
 * one entry per app and copies the AdMob ids of the first entry into AdConfig before calling
 * onAdsLoaded. A failure, a non-1 success value or a JSON error instead calls
 * StartActivity.onAdsLoadFailed with the activity of the callback. The callback is read when the
 * response arrives, so fetchAds sets it before starting the request.
 */
package com.melroren.newstyle;

import android.app.Application;
import android.content.res.Configuration;

import com.facebook.ads.AudienceNetworkAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.melroren.newstyle.localad.StartActivity;
import com.melroren.newstyle.localad.StartActivity.StartListener;

import cz.msebera.android.httpclient.Header;

import app.ads.config.AdConfig;

import e.a.b.d_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainApp extends Application{
    /**
     * Shared across the app and filled asynchronously; it stays empty from the start of a fetch
     * until a successful response has been parsed.
     */
    public static ArrayList<AdInfo> adInfos = new ArrayList<>();
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    public int successFlag;
    /**
     * The failure paths cast this to StartListener to get its activity, so they assume a
     * StartListener is passed to fetchAds.
     */
    public LoadCallback loadCallback;



    @Override
    public void onCreate() {
        super.onCreate();
        d_2.j();
        d_2.a(this);
        AudienceNetworkAds.initialize(this);


    }

    public void fetchAdConfig(){
        // Cleared first so entries from an earlier fetch are not mixed with the new ones.
        adInfos.clear();
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());
        httpClient.post("https://ads.example/localadservice/getalladsnew.php", params, new JsonHttpResponseHandler() {



            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (loadCallback != null) {
                    StartActivity.onAdsLoadFailed(((StartListener) loadCallback).activity);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (loadCallback != null) {
                    StartActivity.onAdsLoadFailed(((StartListener) loadCallback).activity);
                }

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // fetching All ad resource from server
                    JSONObject serverResp = new JSONObject(String.valueOf(response));
                    successFlag = serverResp.getInt("success");
                    // Any other value reports failure.
                    if (successFlag == 1) {

                    JSONArray jsonArray = serverResp.getJSONArray("data");
                    // Every key is required; a missing one throws JSONException. Example: if entry
                    // 2 lacks "admob_banner", entries 0 and 1 are already in adInfos, AdConfig is
                    // already set from entry 0, onAdsLoaded is not called and failure is reported.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Get current json object
                        JSONObject data = jsonArray.getJSONObject(i);
                        String appname = data.getString("app_name");
                        String packagename = data.getString("package_name");
                        String appicon = data.getString("app_icon");
                        String privacypolicy = data.getString("privacypolicy");
                        String moreapps = data.getString("moreapps");
                        String admobInterstitialId = data.getString("admob_inter");
                        String admobBannerId = data.getString("admob_banner");
                        String admobNativeId = data.getString("admob_native");
                        String admobAppId = data.getString("admob_appid");

                        // JSON Array Filling in A Object //
                        AdInfo adInfo = new AdInfo();
                        adInfo.appName = appname;
                        adInfo.packageName=packagename;
                        adInfo.iconUrl = appicon;
                        adInfo.privacyPolicy = privacypolicy;
                        adInfo.moreApps = moreapps;
                        // Only the first entry's AdMob ids are kept; the ids read for later
                        // entries are discarded.
                        if (i==0){
                            AdConfig.interstitialId = admobInterstitialId;
                            AdConfig.bannerId = admobBannerId;
                            AdConfig.nativeId = admobNativeId;
                            AdConfig.appId = admobAppId;
                            AdConfig.loaded = true;
                        }
                        adInfos.add(adInfo);
                    }
                    // Reached only after the whole array has been parsed.
                    if (loadCallback!=null)
                    loadCallback.onAdsLoaded();

                    } else if (loadCallback != null) {
                        StartActivity.onAdsLoadFailed(((StartListener) loadCallback).activity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (loadCallback != null) {
                        StartActivity.onAdsLoadFailed(((StartListener) loadCallback).activity);
                    }
                }


            }


            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
                super.onRetry(retryNo);

            }
        });

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    public void fetchAds(LoadCallback loadCallback) {

        // Replaces any earlier callback, so responses to an earlier request still in flight report
        // to this one.
        this.loadCallback = loadCallback;
        fetchAdConfig();
    }
    public interface LoadCallback {
        void onAdsLoaded();
    }
    /**
     * The AdMob ids are not stored here; privacyPolicy and moreApps default to null while the
     * other fields default to empty strings.
     */
    public static class AdInfo {
        public String appName="";
        public String packageName="";
        public String iconUrl="";
        public String privacyPolicy;
        public String moreApps;
    }
}
