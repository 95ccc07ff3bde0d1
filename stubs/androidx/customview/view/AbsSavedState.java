// Stand-in for the custom-view library's saved-state base class (not served in a form the build
// can use): it reads the super state first and keeps it.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    private final Parcelable superState;

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        // A null super state stays null; the library uses EMPTY_STATE.
        superState = source.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
