/*
 * Dialog button handler that only dismisses its dialog; the activity argument is not kept.
 */
package app.download;

import android.content.DialogInterface;

import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;

public class MainDismissClickListener implements DialogInterface.OnClickListener {

    public MainDismissClickListener(MainActivity activity){

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
