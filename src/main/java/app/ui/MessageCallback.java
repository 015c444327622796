/*
 * Handler callback that copies the status dialog's current message into its message view when
 * message 0 arrives.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 shows the status dialog's current message in its message view.
 */
public final class MessageCallback implements Handler.Callback {
    public final StatusDialog dialog;

    public MessageCallback(StatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other codes return false, so the Handler handles them itself.
        if (message.what != 0) {
            return false;
        }
        // Before the view exists, the update is skipped.
        if (dialog.messageView != null) {
            dialog.messageView.setText(dialog.getMessage());
        }
        return true;
    }
}
