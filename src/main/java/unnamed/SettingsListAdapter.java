/*
 * RecyclerView adapter for a single-choice list of labelled options. items supply the row text,
 * values is a float array kept alongside them, and selectedIndex marks the checked row. Each bound
 * row gets a RowClickListener that carries its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    /**
     * Row whose check mark is shown. A value outside 0 to items.length - 1 leaves every row
     * unchecked.
     */
    public int selectedIndex;
    public final SettingsContainer context;
    public final float[] values;
    public final String[] items;

    public SettingsListAdapter(SettingsContainer bVar, String[] strArr, float[] fArr) {
        this.context = bVar;
        this.items = strArr;
        this.values = fArr;
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingsViewHolder(LayoutInflater.from(this.context.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder qVar, int i) {
        SettingsViewHolder viewHolder = (SettingsViewHolder) qVar;
        int length = this.items.length;
        String[] strArr = this.items;
        if (i < length) {
            viewHolder.titleView.setText(strArr[i]);
        }
        if (i == this.selectedIndex) {
            viewHolder.itemView.setSelected(true);
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setSelected(false);
            // INVISIBLE rather than GONE keeps the check mark's space, so titles stay aligned
            // across checked and unchecked rows.
            viewHolder.checkView.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new RowClickListener(this, i, 0));
    }
}
