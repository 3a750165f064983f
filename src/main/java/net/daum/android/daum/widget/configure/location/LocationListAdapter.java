/*
 * Backs a list of saved locations, each row showing a location name and a delete icon. Items
 * arrive either as a whole list or one at a time from search suggestions; single suggestions are
 * converted to coordinate items and skipped when a row with the same location name exists. Tapping
 * a row's delete icon maps the icon's position tag back to its item, removes it, tells the
 * registered listener and redraws.
 */
package net.daum.android.daum.widget.configure.location;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.data.weather.AddressSuggestItem;
import net.daum.android.daum.data.weather.CoordinateInfoItem;

public class LocationListAdapter extends BaseAdapter implements View.OnClickListener {

    private List<CoordinateInfoItem> mItemList;
    private LocationListListener mListListener;


    /**
     * Null or empty input is ignored, so this cannot clear the list; a non-empty list is kept by
     * reference.
     */
    public void setmItemList(List<CoordinateInfoItem> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<CoordinateInfoItem> getItemList() {
        return mItemList;
    }

    /**
     * Returns false without changes when the suggestion's name equals an existing item's location.
     * Pass notify as false to add several items before a single refresh.
     */
    public boolean addItem(AddressSuggestItem item, boolean notify) {
        if (mItemList == null) {
            mItemList = new ArrayList<CoordinateInfoItem>();
        }

        boolean isDupl = false;
        for (CoordinateInfoItem i : mItemList) {
            if (item.getName().equals(i.getLocation())) {
                isDupl = true;
                break;
            }
        }

        if (isDupl) {
            return false;
        }

        mItemList.add(item.toCoordinateInfoItem());

        if (notify) {
            notifyDataSetChanged();
        }

        return true;
    }

    /**
     * Removal uses equality, so an item not in the list leaves it unchanged, yet the listener is
     * still called and the list still redrawn.
     */
    public void deleteItem(CoordinateInfoItem deleteCoordinateInfoItem) {
        if (mItemList == null || mItemList.isEmpty()) {
            return;
        }

        mItemList.remove(deleteCoordinateInfoItem);

        mListListener.deleteSelectedLocation();

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mItemList != null && !mItemList.isEmpty() ? mItemList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (itemView == null) {
            itemView = View.inflate(parent.getContext(), R.layout.view_location_search_item, null);
        }
        // Keeps the row view itself from handling clicks.
        itemView.setClickable(false);

        ImageView deleteBtn = (ImageView) itemView.findViewById(R.id.delete);
        // The row index is stored on the icon so the shared click handler can find the item to
        // delete; it is set on every bind because recycled views move between positions.
        deleteBtn.setTag(position);
        deleteBtn.setOnClickListener(this);

        CoordinateInfoItem coordinateInfoItem = mItemList.get(position);
        String location = coordinateInfoItem.getLocation();

        TextView locationAddressView = (TextView) itemView.findViewById(R.id.current_location_address);
        locationAddressView.setText(location);
        return itemView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete && v.getTag() != null) {
            int position = ((Integer) v.getTag()).intValue();
            CoordinateInfoItem coordinateInfoItem = mItemList.get(position);

            deleteItem(coordinateInfoItem);
        }
    }

    public void setLocationListListener(LocationListListener listener) {
        this.mListListener = listener;
    }

}
