/*
 * Asks for a preset name in a single-line text field inside a TextInputLayout. onCreate builds the
 * field and layout and keeps the saved bundle. configureDialog then puts the layout in the dialog
 * with a positive button handled by DialogClickListener kind 2, and onStart fills the field. The
 * other overrides read the fields onCreate sets, so it must run first or they throw
 * UninitializedPropertyAccessException.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wstxda.viper4android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PresetNameDialog extends BaseDialogFragment {
   public TextInputEditText textInputEditText;
   public TextInputLayout textInputLayout;
   public Bundle savedState;

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      CharSequence text;
      if (this.textInputEditText != null) {
         text = this.textInputEditText.getText();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
         throw null;
      }

      // The typed text is saved under arg_saved_text before the superclass saves its own state,
      // and onStart reads it back.
      outState.putCharSequence("arg_saved_text", text);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onStart() {
      super.onStart();
      TextInputEditText editText = this.textInputEditText;
      if (editText != null) {
         Bundle state = this.savedState;
         CharSequence text;
         // Text restored from a saved state wins over initialText, which wins over an empty
         // string; for example, after rotation the half-typed name comes back instead of the
         // initial one.
         if (state != null && (text = state.getCharSequence("arg_saved_text")) != null) {
            editText.setText(new SpannableStringBuilder(text));
         } else {
            text = this.initialText;
            if (text != null) {
               editText.setText(new SpannableStringBuilder(text));
            } else {
               editText.setText(new SpannableStringBuilder(""));
            }
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
         throw null;
      }
   }

   @Override
   public final void configureDialog(MaterialAlertDialogBuilder builder) {
      builder.setPositiveButton(this.positiveButtonText, new DialogClickListener(2, this));
      TextInputLayout layout = this.textInputLayout;
      if (layout != null) {
         // Setting the builder's view makes the layout the dialog's content.
         builder.P.mView = layout;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("textInputLayout");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TypedArray attributes = this.requireContext().obtainStyledAttributes(new int[]{android.R.attr.dialogPreferredPadding});
      // If the theme lacks dialogPreferredPadding, the default -1.0 gives a padding of -1.
      int padding = (int)attributes.getDimension(0, -1.0F);
      attributes.recycle();
      TextInputEditText editText = new TextInputEditText(this.requireContext(), null);
      editText.setSingleLine(true);
      editText.setBackground(null);
      editText.addTextChangedListener(new PresetNameWatcher(1, this));
      editText.setOnKeyListener(new KeyListener(this));
      this.textInputEditText = editText;
      TextInputLayout layout = new TextInputLayout(this.requireContext(), null);
      layout.setErrorEnabled(true);
      // The layout starts in the empty-name error state before any text is set.
      layout.setError(this.getString(R.string.dialog_preset_error_empty));
      layout.setHelperText(this.getString(R.string.dialog_preset_new_placeholder));
      layout.setPadding(padding, 0, padding, 0);
      TextInputEditText input = this.textInputEditText;
      if (input != null) {
         layout.addView(input);
         this.textInputLayout = layout;
         // savedState is kept until onStart, when the field exists and can be filled.
         this.savedState = savedInstanceState;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
         throw null;
      }
   }
}
