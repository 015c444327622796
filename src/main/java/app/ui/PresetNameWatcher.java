/*
 * TextWatcher for the preset name field. After each edit, an empty name shows the error and
 * disables the positive button; any other text clears the error and enables the button.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;

import com.wstxda.viper4android.R;

/**
 * Text watcher; kind 1 checks the preset name: an empty one shows the error and turns the
 * positive button off.
 */
public final class PresetNameWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public PresetNameWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        PresetNameDialog dialog = (PresetNameDialog) target;
        boolean empty = text.length() == 0;
        // Passing a null error removes the message shown under the field.
        dialog.textInputLayout.setError(empty ? dialog.getString(R.string.dialog_preset_error_empty) : null);
        // mDialog is null until the dialog is created, so early edits change only the error.
        if (dialog.mDialog != null) {
            ((AlertDialog) dialog.mDialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!empty);
        }
    }
}
