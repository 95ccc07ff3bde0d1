// Stand-in for Play Core's clock that the asset-pack bindings are handed.
package com.google.android.play.core.internal;

public final class Clock {
}
