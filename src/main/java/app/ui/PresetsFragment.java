/*
 * Shows one Preference row that is clicked to open the preset list. When the folder lists no
 * files, the click goes to EmptyDirectoryClickListener instead, and the list is not opened.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.wstxda.viper4android.R;
import com.wstxda.viper4android.ViPERApp;

import core.ViperManager;

import java.io.File;

/**
 * The presets screen: one entry that opens the preset list, or tells that the folder is empty.
 */
public final class PresetsFragment extends Fragment {
    public ViperManager manager;
    public Preference presets;

    /**
     * Bounds value to the range from min to max: clamp(15, -12, 12) gives 12, while clamp(-3, -12,
     * 12) gives -3. If min exceeds max, it gives min.
     */
    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = ViperManager.Companion.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        presets = new Preference(requireContext());
        presets.setTitle(R.string.presets);
        presets.setSummary(ViPERApp.PRESET_DIRECTORY.getPath());
        // The row view is built directly from the Preference and given its own click listener.
        View entry = presets.getView(null, root);
        entry.setOnClickListener(view -> openPresets());
        root.addView(entry);
        return root;
    }

    public void openPresets() {
        File dir = ViPERApp.PRESET_DIRECTORY;
        String[] names = dir.list();
        // A null listing, from a missing or unreadable folder, is treated like an empty folder.
        if (names == null || names.length == 0) {
            new EmptyDirectoryClickListener(this, dir, 0).a(presets);
        } else {
            // Replaces this fragment's own container with the list tagged "list", which
            // MainActivity.refreshPresets looks up. The back stack entry lets Back return to this
            // screen.
            getFragmentManager().beginTransaction().replace(getId(), new PresetListFragment(), "list").addToBackStack(null).commit();
        }
    }
}
