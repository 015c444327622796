/*
 * Holds one value and reacts to changes in it. setValue first stores the new value, then casts the
 * object to MessageDelegate and chooses a reaction by its kind. Kind 0 asks a StatusDialog's
 * handler to refresh. Every other kind passes the new text to a ValueListener's KeyListeners.
 */
package app.observable;

import android.os.Handler;

import java.util.ArrayList;

import app.listener.KeyListener;
import app.listener.ValueListener;
import app.ui.MessageDelegate;
import app.ui.StatusDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty {

    public Object value;

    public final void setValue(Object newValue, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = value;
        this.value = newValue;
        // The change handling of the subclass is chosen by its kind
        MessageDelegate delegate = (MessageDelegate) this;
        int kind = delegate.kind;
        Object target = delegate.target;
        switch (kind) {
            case 0: {
                String title = (String) newValue;
                if (!Intrinsics.areEqual(oldValue, title)) {
                    StatusDialog dialog = (StatusDialog) target;
                    Handler handler = dialog.handler;
                    // The hasMessages check means that several quick changes leave at most one
                    // pending message 0. A dialog with no handler gets no message.
                    if (handler != null && !handler.hasMessages(0)) {
                        Handler refreshHandler = dialog.handler;
                        Intrinsics.checkNotNull(refreshHandler);
                        refreshHandler.sendEmptyMessage(0);
                    }
                }
                break;
            }
            default: {
                String text = (String) newValue;
                if (!Intrinsics.areEqual(oldValue, text)) {
                    // Listeners get the new text in list order, and only when Intrinsics.areEqual reports a
                    // difference from the old value.
                    for (KeyListener listener : (ArrayList<KeyListener>) ((ValueListener) target).listeners) {
                        listener.onValueChanged(text);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
