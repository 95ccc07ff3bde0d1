/*
 * Builds an ExtendableSavedState from a hand-written parcel, writes it to a new parcel and reads
 * it back. This checks that the keyed bundles and the super state survive a full round trip.
 */
package savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static ExtendableSavedState readBack(Parcel parcel) {
        // Rewinds to the start before reading, then recycles the parcel, which is not used again.
        parcel.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return state;
    }

    @Test
    public void aParcelRoundTripKeepsKeysBundlesAndSuperState() {
        Bundle superState = new Bundle();
        superState.putString("screen", "detail");
        Bundle sheet = new Bundle();
        sheet.putInt("expanded", 1);
        Bundle fab = new Bundle();
        fab.putBoolean("shown", true);

        // Written in the order the CREATOR reads it: super state, entry count, key array, then the
        // bundles in key order.
        Parcel in = Parcel.obtain();
        in.writeParcelable(superState, 0);
        in.writeInt(2);
        in.writeStringArray(new String[]{"sheet", "fab"});
        in.writeTypedArray(new Bundle[]{sheet, fab}, 0);
        ExtendableSavedState first = readBack(in);

        Parcel out = Parcel.obtain();
        first.writeToParcel(out, 0);
        ExtendableSavedState second = readBack(out);

        assertEquals(2, second.states.size());
        assertEquals(1, second.states.get("sheet").getInt("expanded"));
        assertEquals(true, second.states.get("fab").getBoolean("shown"));
        assertEquals("detail", ((Bundle) second.getSuperState()).getString("screen"));
    }
}
