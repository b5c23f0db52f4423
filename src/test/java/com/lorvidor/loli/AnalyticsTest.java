package com.lorvidor.loli;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;
import java.util.TreeSet;

/**
 * The game's analytics events reach the Umeng SDK's own store. Its own class (a JVM of its own),
 * since only the first activity in a JVM writes there.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eachEventMethodSendsItsEvent() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.ClickGoto("daily");
        activity.GetAward("weekly");
        activity.ClickAd("shop");
        activity.Newbie("step1");
        activity.RewardAd("coins");
        activity.BossPass("boss3");
        activity.ADTicket("ticket2");
        controller.pause();

        Set<String> expected = Set.of("click_goto", "get_award", "click_ad", "newbie",
                "reward_ad", "boss_pass", "ad_ticket");
        Set<String> events = new TreeSet<>();
        for (int i = 0; i < 100 && !events.containsAll(expected); i++) {
            Thread.sleep(50);
            events.clear();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("ua.db").getPath(),
                    null, SQLiteDatabase.OPEN_READONLY);
                    Cursor cursor = db.rawQuery("SELECT __e FROM __et", null)) {
                while (cursor.moveToNext()) {
                    events.add(cursor.getString(0));
                }
            } catch (RuntimeException notWrittenYet) {
                // the SDK has not made the file or the table yet
            }
        }
        assertTrue(events.toString(), events.containsAll(expected));
    }
}
