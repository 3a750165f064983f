/*
 * Shows one page of the tab switcher: either a placeholder that asks for a new tab, or a thumbnail
 * of an open tab with a close button and its title as accessibility text. Tab data is stored in
 * the arguments by newInstance and read again in onCreate. The image comes from the in-memory
 * bitmap cache or from a snapshot file. While its view exists, the fragment listens on the event
 * bus and refreshes its image, title and url when a capture event names its web view id. Clicks
 * and swipes go to the page click listener together with the tab index.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.koushikdutta.ion.Ion;
import com.squareup.otto.Subscribe;

import java.io.File;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.browser.model.BrowserTabData;
import net.daum.android.daum.browser.persistent.SnapshotFileUtils;
import net.daum.android.daum.browser.ui.view.TabContainerViewPager;
import net.daum.android.daum.browser.ui.view.TabThumbnailView;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.framework.otto.BusProvider;

public class DaumTabThumbFragment extends Fragment implements View.OnClickListener,
		TabThumbnailView.TabThumbnailListener {
	/**
	 * NO_ITEM builds the new-tab placeholder; NORMAL_ITEM, or any other value, builds a tab
	 * thumbnail.
	 */
	public static final int NO_ITEM = -1;
	public static final int NORMAL_ITEM = 1;
	private ImageButton closeButton;
	private int index;
	private TabContainerViewPager.OnPageClickListener onPageClickListener;
	private ImageView thumbImageView;
	private View tabThumb;
	private int type = NORMAL_ITEM;
    private String browserViewId;
    private ViewGroup tabThumbFrame;
    /**
     * -9 means no size has been set; the size is applied to the view only when thumbWidth is zero
     * or more.
     */
    private int thumbWidth = -9;
    private int thumbHeight = -9;
    private String title;
    private String url;
    private TabThumbnailView.TabThumbnailSlidingChangeListener mTabThumbnailSlidingChangeListener;
    private TabThumbnailView mTabThumbnailView;

    private boolean privateMode;

	/**
	 * The fields are set directly and also stored in the arguments, which onCreate reads back. A
	 * null info leaves browserViewId null, so no thumbnail image is ever loaded.
	 */
	public static DaumTabThumbFragment newInstance(int index, BrowserWebViewInfo info, int type) {
		DaumTabThumbFragment f = new DaumTabThumbFragment();
		Bundle args = new Bundle();
		args.putInt("index", index);
		args.putInt("type", type);
        args.putParcelable("browserWebViewInfo", info);

		f.type = type;
		f.index = index;
		f.title = info == null ? null : info.getTitle();
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			index = args.getInt("index");
			type = args.getInt("type");
            BrowserWebViewInfo bwvInfo = args.getParcelable("browserWebViewInfo");
            // Without info, the title set by newInstance stays, and the id, url and private flag
            // keep their current values.
            if (bwvInfo != null) {
                title = bwvInfo.getTitle();
                browserViewId = bwvInfo.getWebViewId();
                url = bwvInfo.getUrl();
                privateMode = bwvInfo.isPrivateBrowsing();
            }
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        View view = null;

		// The placeholder clears title and url so that getTitle and getUrl return null for it.
		if (type == NO_ITEM) {
			view = inflater.inflate(R.layout.fragment_tab_nothumb, null);
			thumbImageView = (ImageView) view.findViewById(R.id.tab_thumb_new);
			thumbImageView.setOnClickListener(this);
			tabThumb = view.findViewById(R.id.tab_thumb_new);
            title = null;
            url = null;
		} else {
            mTabThumbnailView = (TabThumbnailView) inflater.inflate(R.layout.fragment_tab_thumb, null);
            view = mTabThumbnailView;
            mTabThumbnailView.setTabThumbnailListener(this);
            // A sliding listener set before the view existed was only kept in the field and is
            // attached here.
            mTabThumbnailView.setTabThumbnailSlidingChangeListener(mTabThumbnailSlidingChangeListener);
            thumbImageView = (ImageView) view.findViewById(R.id.tab_thumb);

            tabThumbFrame = (ViewGroup) view.findViewById(R.id.tab_thumb_frame);
            // Private tabs show the private marker and put a fixed color filter over the
            // thumbnail.
            if (privateMode) {
                view.findViewById(R.id.view_private).setVisibility(View.VISIBLE);
                thumbImageView.setColorFilter(0xcc2c2c2c);
            }

            if (tabThumbFrame != null) {
                // An empty or null title falls back to a fixed placeholder description.
                if (TextUtils.isEmpty(title)) {
                    tabThumbFrame.setContentDescription("제목 없는 페이지.");
                } else {
                    tabThumbFrame.setContentDescription(title);
                }
            }

            closeButton = (ImageButton) view.findViewById(R.id.close);

			tabThumb = view.findViewById(R.id.tab_thumb);
            loadTabThumbnail(browserViewId, thumbImageView);

		}

		// closeButton is found only in the thumbnail layout, so this check also keeps
		// mTabThumbnailView non-null. The button's visibility and sliding both follow the current
		// user-visible hint.
		if (closeButton != null) {
			closeButton.setVisibility(getUserVisibleHint() ? View.VISIBLE :View.INVISIBLE);
            mTabThumbnailView.setSlidingEnabled(getUserVisibleHint());
		}

		// Applies a size set by setThumbSize before the view existed. For example,
		// setThumbSize(300, 500) stores width 300, which is copied here, while the default -9
		// skips this step.
		if (tabThumb != null && thumbWidth >= 0) {
			ViewGroup.LayoutParams param = tabThumb.getLayoutParams();
			param.width = thumbWidth;
			param.height = thumbHeight;
			tabThumb.setLayoutParams(param);
		}

		// This registration pairs with the unregister in onDestroyView, so capture events arrive
		// only while the view exists.
		BusProvider.getInstance().register(this);

		return view;
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// Before the view exists closeButton is null and only the hint is recorded; onCreateView
		// reads that hint later.
		if (closeButton != null) {
			closeButton.setVisibility(isVisibleToUser ? View.VISIBLE :View.INVISIBLE);
            mTabThumbnailView.setSlidingEnabled(isVisibleToUser);

		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		BusProvider.getInstance().unregister(this);
	}

	/**
	 * Stores the size for onCreateView and, if the view already exists, resizes it at once.
	 */
	public void setThumbSize(int widthPixel, int heightPixel) {
		this.thumbWidth = widthPixel;
		this.thumbHeight = heightPixel;

		if (tabThumb != null) {
			ViewGroup.LayoutParams param = tabThumb.getLayoutParams();
			param.width = thumbWidth;
			param.height = thumbHeight;
			tabThumb.setLayoutParams(param);
		}
	}

	public void setOnPageClickListener(TabContainerViewPager.OnPageClickListener onPageClickListener) {
		this.onPageClickListener = onPageClickListener;
	}

    /**
     * Kept in a field so that onCreateView can attach it when the view is created later.
     */
    public void setTabThumbnailSlidingChangeListener(TabThumbnailView.TabThumbnailSlidingChangeListener listener) {
        this.mTabThumbnailSlidingChangeListener = listener;
        if (mTabThumbnailView != null) {
            mTabThumbnailView.setTabThumbnailSlidingChangeListener(mTabThumbnailSlidingChangeListener);
        }
    }

    public String getBrowserViewId() {
        return browserViewId;
    }

    public void setBrowserViewId(String browserViewId) {
        this.browserViewId = browserViewId;
    }

    public void setPrivateMode(boolean privateMode) {
        this.privateMode = privateMode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
	public void onClick(View v) {
		// Only the placeholder's image registers this fragment as its click listener, so the one
		// handled id requests a new tab.
		switch (v.getId()) {
        case R.id.tab_thumb_new:
            if (null != onPageClickListener) {
                onPageClickListener.onPageQueryNew();
            }
            break;

        }
	}

    /**
     * Reacts only when the captured tab's id equals this fragment's browserViewId; a null capture
     * id is ignored.
     */
    @Subscribe
    public void onThumbnailCaptured(UiEvent.OnThumbnailCapture event) {
        BrowserTabData browserTabData = event.data;
        String captureId = browserTabData.getId();
        if (captureId != null && captureId.equals(browserViewId)) {
            loadTabThumbnail(browserViewId, thumbImageView);
            title = browserTabData.getTitle();
            url = browserTabData.getUrl();
            if (tabThumbFrame != null) {
                if (TextUtils.isEmpty(title)) {
                    tabThumbFrame.setContentDescription("제목 없는 페이지.");
                } else {
                    tabThumbFrame.setContentDescription(title);
                }
            }
        }
    }

    /**
     * Forwards a close request for this tab's index, together with the close button view.
     */
    @Override
    public void onRemoveTabThumbnail() {
        if (null != onPageClickListener) {
            onPageClickListener.onPageQueryClose(this.index, closeButton);
        }
    }

    /**
     * Forwards a selection of this tab's index, together with the thumbnail view.
     */
    @Override
    public void onSelectTabThumbnail() {
        if (null != onPageClickListener) {
            onPageClickListener.onPageClick(this.index, tabThumb);
        }
    }

    /**
     * Checks the cache first and shows a cached bitmap at once unless it has been recycled.
     * Otherwise, if the snapshot file for the id exists, Ion loads it into the image view. If
     * neither is found, the image is left unchanged.
     */
    private void loadTabThumbnail(String id, ImageView imageView) {
        if (!TextUtils.isEmpty(id) && thumbImageView != null) {
            Bitmap bitmap = BitmapUtils.getBitmapCache(id);
            if (bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
            } else {
                String path = SnapshotFileUtils.path(id, "browser_thumbnail");

                File f = new File(path);
                if (f.exists()) {
                    Ion.with(getActivity())
                            .load(path)
                            .intoImageView(imageView);
                }
            }
        }
    }

    public int getType() {
		return type;
	}

}
