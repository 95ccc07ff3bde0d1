/*
 * Carries a map of named Bundles through a Parcel alongside the parent view state. writeToParcel
 * writes the super state, the entry count, the keys and then the Bundles, and the Parcel
 * constructor reads them back in that same order, pairing keys and Bundles by index.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * 保存的扩展状态，按键存储着各自的Bundle
 */
public class ExtendableSavedState extends AbsSavedState {
  /**
   * 按键存储的状态
   */
  public final SimpleArrayMap<String, Bundle> states;

  ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // states的大小
    int size = source.readInt();
    // 读取数据
    String[] keys = new String[size];
    // readStringArray needs an array whose length matches what was written, which is why it is
    // sized from the count read first.
    source.readStringArray(keys);
    Bundle[] bundles = new Bundle[size];
    source.readTypedArray(bundles, Bundle.CREATOR);

    states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      states.put(keys[i], bundles[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(getSuperState(), flags);
    // 保存states的数量
    int size = states.size();
    out.writeInt(size);
    // 保存所有的states
    String[] keys = new String[size];
    Bundle[] bundles = new Bundle[size];
    // Keys and Bundles are copied at the same index so the reader can zip them back together.
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      bundles[i] = states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(bundles, 0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states=" + states
        + "}";
  }

  /**
   * A ClassLoaderCreator lets the caller's loader reach the super state; the single-argument form
   * passes null instead.
   */
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
    @Override
    public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
      return new ExtendableSavedState(source, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
      return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }
  };
}
