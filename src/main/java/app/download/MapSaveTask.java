/*
 * Downloads a URL into the activity's appDir under the given file name, streaming the bytes off
 * the UI thread. On success the UI thread shows a toast and dismisses the progress dialog. It then
 * broadcasts a media-scanner request for the file, shows an interstitial through
 * DetailMapsActivity and reveals the install button. Any exception goes to DownloadTask.failed.
 */
package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailMapsActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MapSaveTask implements Runnable {
    public final String fileName;
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailMapsActivity activity;

    public MapSaveTask(DetailMapsActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            URL Url = new URL(url);
            URLConnection connection = Url.openConnection();
            // Read timeout is 15 s and connect timeout 30 s.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            InputStream is = connection.getInputStream();
            try (BufferedInputStream bis = new BufferedInputStream(is, 5120);
                 FileOutputStream fos = new FileOutputStream(resolveTarget(activity.appDir, fileName))) {
                byte data[] = new byte[5120];
                int byteCount = 0;
                // Writing byteCount bytes per chunk keeps the last short read, e.g. 1760 of 5120,
                // from carrying stale bytes.
                while ((byteCount = bis.read(data)) != -1) {
                    fos.write(data, 0, byteCount);
                }
                fos.flush();
            }


            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "Save Success to Gallery!!", Toast.LENGTH_LONG).show();

                    progressDialog.dismiss();


                    // Typed as plain Activity because only sendBroadcast is needed from it; the
                    // map-specific fields are reached through MapSaveTask.this.activity.
                    Activity activity = MapSaveTask.this.activity;

                    Uri mPhotoUri = Uri.fromFile(new File(MapSaveTask.this.activity.appDir + fileName));
                    // Unlike the behavior-pack tasks, the scan is requested directly with an
                    // ACTION_MEDIA_SCANNER_SCAN_FILE broadcast carrying the file URI.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(mPhotoUri);
                    activity.sendBroadcast(mediaScanIntent);

                    DetailMapsActivity.showInterstitialAd(MapSaveTask.this.activity);

                    // Shown only on success; a failed download never reaches this runnable.
                    MapSaveTask.this.activity.installButton.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            DownloadTask.failed(activity, progressDialog);
        }
    }

    /**
     * Only a name whose canonical path stays under appDir's parent directory is accepted.
     * Otherwise it throws IOException and run reports the failure.
     */
    private static File resolveTarget(File base, String name) throws IOException {
        File dir = new File(base + "x").getAbsoluteFile().getParentFile().getCanonicalFile();
        File target = new File(base + name).getCanonicalFile();
        String prefix = dir.getPath().endsWith(File.separator) ? dir.getPath() : dir.getPath() + File.separator;
        if (!target.getPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }
}
