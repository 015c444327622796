/*
 * Robolectric tests of the status dialog against a live service. Each attach starts the service
 * with an audio session id. The dialog is opened from the activity menu and found by its "status"
 * tag. Reading one effect parameter back shows whether the dialog has set it on a session. One
 * test moves the dialog from session 11 to 12 and then dismisses it; the other opens it with no
 * session.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.os.Looper;

import app.ui.StatusDialog;

import com.wstxda.viper4android.MainActivity;
import com.wstxda.viper4android.R;
import com.wstxda.viper4android.service.ViPERService;

import core.ViperManager;
import model.ViperSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private MainActivity activity;
    private ServiceController<ViPERService> service;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The service is only created here; each later attach call delivers a start command with a
        // new session id.
        service = Robolectric.buildService(ViPERService.class).create();
    }

    private ViperSession attach(int sessionId) {
        // The session id is also passed as the start id. The attached session is then read from
        // the manager's current preset, not from the service.
        service.withIntent(new Intent(activity, ViPERService.class).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId)).startCommand(0, sessionId);
        return (ViperSession) ViperManager.Companion.getInstance(activity).getCurrentPreset().connection.session.getValue();
    }

    private StatusDialog openStatus() {
        shadowOf(activity).clickMenuItem(R.string.status);
        // Idling the main looper lets the transaction from the menu click run, so the tag lookup
        // can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (StatusDialog) activity.getFragmentManager().findFragmentByTag("status");
    }

    private static int parameter(ViperSession session) {
        int[] value = new int[1];
        // Reads parameter 36866 into a one-slot array. The test expects 1 while the dialog is
        // attached to that session and 0 otherwise.
        session.effect.audioEffect.getParameter(36866, value);
        return value[0];
    }

    @Test
    public void statusFollowsTheSessionAndReleasesIt() throws Exception {
        ViperSession first = attach(11);
        assertEquals(11, first.sessionId);
        assertTrue(first.effect.audioEffect.getEnabled());
        StatusDialog dialog = openStatus();
        assertEquals(1, parameter(first));
        Ui.await(() -> dialog.messageView.getText().toString().startsWith("Session 11\nParameter 36866: 1"));

        ViperSession second = attach(12);
        // Switching to session 12 must reset the old session's parameter and disable its effect,
        // not only set the new one.
        assertEquals(0, parameter(first));
        assertEquals(1, parameter(second));
        assertFalse(first.effect.audioEffect.getEnabled());
        assertTrue(second.effect.audioEffect.getEnabled());
        Ui.await(() -> dialog.messageView.getText().toString().startsWith("Session 12"));

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal the last session is reset as well, and a session attached later (13)
        // starts at 0, so the closed dialog no longer acts.
        assertEquals(0, parameter(second));
        assertTrue(dialog.job.isCompleted());
        assertEquals(0, parameter(attach(13)));
    }

    @Test
    public void withoutSessionTheDialogOpensAndSetsNothing() {
        StatusDialog dialog = openStatus();
        assertTrue(dialog.mDialog.isShowing());
        // With nothing attached, the dialog holds no session and shows an empty message.
        assertNull(dialog.session);
        assertEquals("", dialog.messageView.getText().toString());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.job.isCompleted());
    }
}
