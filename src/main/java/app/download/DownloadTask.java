/*
 * run saves the URL to a file through save, then posts either failed or the success steps to the
 * UI thread. The blocking transfer can therefore run off the main thread while all dialog, toast
 * and view work stays on it. InstallTask reuses save and failed.
 */
package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailSkinActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import network.Response;

/**
 * Downloads a skin into activity.appFolder under fileName; on success it scans the file, shows an
 * interstitial and reveals the install button.
 */
public class DownloadTask implements Runnable {
    public final String fileName;
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailSkinActivity activity;

    public DownloadTask(DetailSkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    /** Writes what url serves into target. */
    static void save(String url, File target) throws IOException {
        // Resources open in order and close in reverse. If Response.open throws, target is never
        // created; a transfer that stops partway leaves the bytes already written in target.
        try (InputStream in = Response.open(url); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
        }
    }

    /** Closes the dialog of a download that failed and tells the user. */
    static void failed(Activity activity, ProgressDialog progressDialog) {
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            Toast.makeText(activity, "Download failed!!", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void run() {
        File target = new File(activity.appFolder, fileName);
        try {
            save(url, target);
        } catch (IOException e) {
            failed(activity, progressDialog);
            return;
        }
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, "Save Success to Gallery!!", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            // The scan broadcast tells the media store about the new file so the gallery can list
            // it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(target));
            activity.sendBroadcast(mediaScanIntent);
            DetailSkinActivity.loadNetworkAds(activity);
            // The install button appears only after a successful download; the failure path
            // returns before this.
            activity.installButton.setVisibility(View.VISIBLE);
        });
    }
}
