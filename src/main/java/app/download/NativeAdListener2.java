/*
 * Fills MainActivity's nativeAdContainer with a loaded native ad view, giving the container an
 * orange background. Clicks do nothing. A load failure only logs the error message and leaves the
 * container as it was.
 */
package app.download;

import android.graphics.Color;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;

public class NativeAdListener2 extends MaxNativeAdListener {
    public final MainActivity activity;

    public NativeAdListener2(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);


        Log.i("adslog", "onNativeAdLoaded: ");

        activity.nativeAdContainer.setBackgroundColor(Color.parseColor("#f39c12"));

        // Add ad view to view.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(nativeAdView);

    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.i("adslog", "onNativeAdLoadFailed: native applv "+ error.getMessage() );
    }
}
