/*
 * Downloads a URL into the activity's behaviorPacksDir under the given file name. run does
 * blocking network I/O, while the dialog and media-scan steps are posted to the UI thread. Bytes
 * are streamed to the file. Then the progress dialog is dismissed and the file is handed to
 * activity.scanMediaFile. Any exception, including a rejected file name, goes to
 * DownloadTask.failed with the same dialog.
 */
package app.download;

import android.app.ProgressDialog;
import android.net.Uri;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadTask implements Runnable {
    public final String fileName;
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailBehaviorActivity activity;

    public FileDownloadTask(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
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
            // Timeouts are in milliseconds: 15 s without data while reading, 30 s to connect.
            connection.setReadTimeout(15000);
            connection.setConnectTimeout(30000);

            InputStream is = connection.getInputStream();
            try (BufferedInputStream bis = new BufferedInputStream(is, 5120);
                 FileOutputStream fos = new FileOutputStream(resolveTarget(activity.behaviorPacksDir, fileName))) {
                byte data[] = new byte[5120];
                int byteCount = 0;
                // read returns -1 at end of stream. Writing only byteCount bytes keeps a short
                // read from copying stale buffer bytes. For example, 12,000 bytes may arrive as
                // 5120, 5120 and 1760.
                while ((byteCount = bis.read(data)) != -1) {
                    fos.write(data, 0, byteCount);
                }
                fos.flush();
            }


            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();

                    activity.scanMediaFile(Uri.fromFile(new File(activity.behaviorPacksDir + fileName)));

                }
            });
        } catch (Exception e) {
            DownloadTask.failed(activity, progressDialog);
        }
    }

    /**
     * Appends name directly to base's path string. The result is accepted only if its canonical
     * path lies under the parent directory of that string. Example: base /d/packs with a.zip gives
     * /d/packsa.zip under /d/ and is accepted; /../../x canonicalizes to /x and throws
     * IOException.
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
