/*
 * Lists preset names from the preset folder in a RecyclerView inside a ScrollView. refresh
 * re-reads the folder and can be called again after files change, once onCreateView has made the
 * adapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wstxda.viper4android.ViPERApp;

import java.util.Arrays;

/**
 * Lists the presets, the files of the preset folder, by name.
 */
public final class PresetListFragment extends Fragment {
    public PresetAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        // The adapter must exist before refresh submits a list to its differ.
        adapter = new PresetAdapter(this);
        list.setAdapter(adapter);
        refresh();
        ScrollView root = new ScrollView(requireContext());
        root.addView(list);
        return root;
    }

    public void refresh() {
        String[] names = ViPERApp.PRESET_DIRECTORY.list();
        // File.list gives null when the folder is missing or can't be read, so an empty list is
        // shown instead.
        if (names == null) {
            names = new String[0];
        }
        // Sorts in plain String order, so "B" comes before "a".
        Arrays.sort(names);
        adapter.differ.submitList(Arrays.asList(names));
    }
}
