package x3;

import android.widget.AutoCompleteTextView;

/** Stand-in for the text field's dropdown end icon: m popup dirty, o time of the last toggle, u() shows or hides the dropdown. */
public final class j_2 {
    public final AutoCompleteTextView field;
    public boolean m;
    public long o;

    public j_2(AutoCompleteTextView field) { this.field = field; }

    public void u() {
        if (m) return;
        if (field.isPopupShowing()) field.dismissDropDown();
        else field.showDropDown();
    }
}
