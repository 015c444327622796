/*
 * Reports an empty directory when a preference is clicked. The handler formats the
 * error_empty_directory string with the File held in dir and shows it in a Snackbar on the owner
 * fragment's view. Each kind value leads to a branch that does this.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.google.android.material.snackbar.Snackbar;
import com.wstxda.viper4android.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDirectoryClickListener implements z0.n_2 {
    public final int kind;
    public final PresetsFragment owner;
    public final File dir;

    public EmptyDirectoryClickListener(PresetsFragment owner, File dir, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dir = dir;
    }

    @Override
    public final void a(Preference it) {
        File file = this.dir;
        Fragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(file, "$dir");
                    Intrinsics.checkNotNullParameter(it, "it");
                    String message = fragment.getString(R.string.error_empty_directory);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The File is formatted through its toString, so the message carries its path;
                    // extra arguments without a matching placeholder are ignored by String.format.
                    String format = String.format(message, file);
                    // Duration 0 is Snackbar.LENGTH_LONG; requireView throws if the fragment has
                    // no view yet.
                    Snackbar.make(fragment.requireView(), format, 0).show();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(file, "$dir");
                    Intrinsics.checkNotNullParameter(it, "it");
                    String string = fragment.getString(R.string.error_empty_directory);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String format2 = String.format(string, file);
                    Snackbar.make(fragment.requireView(), format2, 0).show();
                    return;
                }
        }
    }
}
