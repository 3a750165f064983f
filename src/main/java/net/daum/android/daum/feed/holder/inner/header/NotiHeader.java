/*
 * Header that shows a login prompt to signed-out users and a count badge on its notification bar.
 * The constructor finds both containers and the badge inside the feed header container, and routes
 * clicks on the login container through Header. Each bindView call reads login state from
 * AppLoginManager and the count from FeedNotiManager at that moment. Changes made after binding
 * only show once the header is bound again.
 */
package net.daum.android.daum.feed.holder.inner.header;

import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.feed.FeedNotiManager;
import net.daum.android.daum.feed.ItemEventListener;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.holder.inner.Header;

public class NotiHeader extends Header {

    private View loginContainer;

    protected View notiBarContainer;

    /**
     * May be null when the layout has no badge view, and updateBadgeCount checks for that before
     * touching it.
     */
    private final TextView notiBarBadge;

    public NotiHeader(View view, ItemEventListener listener) {
        super(view, listener);

        View container = view.findViewById(R.id.feed_header_container);

        loginContainer = container.findViewById(R.id.feed_login_container);
        notiBarContainer = container.findViewById(R.id.feed_notibar_container);

        notiBarBadge = (TextView)container.findViewById(R.id.notibar_badge);

        setClickEventListener(loginContainer);
    }

    @Override
    public void bindView(Item item) {
        AppLoginManager loginManager = AppLoginManager.getInstance();
        if (loginManager.isLogin()) {
            loginContainer.setVisibility(View.GONE);

        } else {
            loginContainer.setVisibility(View.VISIBLE);
        }

        updateBadgeCount();
    }

    private void updateBadgeCount() {
        if (notiBarBadge != null) {
            int badge = FeedNotiManager.getInstance().getBadgeCount();
            // A count of zero or less hides the badge; a count of 3 shows it with the text "3".
            if (badge > 0) {
                notiBarBadge.setVisibility(View.VISIBLE);
                notiBarBadge.setText(String.valueOf(badge));
            } else {
                notiBarBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int initFlag() {
        return 0;
    }
}
