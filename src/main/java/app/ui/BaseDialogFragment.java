package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Builds the dialog: title, message (none unless the subclass gives one), a neutral button where
 * there is neutral text, then whatever the subclass adds in configureDialog. Results go to the
 * host activity.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public CharSequence title;
    public CharSequence initialText;
    public CharSequence positiveButtonText;
    public CharSequence neutralButtonText;

    public DialogResultListener getResultListener() {
        return (DialogResultListener) getActivity();
    }

    public String getMessage() {
        return null;
    }

    public void setMessage(String message) {
    }

    public abstract void configureDialog(MaterialAlertDialogBuilder builder);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(title).setMessage(getMessage());
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogClickListener(0, new NeutralButtonAction(this)));
        }
        configureDialog(builder);
        return builder.create();
    }
}
