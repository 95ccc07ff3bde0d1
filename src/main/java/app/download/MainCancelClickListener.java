/*
 * Dialog button handler that only dismisses its dialog; the activity argument is not kept.
 */
package app.download;

import android.content.DialogInterface;

import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;

public class MainCancelClickListener implements DialogInterface.OnClickListener {

    public MainCancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
