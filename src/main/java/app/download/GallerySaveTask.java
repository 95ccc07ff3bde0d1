/*
 * Downloads a URL into the activity's appFolder under the given file name, streaming the bytes to
 * disk off the UI thread. After the file is written, the UI thread shows a success toast,
 * dismisses the progress dialog, passes the file to scanMediaFile, calls
 * DetailBehaviorActivity.loadAds and reveals the install button. Any exception goes to
 * DownloadTask.failed instead.
 */
package app.download;

import android.app.ProgressDialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class GallerySaveTask implements Runnable {
    public final String fileName;
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailBehaviorActivity activity;

    public GallerySaveTask(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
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
            // Read timeout is 15 s and connect timeout 30 s, in milliseconds.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            InputStream is = connection.getInputStream();
            try (BufferedInputStream bis = new BufferedInputStream(is, 5120);
                 FileOutputStream fos = new FileOutputStream(resolveTarget(activity.appFolder, fileName))) {
                byte data[] = new byte[5120];
                int byteCount = 0;
                // Only the byteCount bytes of each read are written, so the last partial chunk
                // copies no leftover data.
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

                    activity.scanMediaFile(Uri.fromFile(new File(activity.appFolder + fileName)));

                    DetailBehaviorActivity.loadAds(activity);

                    // The install button only appears after a successful save; the failure path
                    // never reaches this line.
                    activity.installButton.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            DownloadTask.failed(activity, progressDialog);
        }
    }

    /**
     * Accepts base's path plus name only when its canonical form stays under base's parent
     * directory; otherwise it throws IOException, which run reports as a failed download.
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
