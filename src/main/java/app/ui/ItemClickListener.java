package app.ui;

import android.view.View;

import com.wstxda.viper4android.databinding.PresetItemBinding;

/**
 * kind 1: a click on a preset row opens the row's menu, as its menu button does.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PresetItemBinding binding;

    public ItemClickListener(int kind, PresetItemBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.menuMore.performClick();
    }
}
