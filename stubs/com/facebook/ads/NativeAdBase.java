// Stand-in for the Audience Network native ad (ads are not rebuilt): a placement id loads a
// placeholder ad, none reports an error to the listener.
package com.facebook.ads;

import android.view.View;

import java.util.List;

import adstub.Placeholders;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }

    /** The load settings; it builds itself. */
    public class NativeLoadAdConfig {
        AdListener listener;

        public NativeLoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }

    private final String placementId;
    private boolean loaded;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /**
     * Answers synchronously; Audience Network answers later.
     */
    public void loadAd(NativeLoadAdConfig config) {
        loaded = Placeholders.loads(placementId);
        if (loaded) {
            config.listener.onAdLoaded(this);
        } else {
            config.listener.onError(this, new AdError("No placement id"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false; Audience Network reports true once a loaded ad expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdvertiserName() {
        return loaded ? "Ad " + placementId : null;
    }

    public String getAdSocialContext() {
        return null;
    }

    /** Shows the placeholder in the media view of a loaded ad. */
    public void registerViewForInteraction(NativeAdLayout layout, MediaView mediaView, List<View> clickableViews) {
        if (loaded && mediaView.getChildCount() == 0) {
            Placeholders.fill(mediaView, "FACEBOOK", placementId);
        }
    }

    public void unregisterView() {
    }
}
