// Stand-in for the support library's alert dialog (not served in a form the build can use): its
// Builder is the framework's.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    /**
     * create() yields android.app.AlertDialog here, unlike the library.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
