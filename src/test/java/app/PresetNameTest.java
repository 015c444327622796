/*
 * Robolectric tests for the name dialog that saves a new preset or renames one. The setup keeps
 * the ActivityController so one test can recreate the activity, and seeds the device's preferences
 * with gain 3 so a saved file can be recognised by that entry. Dialogs open through the menu and
 * are fetched by fragment tag after the main looper idles.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PresetNameDialog;

import com.wstxda.viper4android.MainActivity;
import com.wstxda.viper4android.R;
import com.wstxda.viper4android.ViPERApp;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PresetNameTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // A PresetFile is made only to learn the sanitized device title, which names the
        // preferences file that saving copies.
        activity.getSharedPreferences(new app.audio.PresetFile(activity, "x").getSanitizedTitle(), 0)
                .edit().putInt("gain", 3).commit();
    }

    private PresetNameDialog openNew() {
        shadowOf(activity).clickMenuItem(R.string.new_preset);
        // Idling runs the pending fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (PresetNameDialog) activity.getFragmentManager().findFragmentByTag(MainActivity.TAG_NEW_PRESET);
    }

    private static void enter(PresetNameDialog dialog) {
        // Enter is sent as a down and an up event, as a real key press would be.
        dialog.textInputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        dialog.textInputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] presets() {
        // File.list returns names in no set order, so they are sorted before comparing.
        String[] names = ViPERApp.PRESET_DIRECTORY.list();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void savesNewPresetsByButtonAndEnterAndRenamesOne() throws Exception {
        PresetNameDialog dialog = openNew();
        AlertDialog alert = (AlertDialog) dialog.mDialog;
        assertTrue(alert.isShowing());
        assertEquals("Save", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.textInputEditText.setText("first");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File first = new File(ViPERApp.PRESET_DIRECTORY, "first");
        // The saved file holds the preferences XML, so it contains the seeded gain entry.
        assertTrue(PresetsTest.read(first).contains("name=\"gain\" value=\"3\""));

        RecyclerView list = PresetsTest.openList(activity, 1);
        dialog = openNew();
        dialog.textInputEditText.setText("second");
        // Enter submits like the Save button; the open list picks up the new file once the await
        // sees two rows.
        enter(dialog);
        Ui.await(() -> list.getChildCount() == 2);
        assertEquals("second", PresetsTest.rowName(list, 1));

        // Item 2 of row 0's menu is Rename; saving renames first to renamed, which still sorts
        // before second.
        PresetsTest.choose(list, 0, 2);
        PresetNameDialog rename = (PresetNameDialog) activity.getFragmentManager().findFragmentByTag(MainActivity.TAG_RENAME_PRESET);
        rename.textInputEditText.setText("renamed");
        ((AlertDialog) rename.mDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.await(() -> "renamed".equals(PresetsTest.rowName(list, 0)));
        assertEquals(Arrays.asList("renamed", "second"), Arrays.asList(presets()));
    }

    @Test
    public void emptyNameShowsTheErrorAndSavesNothing() {
        PresetNameDialog dialog = openNew();
        // An empty name shows its error and disables Save as soon as the dialog opens, and Enter
        // does not save either.
        assertEquals("The name must not be empty", dialog.textInputLayout.getError().toString());
        assertFalse(((AlertDialog) dialog.mDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        enter(dialog);
        dialog.textInputEditText.setText("a");
        // Typing clears the error.
        assertEquals(null, dialog.textInputLayout.getError());
        assertEquals(0, presets().length);
    }

    @Test
    public void neutralButtonOnlyClosesTheDialog() {
        PresetNameDialog dialog = openNew();
        dialog.textInputEditText.setText("kept out");
        ((AlertDialog) dialog.mDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.mDialog.isShowing());
        assertEquals(0, presets().length);
    }

    @Test
    public void typedNameSurvivesRecreation() {
        openNew().textInputEditText.setText("typed");
        // The typed text must survive recreation, in the dialog the new activity restores under
        // the same tag.
        controller.recreate();
        PresetNameDialog dialog = (PresetNameDialog) controller.get().getFragmentManager().findFragmentByTag(MainActivity.TAG_NEW_PRESET);
        assertEquals("typed", dialog.textInputEditText.getText().toString());
    }
}
