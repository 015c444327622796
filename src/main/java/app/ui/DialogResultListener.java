package app.ui;

/**
 * Gets what a dialog's button reports: the button, the dialog's tag, its initial text and the
 * typed name (null where the dialog has none).
 */
public interface DialogResultListener {
    void onDialogResult(int which, String tag, CharSequence initialText, CharSequence name);
}
