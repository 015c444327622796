/*
 * Shows a list of preset names in a RecyclerView. The list is kept in an AsyncListDiffer, which
 * diffs new lists off the main thread with PresetDiffCallback and posts changes back to this
 * adapter. Each row is a PresetViewHolder whose click goes to an ItemClickListener and whose more
 * button opens the preset menu through MenuClickListener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.wstxda.viper4android.R;
import com.wstxda.viper4android.databinding.PresetItemBinding;

import diff.PresetDiffCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class PresetAdapter extends RecyclerView.Adapter {
   public final PresetListFragment owner;
   public final AsyncListDiffer differ;

   public PresetAdapter(PresetListFragment listFragment) {
      super();
      this.owner = listFragment;
      PresetDiffCallback diffCallback = new PresetDiffCallback();
      AsyncListDiffer.ListListener listListener = (previousList, currentList) -> { };
      // Updates from the differ are applied to this adapter through AdapterListUpdateCallback.
      AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
      AsyncDifferConfig.Builder configBuilder = new AsyncDifferConfig.Builder();
      // Fall back to a shared background executor for diffing
      if (configBuilder.mBackgroundThreadExecutor == null) {
         synchronized (AsyncDifferConfig.Builder.sExecutorLock) {
            if (AsyncDifferConfig.Builder.sDiffExecutor == null) {
               // The two-thread pool is created once, under the sExecutorLock lock, and then shared by
               // every adapter that has no executor of its own.
               AsyncDifferConfig.Builder.sDiffExecutor = Executors.newFixedThreadPool(2);
            }
         }
         configBuilder.mBackgroundThreadExecutor = AsyncDifferConfig.Builder.sDiffExecutor;
      }
      Executor executor = configBuilder.mBackgroundThreadExecutor;
      AsyncDifferConfig config = new AsyncDifferConfig(executor, diffCallback);
      this.differ = new AsyncListDiffer(updateCallback, config);
      this.differ.mListeners.add(listListener);
   }

   @Override
   public final int getItemCount() {
      // Counts the differ's current read-only list, so it reflects the last submitted list once
      // its diff has been applied.
      return this.differ.mReadOnlyList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PresetViewHolder viewHolder = (PresetViewHolder) holder;
      RecyclerView recyclerView = viewHolder.mOwnerRecyclerView;
      // The item is looked up by the holder's adapter position in its RecyclerView rather than the
      // position argument; with no owner RecyclerView the position is -1.
      int adapterPosition = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(viewHolder);
      Object item = this.differ.mReadOnlyList.get(adapterPosition);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      // Each item is cast to CharSequence, the preset name shown in the row.
      CharSequence name = (CharSequence) item;
      PresetItemBinding binding = viewHolder.binding;
      binding.textView.setText(name);
      // Listeners are set again on every bind, replacing those from the row's previous item, so
      // recycled rows act on their new name.
      ItemClickListener itemClickListener = new ItemClickListener(1, binding);
      viewHolder.itemView.setOnClickListener(itemClickListener);
      binding.menuMore.setOnClickListener(new MenuClickListener(viewHolder, 0, binding));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preset_item, parent, false);
      int missingId = R.id.menu_more;
      // missingId tracks the view being looked up, so the exception below names the first one
      // absent: if menu_more is found but text_view is not, the message names text_view.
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
