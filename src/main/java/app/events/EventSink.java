package app.events;

import android.os.Bundle;

/** Takes analytics events. */
public interface EventSink {
    void logAnalyticsEvent(Bundle data);
}
