// Stand-in for the support library's activity base (not served in a form the build can use): a
// plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * No AppCompat delegate or support action bar, unlike the library class.
 */
public class AppCompatActivity extends Activity {
}
