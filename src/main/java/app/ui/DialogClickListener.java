/*
 * Routes a dialog button click by kind. Kinds 0 and 1 pass the dialog and button id to a wrapped
 * two-argument function. Any other kind reads the PresetNameDialog in target and sends its tag,
 * initial text and typed name to the host activity. PresetNameDialog builds this listener with
 * kind 2 for its positive button.
 */
package app.ui;

import android.content.DialogInterface;
import android.text.Editable;

import com.google.android.material.textfield.TextInputEditText;
import com.wstxda.viper4android.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    Function2 action = (Function2) this.target;
                    // target must hold a non-null Function2 here; a null one throws before invoke.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(dialog, which);
                    return;
                }
            case 1:
                {
                    Function2 action = (Function2) this.target;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(dialog, which);
                    return;
                }
            default:
                {
                    PresetNameDialog presetDialog = (PresetNameDialog) this.target;
                    Intrinsics.checkNotNullParameter(presetDialog, "this$0");
                    // The result listener is cast to MainActivity below, so any other listener
                    // type fails with a ClassCastException.
                    DialogResultListener listener = presetDialog.getResultListener();
                    String tag = presetDialog.mTag;
                    CharSequence text = presetDialog.initialText;

                    TextInputEditText editText = presetDialog.textInputEditText;
                    // textInputEditText is set in the dialog's onCreate; a click before that
                    // throws UninitializedPropertyAccessException.
                    if (editText != null) {
                        Editable name = editText.getText();
                        ((MainActivity) listener).onDialogResult(which, tag, text, name);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
                        throw null;
                    }
                }
        }
    }
}
