/*
 * Serves as a configurable helper whose `mode` field picks the behaviour of several interface
 * methods: preference summary text, comparing a crash-reporting state against an int value, and
 * which provider object `get` returns. The settings callback builds a fresh retrying cache from
 * the current time and logs failed fetches. The analytics hook only writes a debug log line. The
 * companion object holds static index checks and a capacity-growth calculation. Change `mode`
 * before the listener or provider methods run, since each call reads it again.
 */
package app.crashlytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.preference.Preference
import app.ui.PresetsFragment
import app.settings.SettingsCallback
import app.settings.SettingsFetchResult
import app.concurrent.ExecutorAdapter
import app.data.DataProvider
import app.collections.LruMap
import app.provider.NoOpProvider
import app.events.EventSink
import app.factory.DefaultProvider
import app.logging.LogSink
import org.json.JSONObject
import app.cache.Cacheable
import app.cache.CachePolicy
import app.cache.RetryingCache
import app.source.SettingsSource
import app.values.ComparableSource
import app.values.ComparisonResult
import app.values.ValueSource
import app.values.ValueUtils
import app.preference.PreferenceChangeListener
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * `mode` is read on every call by `onPreferenceChange`, `compareSettings` and `get`. The default
 * 15 matches no numbered branch, so it takes the `else` path in all three.
 */
public class CrashlyticsSettingsHandler(@JvmField var mode: Int = 15) :
    PreferenceChangeListener,
    DataProvider,
    ValueSource,
    ComparableSource,
    SettingsCallback,
    EventSink,
    LogSink,
    Cacheable
{
    companion object {
        @JvmField
        var instance: CrashlyticsSettingsHandler? = null

        /**
         * A valid element index lies in 0 until size, so index 3 with size 3 throws.
         */
        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int) {
            val message = "index: $index, size: $size"
            if (index < 0 || index >= size) throw IndexOutOfBoundsException(message)
        }

        /**
         * Unlike the element check, index equal to size passes, so index 3 with size 3 is
         * accepted.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            val message = "index: $index, size: $size"
            if (index < 0 || index > size) throw IndexOutOfBoundsException(message)
        }

        /**
         * Bounds are tested before order, so (2, 1, 5) passes the first test and then fails
         * `require` with IllegalArgumentException rather than IndexOutOfBoundsException.
         */
        @JvmStatic
        public fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
        }

        // The first argument is a timestamp one hour ahead of the current time.
        @JvmStatic
        public fun createCache(source: SettingsSource): RetryingCache {
            return RetryingCache(
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                LruMap(8),
                CachePolicy(true, false),
                10.0,
                1.2,
                60
            )
        }

        /**
         * Grows a capacity by half, at least to [minCapacity], capped near Int.MAX_VALUE.
         */
        @JvmStatic
        public fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // overflow-conscious code
            var newCapacity = oldCapacity + (oldCapacity shr 1)
            // The old capacity grows by half, so 10 becomes 15. A minCapacity of 12 keeps 15, and
            // 20 raises it to 20. Comparing by subtraction keeps the test correct when the sum
            // wraps negative near Int.MAX_VALUE.
            if (newCapacity - minCapacity < 0) newCapacity = minCapacity
            // Results above 0x7ffffff7 are cut back to that value. Only a minCapacity above it
            // yields Int.MAX_VALUE.
            if (newCapacity - 0x7ffffff7 > 0) {
                if (minCapacity > 0x7ffffff7) newCapacity =
                        0x7fffffff else newCapacity = 0x7ffffff7
            }
            return newCapacity
        }
    }

    // ===== PreferenceChangeListener =====
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // Every branch casts `newValue` to Int, so a null or non-Int value throws, and every
        // branch returns true to accept the change.
        when (mode) {
            0 -> {
                // The value is scaled by 1/100 before the bounds 1.0 and 4.0 are applied, so 250
                // gives 2.5. The result is then truncated to an Int for display.
                preference.setSummary(
                    PresetsFragment.clamp(
                        (newValue as Int) / 100.0,
                        1.0,
                        4.0
                    ).toInt().toString()
                )
                return true
            }

            1 -> {
                // Shows the stored value plus one, so 0 displays as "1". Modes 2, 3, 5, 6 and 7
                // repeat this exactly.
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            2 -> {
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            3 -> {
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            4 -> {
                val iValue = newValue as Int
                // Shows the complement first, so 30 displays as "70:30".
                preference.setSummary("${100 - iValue}:${iValue}")
                return true
            }

            5 -> {
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            6 -> {
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            7 -> {
                preference.setSummary(((newValue as Int) + 1).toString())
                return true
            }

            else -> {
                // Values above 99 show an infinity sign, which also prevents dividing by zero at
                // 100. Otherwise 100/(100-v) is shown to two decimals followed by ":1", so 50
                // gives "2.00:1" and 75 gives "4.00:1". `String.format` uses the default locale,
                // so the decimal separator may be a comma.
                val iValue = newValue as Int
                preference.setSummary(
                    (if (iValue > 99) "\u221e" else (String.format(
                        "%.2f", 100.0 / (100 - iValue)
                    ))) + ":" + 1
                )
                return true
            }
        }
    }


    override fun reset() {
        /* noop */
    }

    override fun getCrashReportingState(context: Context, key: String): Int {
        return ValueUtils.getCrashReportingState(context, key)
    }

    override fun getDefaultValue(): String? = null

    override fun compareSettings(context: Context, key: String, source: ValueSource): ComparisonResult {
        when (mode) {
            // Mode 9 returns -1 for any nonzero state without reading the int value. Otherwise it
            // reads the int value and returns 1 when it is nonzero. When both are zero,
            // `comparison` is left as constructed.
            9 -> {
                val result = ComparisonResult()
                result.crashReportingState = source.getCrashReportingState(context, key)
                if (result.crashReportingState != 0) {
                    result.comparison = -1
                } else {
                    result.intValue = source.getIntValue(context, key, true)
                    if (result.intValue != 0) {
                        result.comparison = 1
                    }
                }
                return result
            }

            // Mode 10 reads both values. If both are zero, it returns 0. Otherwise ties favour the
            // state: state 3 with int 3 gives -1, and state 0 with int 5 gives 1.
            10 -> {
                val result = ComparisonResult()
                result.crashReportingState = source.getCrashReportingState(context, key)
                result.intValue = source.getIntValue(context, key, true)
                val state1 = result.crashReportingState
                val state2 = if (state1 == 0) {
                    if (result.intValue == 0) {
                        result.comparison = 0
                        return result
                    } else
                        0
                } else {
                    state1
                }
                if (state2 >= result.intValue) {
                    result.comparison = -1
                } else {
                    result.comparison = 1
                }
                return result
            }
            else -> {
                // This mirrors mode 10, but ties favour the int value, so state 3 with int 3 gives
                // 1. State 0 with any nonzero int also gives 1.
                val result = ComparisonResult()
                result.crashReportingState = source.getCrashReportingState(context, key)
                result.intValue = source.getIntValue(context, key, true)
                val state1 = result.crashReportingState
                val state2 = if (state1 == 0) {
                    if (result.intValue == 0) {
                        result.comparison = 0
                        return result
                    } else
                        0
                } else {
                    state1
                }
                if (result.intValue >= state2) {
                    result.comparison = 1
                } else {
                    result.comparison = -1
                }
                return result
            }
        }
    }

    override fun recordValue(name: String, value: Long) {
        /* noop */
    }

    override fun getIntValue(context: Context, key: String, flag: Boolean): Int {
        return ValueUtils.getIntValue(context, key, flag)
    }

    // ===== SettingsCallback =====
    // The JSON is ignored; the result depends only on the current time.
    override fun createSettings(source: SettingsSource, json: JSONObject?): RetryingCache {
        return createCache(source)
    }

    override fun onSettingsResult(result: SettingsFetchResult): Any? {
        // The error is logged only on failure. Null is returned either way.
        if (!result.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getError())
        }
        return null
    }

    /**
     * Firebase Analytics is not available, so the event is only noted in the debug log.
     */
    override fun logAnalyticsEvent(data: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun get(): Any? {
        // Mode 5 builds a new single-thread executor on each call, and this class keeps no
        // reference to it. Mode 6 returns the shared `NoOpProvider.DEFAULT`. Every other mode gets
        // a new `DefaultProvider(1)`.
        return when (mode) {
            5 -> ExecutorAdapter(Executors.newSingleThreadExecutor())
            6 -> NoOpProvider.DEFAULT
            else -> DefaultProvider(1)
        }
    }
}
