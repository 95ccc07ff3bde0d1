/*
 * Dialog button handler that finishes the stored MainActivity and leaves the dialog itself
 * untouched.
 */
package app.download;

import android.content.DialogInterface;

import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;

public class MainFinishClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainFinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
