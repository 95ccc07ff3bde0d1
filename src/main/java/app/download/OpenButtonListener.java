package app.download;

import android.content.DialogInterface;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailMapsActivity;

/**
 * The map screen's Open: starts the game as LaunchMinecraftClickListener does, then shows the
 * interstitial and finishes the screen.
 */
public class OpenButtonListener implements DialogInterface.OnClickListener {
    public final DetailMapsActivity activity;

    public OpenButtonListener(DetailMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The game is started first and the screen is finished last, after both calls return.
        LaunchMinecraftClickListener.openMinecraft(activity);
        DetailMapsActivity.showInterstitialAd(activity);
        activity.finish();
    }
}
