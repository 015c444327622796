/*
 * Hosts the presets screen and receives every dialog's result. onCreate adds PresetsFragment
 * tagged "presets", and the menu opens the new-preset, status and equalizer dialogs through
 * showDialog. onDialogResult saves or renames a preset, and refreshPresets then re-reads the open
 * list.
 */
package com.wstxda.viper4android;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.audio.PresetFile;
import app.ui.BaseDialogFragment;
import app.ui.DialogResultListener;
import app.ui.EqualizerDialog;
import app.ui.PresetListFragment;
import app.ui.PresetNameDialog;
import app.ui.PresetSaveCoroutine;
import app.ui.PresetsFragment;
import app.ui.StatusDialog;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The start: shows the presets screen, and opens the dialogs from its action bar.
 */
public final class MainActivity extends Activity implements DialogResultListener {
    /**
     * Tags passed to showDialog come back as onDialogResult's tag and pick the action there;
     * PresetMenuListener uses the rename tag as well.
     */
    public static final String TAG_NEW_PRESET = "new_preset";
    public static final String TAG_RENAME_PRESET = "rename_preset";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would show two copies.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new PresetsFragment(), "presets").commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id is its string resource id, which onOptionsItemSelected matches on; the
        // order values 0 to 2 set the item order.
        menu.add(0, R.string.new_preset, 0, R.string.new_preset);
        menu.add(0, R.string.status, 1, R.string.status);
        menu.add(0, R.string.equalizer, 2, R.string.equalizer);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.new_preset) {
            showDialog(new PresetNameDialog(), TAG_NEW_PRESET, null, R.string.new_preset, R.string.save);
        } else if (id == R.string.status) {
            showDialog(new StatusDialog(), "status", null, R.string.status, 0);
        } else if (id == R.string.equalizer) {
            showDialog(new EqualizerDialog(), "equalizer", null, R.string.equalizer, 0);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Sets the fields before show, because onCreateDialog reads them. The neutral text is always
     * cancel, so every dialog opened here gets a neutral button.
     */
    public void showDialog(BaseDialogFragment dialog, String tag, CharSequence initialText, int title, int positiveText) {
        dialog.title = getText(title);
        dialog.initialText = initialText;
        // A positiveText of 0 leaves the positive text null, as the status and equalizer dialogs
        // pass.
        dialog.positiveButtonText = positiveText == 0 ? null : getText(positiveText);
        dialog.neutralButtonText = getText(android.R.string.cancel);
        dialog.show(getFragmentManager(), tag);
    }

    /** The positive button saves a new preset or renames one; the neutral button only closes the dialog. */
    @Override
    public void onDialogResult(int which, String tag, CharSequence initialText, CharSequence name) {
        // Any button other than positive, such as the neutral cancel, does nothing here.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        String presetName = name.toString();
        if (TAG_RENAME_PRESET.equals(tag)) {
            // initialText holds the old name that the Rename menu item passed to showDialog, so
            // the file is renamed from it to the typed name.
            new PresetFile(this, initialText.toString()).renameTo(new PresetFile(this, presetName));
            refreshPresets();
            return;
        }
        // The presets screen gives access to the manager whose current preset is saved.
        PresetsFragment presets = (PresetsFragment) getFragmentManager().findFragmentByTag("presets");
        // The preferences file is named by the preset's sanitized title, not the raw typed name.
        SharedPreferences prefs = getSharedPreferences(new PresetFile(this, presetName).getSanitizedTitle(), MODE_PRIVATE);
        Executor main = getMainExecutor();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(main)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PresetSaveCoroutine(presets, presets.manager.getCurrentPreset(), prefs, presetName, null));
        // Runs after the save, which the main thread runs first.
        main.execute(this::refreshPresets);
    }

    /** Shows the preset folder as it is now in the list, when the list is open. */
    public void refreshPresets() {
        // Null when the list was never opened; isAdded skips a list fragment that is no longer
        // shown.
        Fragment list = getFragmentManager().findFragmentByTag("list");
        if (list != null && list.isAdded()) {
            ((PresetListFragment) list).refresh();
        }
    }
}
