// Stand-in for Play Core's state-listener registry: while active is set, updateRegistration()
// keeps a receiver for pack state updates registered; when active is cleared, it unregisters it.
package com.google.android.play.core.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class StateListenerRegistry {
    public static final String ACTION_STATE_UPDATE = "assetservice.STATE_UPDATE";

    public final Context context;
    public BroadcastReceiver receiver;
    public boolean active;

    public StateListenerRegistry(Context context) {
        this.context = context;
    }

    public final synchronized void updateRegistration() {
        if (active && receiver == null) {
            // Updates are dropped here; Play Core passes them to registered listeners.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ACTION_STATE_UPDATE), Context.RECEIVER_NOT_EXPORTED);
        } else if (!active && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
