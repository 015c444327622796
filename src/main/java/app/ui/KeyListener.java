package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

/**
 * Enter in the preset name field does what the positive button does, while it is on.
 */
public final class KeyListener implements View.OnKeyListener {
    public final PresetNameDialog dialog;

    public KeyListener(PresetNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        Button positive = ((AlertDialog) dialog.mDialog).getButton(DialogInterface.BUTTON_POSITIVE);
        if (event.getAction() == KeyEvent.ACTION_UP && positive.isEnabled()) {
            positive.performClick();
        }
        return true;
    }
}
