/*
 * Sizes the list's footer row so the footer fills the space the other rows leave in the parent.
 * The size is computed on each bind from the parent's measured height and the row and divider
 * heights. If that space would not show the grey area, the footer wraps its content instead.
 */
package net.daum.android.daum.notilist.holder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewNotiListItemFooterBinding;

public class FooterNotiHolder extends BaseNotiHolder {

    /**
     * Kept so bind can read resources and the parent's measured height, which is 0 until the
     * parent is measured.
     */
    private final ViewGroup parent;

    public static FooterNotiHolder newInstance(LayoutInflater layoutInflater, ViewGroup parent) {
        ViewNotiListItemFooterBinding binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.view_noti_list_item_footer, parent, false));
        return new FooterNotiHolder(binding, parent);
    }

    protected FooterNotiHolder(ViewNotiListItemFooterBinding binding, ViewGroup parent) {
        super(binding.getRoot());
        this.parent = parent;
    }

    @Override
    public void bind(int notiCount) {
        Resources res = parent.getResources();

        int notiItemHeight = res.getDimensionPixelSize(R.dimen.noti_list_item_height);
        int notiDivderHeight = res.getDimensionPixelSize(R.dimen.noti_list_divider_height);

        // For example, with a parent 1000 px tall, 100 px rows, 1 px dividers and notiCount 5:
        // 1000 - (400 + 4) = 596 px.
        int footerHeight = parent.getMeasuredHeight() - ((notiItemHeight * (notiCount - 1)) + (notiDivderHeight * (notiCount - 1)));

        // A negative result is also caught here, since it falls below the grey area height.
        if (footerHeight <= res.getDimensionPixelSize(R.dimen.noti_list_bottom_message_grey_area_height)) {
            // 여유 공간이 회색 영역 높이보다 작아 회색 영역이 안보일 경우에는
            // 굳이 여유 공간을 추가하지 않는다.
            footerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Layout params exist because inflate was given the parent, which builds them even when
        // not attaching.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.height = footerHeight;
        itemView.setLayoutParams(lp);
    }
}
