/*
 * Downloads a URL into the activity's resourcePacksDir under the given file name, streaming the
 * bytes off the UI thread. On success the UI thread dismisses the progress dialog and shows a
 * cancelable dialog. "Open" launches the game and finishes the activity; "Close" only dismisses.
 * The saved file is then passed to scanMediaFile. Any exception, including a rejected name, is
 * routed to DownloadTask.failed.
 */
package app.download;

import android.app.ProgressDialog;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class InstallDownloadTask implements Runnable {
    public final String fileName;
    public final String url;
    public final ProgressDialog progressDialog;
    public final DetailBehaviorActivity activity;

    public InstallDownloadTask(DetailBehaviorActivity activity, String url, String fileName, ProgressDialog progressDialog) {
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
                 FileOutputStream fos = new FileOutputStream(resolveTarget(activity.resourcePacksDir, fileName))) {
                byte data[] = new byte[5120];
                int byteCount = 0;
                // Each write uses byteCount, not the buffer length, so a final short read of, say,
                // 1760 bytes writes exactly 1760.
                while ((byteCount = bis.read(data)) != -1) {
                    fos.write(data, 0, byteCount);
                }
                fos.flush();
            }


            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();


                    // The local name shadows the field, so the builder and listeners below use the
                    // task's activity.
                    DetailBehaviorActivity activity = InstallDownloadTask.this.activity;

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    // Being cancelable lets back or an outside tap close the dialog without
                    // choosing either button.
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
                    alertDialogBuilder.setTitle("Install Success!!");
                    alertDialogBuilder.setMessage("Please open or restart your MCPE");
                    // LaunchMinecraftClickListener tries to start the game, calls loadAds, then
                    // finishes this activity.
                    alertDialogBuilder.setPositiveButton("Open", new LaunchMinecraftClickListener(activity));
                    alertDialogBuilder.setNegativeButton("Close", new DismissDetailClickListener(activity));
                    alertDialogBuilder.create().show();

                    // The scan runs after the dialog is shown. It uses the plain concatenated
                    // path, not the canonical one that resolveTarget checked.
                    activity.scanMediaFile(Uri.fromFile(new File(activity.resourcePacksDir + fileName)));

                }
            });
        } catch (Exception e) {
            DownloadTask.failed(activity, progressDialog);
        }
    }

    private static File resolveTarget(File base, String name) throws IOException {
        File dir = new File(base + "x").getAbsoluteFile().getParentFile().getCanonicalFile();
        File target = new File(base + name).getCanonicalFile();
        String prefix = dir.getPath().endsWith(File.separator) ? dir.getPath() : dir.getPath() + File.separator;
        // A name whose canonical path leaves base's parent directory, such as /../../x, throws
        // IOException here.
        if (!target.getPath().startsWith(prefix)) {
            throw new IOException("Invalid file name: " + name);
        }
        return target;
    }
}
