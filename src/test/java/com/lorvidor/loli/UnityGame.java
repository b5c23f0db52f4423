/*
 * Launches the app's launcher activity and replays the -Dcalls script against it, printing new log
 * lines after launch and after each entry. An entry either presses a button of the showing dialog
 * or invokes a public activity method whose parameters are all String. The main looper is idled
 * after each entry, so clicks and posted work land before printing.
 */
package com.lorvidor.loli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the Unity game's part (not a test; run it as the README says): launches the launcher
 * activity, then makes the calls of -Dcalls, separated by ';', by method name with string
 * arguments, as Unity's AndroidJavaObject.Call does. A call that names a button of the dialog on
 * screen presses it. Prints what the activity and the Unity messages logged.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGame {

    private int printed;

    @Test
    public void play() throws Exception {
        // The activity class comes from the manifest's launch intent, and is built with that
        // intent.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        print();
        for (String call : System.getProperty("calls", "").split(";")) {
            List<String> words = Arrays.asList(call.trim().split("\\s+"));
            // An empty property, a blank entry or a doubled ';' gives a single empty word and is
            // skipped.
            if (words.get(0).isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim());
            try {
                // A button label wins over a method name while a dialog shows; otherwise each
                // later word is one String argument, so "Shake 200" calls Shake(String) with
                // "200".
                if (!press(words.get(0))) {
                    Class<?>[] types = new Class<?>[words.size() - 1];
                    Arrays.fill(types, String.class);
                    Method method = activity.getClass().getMethod(words.get(0), types);
                    method.invoke(activity, words.subList(1, words.size()).toArray());
                }
            } catch (InvocationTargetException e) {
                System.out.println("! " + words.get(0) + " threw " + e.getCause());
            } catch (NoSuchMethodException e) {
                System.out.println("! no method or button " + call.trim());
            }
            shadowOf(Looper.getMainLooper()).idle();
            print();
        }
    }

    private static boolean press(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        // Only the positive and negative buttons are checked, positive first; a missing button
        // comes back null and is skipped.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getText().toString().equals(name)) {
                button.performClick();
                return true;
            }
        }
        return false;
    }

    private void print() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(printed, logs.size())) {
            if (log.tag.equals(MainActivity.TAG) || log.tag.equals("Unity")) {
                System.out.println(log.tag + ": " + log.msg);
            }
        }
        // Moves past every item, including those under other tags, so filtered lines are never
        // shown later.
        printed = logs.size();
    }
}
