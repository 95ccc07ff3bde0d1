/*
 * Declares a single callback that receives an Activity to act on.
 */
package ui;

import android.app.Activity;

/**
 * 处理器将处理传递进来的Activity
 */
public interface ActivityHandler {
  void handle(Activity activity);
}
