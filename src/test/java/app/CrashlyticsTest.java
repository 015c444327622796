/*
 * Robolectric tests for CrashlyticsSettingsHandler, whose constructor's integer mode selects what
 * it does. The tests cover preference summaries, comparisons of a stored setting with a manifest
 * metadata value, the settings cache, result and event logging, what get() supplies, and static
 * index and capacity helpers. Helpers set up the preference, shared preferences or package
 * metadata each call needs and return the one value to check.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.preference.Preference;

import app.cache.RetryingCache;
import app.concurrent.ExecutorAdapter;
import app.crashlytics.CrashlyticsSettingsHandler;
import app.factory.DefaultProvider;
import app.provider.NoOpProvider;
import app.settings.SettingsFetchResult;
import app.values.ComparisonResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Feeds value to onPreferenceChange, which must accept it, and returns the summary it left on
     * the preference.
     */
    private String summary(int mode, int value) {
        Preference preference = new Preference(context);
        assertTrue(new CrashlyticsSettingsHandler(mode).onPreferenceChange(preference, value));
        return preference.getSummary().toString();
    }

    @Test
    public void summariesByMode() {
        // Expected summaries per mode. In mode 4 a value of 30 shows its remainder to 100 first,
        // as 70:30, and mode 0 maps 50, 250 and 900 to 1, 2 and 4.
        assertEquals("2", summary(0, 250));
        assertEquals("1", summary(0, 50));
        assertEquals("4", summary(0, 900));
        assertEquals("1", summary(1, 0));
        assertEquals("8", summary(7, 7));
        assertEquals("70:30", summary(4, 30));
        assertEquals("2.00:1", summary(15, 50));
        assertEquals("\u221e:1", summary(8, 100));
    }

    /** Compares a stored state with a manifest value. */
    private int compare(int mode, int state, int manifestValue) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("k", state).commit();
        Bundle metaData = new Bundle();
        metaData.putInt("k", manifestValue);
        // Gives the package's application metadata the manifest value under the same key k,
        // through Robolectric's package manager shadow.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        CrashlyticsSettingsHandler handler = new CrashlyticsSettingsHandler(mode);
        ComparisonResult result = handler.compareSettings(context, "k", handler);
        // Whatever the comparison, the result must carry the stored state back unchanged.
        assertEquals(state, result.crashReportingState);
        return result.comparison;
    }

    @Test
    public void comparisonsByMode() {
        // Each mode orders the pair its own way: equal values 3 and 3 give -1 in mode 10 but 1 in
        // mode 15, while 0 and 0 give 0 in modes 9 and 15.
        assertEquals(-1, compare(9, 2, 5));
        assertEquals(1, compare(9, 0, 5));
        assertEquals(0, compare(9, 0, 0));
        assertEquals(-1, compare(10, 3, 3));
        assertEquals(1, compare(10, 2, 3));
        assertEquals(1, compare(10, 0, 4));
        assertEquals(1, compare(15, 3, 3));
        assertEquals(-1, compare(15, 5, 3));
        assertEquals(0, compare(15, 0, 0));
    }

    @Test
    public void settingsCacheResultsEventsAndProviders() throws Exception {
        long now = System.currentTimeMillis();
        RetryingCache cache = new CrashlyticsSettingsHandler(15).createSettings(new app.source.SettingsSource() {}, null);
        // The cache should expire one hour (3,600,000 ms) after creation, with ten seconds of
        // slack.
        assertTrue(Math.abs(cache.expiresAtMillis - now - 3_600_000) < 10_000);
        for (int i = 0; i < 9; i++) {
            cache.entries.put(i, i);
        }
        // Nine puts leave eight entries and drop key 0, the first inserted, so the map keeps at
        // most eight and evicts the eldest.
        assertEquals(8, cache.entries.size());
        assertFalse(cache.entries.containsKey(0));
        assertTrue(cache.policy.first && !cache.policy.second);
        assertEquals(10.0, cache.rate, 0);
        assertEquals(1.2, cache.backoffMultiplier, 0);
        assertEquals(60, cache.retrySeconds);

        CrashlyticsSettingsHandler handler = new CrashlyticsSettingsHandler(15);
        ShadowLog.clear();
        // A result without an exception returns null and logs nothing; one with an exception also
        // returns null but logs the error under the FirebaseCrashlytics tag.
        assertNull(handler.onSettingsResult(new SettingsFetchResult(null)));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        assertNull(handler.onSettingsResult(new SettingsFetchResult(new Exception("down"))));
        assertEquals("Error fetching settings.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);

        ShadowLog.clear();
        // Analytics events are logged only when the tag is loggable at DEBUG; at INFO nothing
        // appears.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.INFO);
        handler.logAnalyticsEvent(new Bundle());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        handler.logAnalyticsEvent(new Bundle());
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).type);

        CountDownLatch ran = new CountDownLatch(1);
        ((ExecutorAdapter) new CrashlyticsSettingsHandler(5).get()).execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertSame(NoOpProvider.DEFAULT, new CrashlyticsSettingsHandler(6).get());
        assertEquals(1, ((DefaultProvider) handler.get()).get());
    }

    @Test
    public void indexChecks() {
        // Element indexes must be below the size, position indexes may equal it, and a range must
        // end within the size and start no later than it ends.
        CrashlyticsSettingsHandler.checkElementIndex(0, 1);
        assertThrows(IndexOutOfBoundsException.class, () -> CrashlyticsSettingsHandler.checkElementIndex(1, 1));
        CrashlyticsSettingsHandler.checkPositionIndex(1, 1);
        assertThrows(IndexOutOfBoundsException.class, () -> CrashlyticsSettingsHandler.checkPositionIndex(-1, 1));
        CrashlyticsSettingsHandler.checkRangeIndexes(0, 2, 2);
        assertThrows(IndexOutOfBoundsException.class, () -> CrashlyticsSettingsHandler.checkRangeIndexes(0, 3, 2));
        assertThrows(IllegalArgumentException.class, () -> CrashlyticsSettingsHandler.checkRangeIndexes(2, 1, 3));
        // Growth adds half the old capacity, so 10 becomes 15, unless the minimum is larger. When
        // 0x60000000 plus half overflows, the test expects the cap 0x7ffffff7, and a minimum above
        // that cap yields Integer.MAX_VALUE.
        assertEquals(15, CrashlyticsSettingsHandler.growCapacity(10, 0));
        assertEquals(20, CrashlyticsSettingsHandler.growCapacity(10, 20));
        assertEquals(0x7ffffff7, CrashlyticsSettingsHandler.growCapacity(0x60000000, 0x60000001));
        assertEquals(Integer.MAX_VALUE, CrashlyticsSettingsHandler.growCapacity(0x7ffffff0, 0x7ffffff8));
    }
}
