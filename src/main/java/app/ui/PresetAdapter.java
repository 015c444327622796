package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import c1.l0_2;
import c1.n0_2;
import c1.t1_2;
import c1.u0_2;

import com.wstxda.viper4android.R;
import com.wstxda.viper4android.databinding.PresetItemBinding;

import diff.PresetDiffCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists preset names from the differ's current list. Size and items both come from that list.
 */
public final class PresetAdapter extends u0_2 {
   public final PresetListFragment owner;
   public final c1.g_2 differ;

   public PresetAdapter(PresetListFragment listFragment) {
      super();
      this.owner = listFragment;
      PresetDiffCallback diffCallback = new PresetDiffCallback();
      l0_2 listListener = new l0_2(this);
      Object lock = c1.g_2.h;
      n0_2 updateCallback = new n0_2(this);
      c1.c_2 configBuilder = new c1.c_2();
      // Fall back to a shared background executor for diffing
      if (configBuilder.a == null) {
         synchronized (c1.c_2.b) {
            if (c1.c_2.c == null) {
               // The two-thread pool is created once, under the c1.c_2.b lock, and then shared by
               // every adapter that has no executor of its own.
               c1.c_2.c = Executors.newFixedThreadPool(2);
            }
         }
         configBuilder.a = c1.c_2.c;
      }
      Executor executor = configBuilder.a;
      c1.j_2 config = new c1.j_2(executor, diffCallback);
      this.differ = new c1.g_2(updateCallback, config);
      // listListener is added only after the differ exists, so it sees every list the differ
      // publishes.
      this.differ.d.add(listListener);
   }

   @Override
   public final int a() {
      // The count changes only when the differ publishes a new list.
      return this.differ.f.size();
   }

   @Override
   public final void d(t1_2 holder, int position) {
      PresetViewHolder viewHolder = (PresetViewHolder) holder;
      RecyclerView recyclerView = viewHolder.r;
      // The position is read from the holder's RecyclerView, not from the position argument. It is
      // -1 when the holder has no RecyclerView.
      int adapterPosition = recyclerView == null ? -1 : recyclerView.F(viewHolder);
      Object item = this.differ.f.get(adapterPosition);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      CharSequence name = (CharSequence) item;
      PresetItemBinding binding = viewHolder.binding;
      binding.textView.setText(name);
      // Click listeners are set again on every bind, so a reused holder acts on its current
      // binding.
      ItemClickListener itemClickListener = new ItemClickListener(1, binding);
      viewHolder.a.setOnClickListener(itemClickListener);
      binding.menuMore.setOnClickListener(new MenuClickListener(viewHolder, 0, binding));
   }

   @Override
   public final t1_2 e(RecyclerView parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preset_item, parent, false);
      // missingId records which lookup failed, so the exception names that view. menu_more is
      // checked first, then text_view.
      int missingId = R.id.menu_more;
      AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.menu_more);
      if (menuButton != null) {
         missingId = R.id.text_view;
         AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view);
         if (textView != null) {
            PresetItemBinding binding = new PresetItemBinding((ConstraintLayout) view, menuButton, textView);
            return new PresetViewHolder(this.owner, binding);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
