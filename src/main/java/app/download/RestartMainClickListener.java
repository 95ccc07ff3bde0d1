/*
 * Dialog button handler that restarts the main screen: it starts a new MainActivity, then finishes
 * the current one.
 */
package app.download;

import android.content.DialogInterface;
import android.content.Intent;

import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;

public class RestartMainClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RestartMainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(activity.getBaseContext(), MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
