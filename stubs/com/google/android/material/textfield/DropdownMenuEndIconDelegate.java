/*
 * Toggles the dropdown unless it is dirty; the activation time is ignored here.
 */
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in for the text field's dropdown end icon. */
public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView field;
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView field) { this.field = field; }

    public void showHideDropdown() {
        if (dropdownPopupDirty) return;
        if (field.isPopupShowing()) field.dismissDropDown();
        else field.showDropDown();
    }
}
