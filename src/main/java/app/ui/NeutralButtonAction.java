/*
 * Sends a neutral-button result to the host activity: invoke reads the owner fragment's result
 * listener, tag and initial text and passes them to MainActivity.onDialogResult.
 */
package app.ui;

import android.content.DialogInterface;

import com.wstxda.viper4android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument action for the neutral button. It reports DialogInterface.BUTTON_NEUTRAL and no
 * edited text.
 */
public final class NeutralButtonAction extends Lambda implements Function2 {
    public final BaseDialogFragment owner;

    public NeutralButtonAction(BaseDialogFragment baseDialogFragment) {
        super(2);
        this.owner = baseDialogFragment;
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        DialogInterface dialogInterface = (DialogInterface) dialog;
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        BaseDialogFragment fragment = this.owner;
        DialogResultListener listener = fragment.getResultListener();
        String presetName = fragment.mTag;
        CharSequence name = fragment.initialText;
        ((MainActivity) listener).onDialogResult(DialogInterface.BUTTON_NEUTRAL, presetName, name, null);
        return Unit.INSTANCE;
    }
}
