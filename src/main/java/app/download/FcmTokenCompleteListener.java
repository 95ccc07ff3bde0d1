/*
 * Completion handler for a token request. It logs the received token under the "MainActivity" tag,
 * formatted through a string resource of the given activity.
 */
package app.download;

import android.util.Log;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.quanetia.dinosaurmodsforminecraft.ui.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import messaging.TokenResult;

public class FcmTokenCompleteListener implements OnCompleteListener<TokenResult> {
    public final MainActivity activity;

    public FcmTokenCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<TokenResult> task) {

        // A failed task is dropped silently, so getResult is only called after success.
        if (!task.isSuccessful()) {
            return;
        }

        // Read the token from the result
        String token = task.getResult().getToken();

        // Log the token
        String msg = activity.getString(R.string.msg_token_fmt, token);
        Log.d("MainActivity", msg);
    }
}
