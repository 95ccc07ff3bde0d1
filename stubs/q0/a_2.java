// Stand-in for the obfuscated saved-state base class: it reads the super state first and keeps
// it in a.
package q0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    public final Parcelable a;

    protected a_2(Parcel source, ClassLoader loader) {
        a = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
