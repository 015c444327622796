/*
 * Robolectric tests for the preset folder and its list. Static helpers, also used by
 * PresetNameTest, set the output device, read and write files, open the list and drive a row's
 * popup menu. Preset files are plain copies of the device's shared-preferences XML, so loading and
 * overwriting are checked by comparing file contents.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.PresetFile;
import app.ui.PresetListFragment;
import app.ui.PresetNameDialog;
import app.ui.PresetsFragment;

import com.wstxda.viper4android.MainActivity;
import com.wstxda.viper4android.R;
import com.wstxda.viper4android.ViPERApp;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PresetsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Makes the current output device one with that product name. */
    static void setDevice(MainActivity activity, String productName) {
        // A wired-headphone device whose port name is set by reflection; ViperManager's device
        // title reads the first output device's product name.
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(device, "mPort"), "mName", productName);
        shadowOf(activity.getSystemService(AudioManager.class)).setOutputDevices(List.of(device));
    }

    static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Clicking the presets fragment's first child opens the list fragment; the await polls until
     * the RecyclerView has exactly rows children.
     */
    static RecyclerView openList(MainActivity activity, int rows) throws Exception {
        PresetsFragment presets = (PresetsFragment) activity.getFragmentManager().findFragmentByTag("presets");
        ((ViewGroup) presets.getView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PresetListFragment list = (PresetListFragment) activity.getFragmentManager().findFragmentByTag("list");
        RecyclerView view = (RecyclerView) ((ViewGroup) list.getView()).getChildAt(0);
        Ui.await(() -> view.getChildCount() == rows);
        return view;
    }

    static String rowName(RecyclerView list, int row) {
        // Reads the row's text_view through getChildAt, so row is a child position, not an adapter
        // position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void presetFolderIsMadeAndAnEmptyOneIsNoticed() throws Exception {
        File dir = ViPERApp.PRESET_DIRECTORY;
        assertTrue(dir.isDirectory());
        ((ViewGroup) activity.getFragmentManager().findFragmentByTag("presets").getView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No presets in " + dir, ShadowToast.getTextOfLatestToast());
        assertNull(activity.getFragmentManager().findFragmentByTag("list"));
    }

    @Test
    public void listShowsThePresetsByName() throws Exception {
        write(new File(ViPERApp.PRESET_DIRECTORY, "rock"), "r");
        write(new File(ViPERApp.PRESET_DIRECTORY, "jazz"), "j");
        // Rows are sorted by name: jazz comes first although rock was written first.
        RecyclerView list = openList(activity, 2);
        assertEquals("jazz", rowName(list, 0));
        assertEquals("rock", rowName(list, 1));
    }

    @Test
    public void rowMenuLoadsOverwritesRenamesAndDeletes() throws Exception {
        setDevice(activity, "Buds/Pro L");
        String title = new PresetFile(activity, "x").getSanitizedTitle();
        // The slash in the product name is percent-encoded as %2F and the trailing L is dropped,
        // giving the preferences name.
        assertEquals("Buds%2FPro", title);
        activity.getSharedPreferences(title, 0).edit().putInt("gain", 5).commit();
        // SharedPreferences keeps each file as name.xml under shared_prefs in the app's data
        // directory; this is the file that presets copy.
        File settings = new File(activity.getApplicationInfo().dataDir + "/shared_prefs", title + ".xml");
        File jazz = new File(ViPERApp.PRESET_DIRECTORY, "jazz");
        File rock = new File(ViPERApp.PRESET_DIRECTORY, "rock");
        write(jazz, "jazz settings");
        write(rock, "rock settings");
        RecyclerView list = openList(activity, 2);

        // Item 1, Overwrite, on row 1 copies the current settings file over rock byte for byte.
        PopupMenu popup = choose(list, 1, 1);
        Menu menu = popup.getMenu();
        assertArrayEquals(new String[] {"Load", "Overwrite", "Rename", "Delete"}, new String[] {
                menu.getItem(0).getTitle().toString(), menu.getItem(1).getTitle().toString(),
                menu.getItem(2).getTitle().toString(), menu.getItem(3).getTitle().toString()});
        assertEquals(read(settings), read(rock));

        // Clicking the row itself opens a fresh popup; its item 0, Load, copies jazz into the
        // settings file.
        list.getChildAt(0).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu() != popup);
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(0));
        assertEquals("jazz settings", read(settings));

        // Rename on row 0 opens the name dialog prefilled with the old name.
        choose(list, 0, 2);
        PresetNameDialog rename = (PresetNameDialog) activity.getFragmentManager().findFragmentByTag(MainActivity.TAG_RENAME_PRESET);
        assertEquals("jazz", rename.textInputEditText.getText().toString());

        // Delete removes the file at once; the list shrinks to one row only after the await.
        choose(list, 1, 3);
        assertFalse(rock.exists());
        Ui.await(() -> list.getChildCount() == 1);
        assertEquals("jazz", rowName(list, 0));
    }

    /** Opens the row's menu by its button and chooses the item. */
    static PopupMenu choose(RecyclerView list, int row, int item) {
        list.getChildAt(row).findViewById(R.id.menu_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the item of that id, then idles the main looper
        // so dialogs and fragment changes take effect before the caller checks them.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
