// Stand-in for the AppLovin banner size (ads are not rebuilt).
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER
}
