// Stand-in for the Audience Network banner size (ads are not rebuilt).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
