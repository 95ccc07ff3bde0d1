// Stand-in for an obfuscated state-listener registry: while f (active) is set, b() keeps a
// receiver for pack state updates registered as e; when f is cleared, b() unregisters it.
package m4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class c_2 {
    public static final String ACTION_STATE_UPDATE = "assetservice.STATE_UPDATE";

    public final Context context;
    public BroadcastReceiver e;
    public boolean f;

    public c_2(Context context) {
        this.context = context;
    }

    public final synchronized void b() {
        if (f && e == null) {
            e = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                }
            };
            context.registerReceiver(e, new IntentFilter(ACTION_STATE_UPDATE), Context.RECEIVER_NOT_EXPORTED);
        } else if (!f && e != null) {
            context.unregisterReceiver(e);
            e = null;
        }
    }
}
