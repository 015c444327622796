package app.ui;

import android.content.DialogInterface;

import com.wstxda.viper4android.MainActivity;

/**
 * Two-argument action for the neutral button. It reports -3, the value of
 * DialogInterface.BUTTON_NEUTRAL, and no edited text.
 */
public final class NeutralButtonAction extends v5.h_2 implements u5.p_2 {
    public final BaseDialogFragment owner;

    public NeutralButtonAction(BaseDialogFragment baseDialogFragment) {
        super(2);
        this.owner = baseDialogFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        o5.f_2.h(dialogInterface, "<anonymous parameter 0>");
        BaseDialogFragment fragment = this.owner;
        DialogResultListener listener = fragment.getResultListener();
        String presetName = fragment.I;
        CharSequence name = fragment.initialText;
        ((MainActivity) listener).onDialogResult(-3, presetName, name, null);
        return i5.h_2.a;
    }
}
