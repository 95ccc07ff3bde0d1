package com.quanetia.dinosaurmodsforminecraft.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the main looper while background work finishes; starts the backend stand-in. */
public final class Wait {
    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s in all, then fails with AssertionError.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Runs queued main-thread tasks first, so results posted by background work are
            // applied before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Clicks a button of the newest dialog and lets its listener run; returns the dialog. */
    static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Lets the click's listener and any dismissal run before the dialog is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static HttpServer backend() throws IOException {
        return BackendServer.start(BackendServer.PORT, Paths.get("stubs/backend/www"));
    }
}
