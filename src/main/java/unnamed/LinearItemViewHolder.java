/*
 * Uses binding.slotA, which must be a LinearLayout, as the item view, then hands that view to
 * ActionRunner.attach.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {
   public final TaggedHolder binding;

   public LinearItemViewHolder(TaggedHolder binding) {
      super((LinearLayout) binding.slotA);
      this.binding = binding;
      ActionRunner.attach(this.itemView);
   }
}
