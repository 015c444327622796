/*
 * Robolectric tests for three UI callbacks: a touch listener that toggles a dropdown when the
 * finger lifts, a menu click listener that runs an action and then dismisses a snackbar, and a
 * dialog click listener that forwards clicks to a two-argument function. Each test records what
 * the callback did in a list and asserts on that list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import app.ui.DialogClickListener;
import app.ui.MenuClickListener;
import app.ui.TouchListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fingerLiftTogglesTheDropdownOncePer300Ms() {
        List<String> toggles = new ArrayList<>();
        // Overrides showDropDown to count toggles instead of showing a popup.
        DropdownMenuEndIconDelegate endIcon = new DropdownMenuEndIconDelegate(new AutoCompleteTextView(context) {
            @Override
            public void showDropDown() {
                toggles.add("show");
            }
        });
        TouchListener listener = new TouchListener(1, endIcon);
        View field = endIcon.field;
        // A finger going down neither consumes the event nor toggles, and it leaves the popup
        // clean.
        assertFalse(listener.onTouch(field, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertEquals(0, toggles.size());
        assertFalse(endIcon.dropdownPopupDirty);

        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        long before = System.currentTimeMillis();
        // The first lift toggles once, marks the popup dirty and stamps its activation time, which
        // is no earlier than before.
        assertFalse(listener.onTouch(field, up));
        assertEquals(1, toggles.size());
        assertTrue(endIcon.dropdownPopupDirty && endIcon.dropdownPopupActivatedAt >= before);
        // A second lift right away falls inside the 300 ms window and is ignored.
        listener.onTouch(field, up);
        assertEquals(1, toggles.size());
        // With a start time a minute in the future, the next lift toggles again, so the test
        // expects a negative elapsed time to count as outside the window.
        endIcon.dropdownPopupActivatedAt = System.currentTimeMillis() + 60_000;
        listener.onTouch(field, up);
        assertEquals(2, toggles.size());
    }

    @Test
    public void snackbarActionRunsThenDismisses() {
        View view = new View(context);
        Snackbar snackbar = Snackbar.make(view, "Saved", 0);
        snackbar.show();
        List<Boolean> cancelledWhenRun = new ArrayList<>();
        // The action records whether the snackbar's toast was already cancelled, which shows that
        // it runs before the dismissal.
        new MenuClickListener(snackbar, 1, (View.OnClickListener) clicked ->
                cancelledWhenRun.add(shadowOf(snackbar.toast).isCancelled())).onClick(view);
        assertEquals(List.of(false), cancelledWhenRun);
        assertTrue(shadowOf(snackbar.toast).isCancelled());
    }

    @Test
    public void dialogClicksOfKinds0And1ReachTheirAction() {
        List<Object> got = new ArrayList<>();
        DialogInterface dialog = new android.app.Dialog(context);
        // Records which only when the dialog itself is forwarded, so -1 and -3 (the positive and
        // neutral button codes) show that both arguments arrive unchanged.
        Function2 action = (forwarded, which) -> got.add(forwarded == dialog ? which : forwarded);
        new DialogClickListener(0, action).onClick(dialog, -1);
        new DialogClickListener(1, action).onClick(dialog, -3);
        assertEquals(List.of(-1, -3), got);
    }
}
