// Stand-in for the Audience Network ad type (ads are not rebuilt).
package com.facebook.ads;

public interface Ad {
}
