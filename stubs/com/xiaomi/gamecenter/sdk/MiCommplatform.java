/*
 * Stand-in for the Xiaomi game center account service (a sign-in service is not rebuilt here).
 * Login is refused (-102) until the user has agreed to the privacy terms; after that it asks
 * through a dialog: "Login" answers 0 with a new account, "Cancel" answers -12, and a second
 * login while the dialog is open answers -18006. Exit asks through a dialog: "Exit" answers
 * 10001, "Cancel" 10002.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    private boolean agreed;
    private AlertDialog loginDialog;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Activity activity) {
        agreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (!agreed) {
            listener.finishLoginProcess(-102, null);
        } else if (loginDialog != null && loginDialog.isShowing()) {
            listener.finishLoginProcess(-18006, null);
        } else {
            loginDialog = new AlertDialog.Builder(activity)
                    .setMessage("Log in with a Xiaomi account?")
                    .setCancelable(false)
                    .setPositiveButton("Login", (dialog, which) -> listener.finishLoginProcess(0,
                            new MiAccountInfo(String.valueOf(System.currentTimeMillis()),
                                    UUID.randomUUID().toString())))
                    .setNegativeButton("Cancel", (dialog, which) -> listener.finishLoginProcess(-12, null))
                    .show();
        }
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onExit(10002))
                .show();
    }
}
