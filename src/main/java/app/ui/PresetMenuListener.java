package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import app.audio.PresetFile;

import com.wstxda.viper4android.MainActivity;
import com.wstxda.viper4android.R;

/**
 * kind 0: the preset row's menu. Load copies the preset onto the device's settings, Overwrite
 * copies the device's settings into the preset, Rename asks for a new name, Delete removes it.
 */
public final class PresetMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Fragment fragment;
    public final CharSequence name;
    public final PresetViewHolder holder;
    public final int kind;

    public PresetMenuListener(Fragment fragment, CharSequence name, PresetViewHolder holder, int kind) {
        this.fragment = fragment;
        this.name = name;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        PresetFile preset = new PresetFile(activity, name.toString());
        switch (item.getItemId()) {
            case 0:
                preset.backupToSharedPrefs();
                break;
            case 1:
                preset.restoreFromSharedPrefs();
                break;
            case 2:
                activity.showDialog(new PresetNameDialog(), MainActivity.TAG_RENAME_PRESET, name, R.string.rename, R.string.rename);
                return true;
            default:
                preset.delete();
                break;
        }
        activity.refreshPresets();
        return true;
    }
}
