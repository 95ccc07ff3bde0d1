/*
 * Dialog button handler that closes its own dialog; the activity passed in is ignored.
 */
package app.download;

import android.content.DialogInterface;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;

public class DismissDetailClickListener implements DialogInterface.OnClickListener {

    public DismissDetailClickListener(DetailBehaviorActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
