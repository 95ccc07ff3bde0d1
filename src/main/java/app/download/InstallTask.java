/*
 * Follows the same save-then-post pattern as DownloadTask and reuses its save and failed, without
 * the media scan, ad or button steps.
 */
package app.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailSkinActivity;

import java.io.File;
import java.io.IOException;

/**
 * Installs a skin: downloads it into activity.minecraftDir as custom.png and tells the user.
 */
public class InstallTask implements Runnable {
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailSkinActivity activity;

    public InstallTask(DetailSkinActivity activity, String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Because the name is fixed, each install overwrites the previous custom.png;
            // FileOutputStream truncates an existing file.
            DownloadTask.save(url, new File(activity.minecraftDir, "custom.png"));
        } catch (IOException e) {
            DownloadTask.failed(activity, progressDialog);
            return;
        }
        activity.runOnUiThread(() -> {
            // The dialog is dismissed here on the UI thread; on failure, DownloadTask.failed
            // dismisses it instead.
            progressDialog.dismiss();
            Toast.makeText(activity, "Skin installed!!", Toast.LENGTH_LONG).show();
        });
    }
}
