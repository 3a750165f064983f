/*
 * Custom address bar layout that paints a white rounded box with a grey outline behind its child
 * views and shows the current address or page title. Taps on the address text, reload/stop,
 * bookmark and tab-list buttons are logged and then forwarded to an ActionsAddressBar listener.
 * init runs from every constructor to load sizes and paints, while onFinishInflate binds the child
 * views, so setters that touch those views need inflation to be finished first. setAddress records
 * originUrl, and setBookmarkDrawable applies bookmark state only for that same URL.
 * setBrowserWebViewInfo switches colors between private and normal browsing.
 */
package net.daum.android.daum.browser.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ActionsAddressBar;
import net.daum.android.daum.browser.BrowserWebViewInfo;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.view.TintedImageButton;
import net.daum.android.framework.net.URLUtils;

public class BrowserAddressBar extends LinearLayout implements View.OnClickListener {
	private ActionsAddressBar actions;
	private TextView addressTextView;
	private ImageButton refreshOrStopButton;
	private ImageView addBookmark;
	private TintedImageButton showTabListButton;
	private TextView showTabListNumber;
	private RelativeLayout addressLayout;
	
	private Paint addressBarPaint;
	private Paint addressBarStrokePaint;
	private RectF addressBarRect;
	private float cornerRadius;
	private float addressBarStrokeWidth;
	private int addresBarHeight;
	private BrowserWebViewInfo browserWebViewInfo;
	private boolean isBookmarked;
	private int animateSizeLeft;
	private int animateSizeRight;
	private int animateSizeTop;
	private int animateSizeBottom;

	
	private boolean isPageLoadingFinished;
	private String originUrl;
	
	public BrowserAddressBar(Context context) {
		super(context);
		init();
	}

	public BrowserAddressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public BrowserAddressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// A LinearLayout skips onDraw by default, so this flag must be cleared or the rounded box
		// would never be painted.
		this.setWillNotDraw(false);
		Resources res = getResources();
		addresBarHeight = res.getDimensionPixelSize(R.dimen.browser_address_bar_height);
		// The left, top and bottom insets all use the top-margin dimension; the right inset uses
		// the button width, so the box ends that far before the right padding.
		animateSizeLeft = res.getDimensionPixelSize(R.dimen.browser_address_bar_margin_top);
		animateSizeRight = res.getDimensionPixelSize(R.dimen.browser_address_bar_button_width);
		animateSizeTop = res.getDimensionPixelSize(R.dimen.browser_address_bar_margin_top);
		animateSizeBottom = res.getDimensionPixelSize(R.dimen.browser_address_bar_margin_top);
		
		cornerRadius = res.getDimensionPixelSize(R.dimen.browser_address_bar_corner_radius);
		addressBarStrokeWidth = res.getDimensionPixelSize(R.dimen.browser_address_bar_stroke_width);
		addressBarRect = new RectF();
		
		
		addressBarPaint = new Paint();
		addressBarPaint.setAntiAlias(true);
		addressBarPaint.setStyle(Paint.Style.FILL);
		addressBarPaint.setColor(Color.WHITE);
		
		addressBarStrokePaint = new Paint();
		addressBarStrokePaint.setAntiAlias(true);
		addressBarStrokePaint.setStyle(Paint.Style.STROKE);
		addressBarStrokePaint.setStrokeWidth(addressBarStrokeWidth);
		// This default outline color matches the one restored for normal browsing in
		// setBrowserWebViewInfo.
		addressBarStrokePaint.setColor(0xFFC9C9C9);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addBookmark = (ImageView) findViewById(R.id.add_bookmark);
		addressTextView = (TextView) findViewById(R.id.edit_text);
		refreshOrStopButton = (ImageButton) findViewById(R.id.reload_or_stop);
		showTabListButton = (TintedImageButton) findViewById(R.id.show_tab_list);
		showTabListNumber = (TextView) findViewById(R.id.show_tab_list_number);
		addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
		addressTextView.setOnClickListener(this);
		refreshOrStopButton.setOnClickListener(this);
		addBookmark.setOnClickListener(this);
		showTabListButton.setOnClickListener(this);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The box's right edge depends on the measured width, so it is recomputed after every
		// measure pass.
		updateAddressBarRect();
	}
	
	private void updateAddressBarRect() {
		addressBarRect.left = animateSizeLeft;
		addressBarRect.right = getMeasuredWidth() - getPaddingRight() - animateSizeRight;
		addressBarRect.top = getPaddingTop() + animateSizeTop;
		// The bottom comes from the fixed bar-height dimension, not the measured height; e.g.
		// height 48, bottom padding 0 and margin 6 give a bottom of 42.
		addressBarRect.bottom = addresBarHeight - getPaddingBottom() - animateSizeBottom;
		invalidate();
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// Fill first, then stroke, so the outline sits on top of the white fill; children are
		// drawn later in dispatchDraw, so they appear over the box.
		canvas.drawRoundRect(addressBarRect, cornerRadius, cornerRadius, addressBarPaint);
		canvas.drawRoundRect(addressBarRect, cornerRadius, cornerRadius, addressBarStrokePaint);
		canvas.restore();
		super.onDraw(canvas);
	}
	
	@Override
	public void onClick(View v) {
		// Without a listener a tap does nothing, and no click log is sent either.
		if(actions == null){
			return;
		}
		String tiaraClickEventLog = "";
		
		int id = v.getId();
		switch (id) {
		case R.id.edit_text:
			tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "url");
			actions.actionAddressInput();
			break;
		case R.id.reload_or_stop:
			// The log label reflects the state before the tap, "refresh" once loading has finished
			// and "stop" while loading, but both cases call the same actionReload.
			if(isPageLoadingFinished){
				tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "refresh");
			} else {
				tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "stop");
			}
			actions.actionReload();
			break;
			
		case R.id.add_bookmark:
			// As with reload, the label tells whether this tap removes or adds the bookmark, based
			// on the last state applied by setBookmarkDrawable.
			if(isBookmarked){
				tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "bookmark_del");
			} else {
				tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "bookmark_add");
			}
			actions.actionBookmark();
			break;
			
		case R.id.show_tab_list:
			tiaraClickEventLog = TiaraAppLogUtils.getClickDepth("addressbar", "opentab");
			actions.actionTabList();
			break;

		default:
			break;
		}
		
		// Unknown view ids leave the label empty, so nothing is sent.
		if(!TextUtils.isEmpty(tiaraClickEventLog)){
			TiaraAppLogUtils.sendBrowserTiaraClickTracker(tiaraClickEventLog);	
		} 
	}
	public void setBookmarkDrawable(boolean isBookmark, String url) {
		// Results for a URL other than the one last stored by setAddress are dropped, so a
		// bookmark lookup that completes after the page changed cannot mark the wrong page.
		if(browserWebViewInfo == null || url == null || !url.equals(originUrl)) {
			return;
		}
		isBookmarked = isBookmark;
		browserWebViewInfo.setBookmark(isBookmarked);
		addBookmark.setSelected(isBookmarked);
		addBookmark.setContentDescription(getResources().getString(isBookmarked ? R.string.desc_browser_remove_bookmark : R.string.desc_browser_add_bookmark));
	}
	
	public void setTitleInAddressBar(String title) {
		addressTextView.setText(title);
	}
	public void setBrowserWebViewInfo(BrowserWebViewInfo browserWebViewInfo) {
		this.browserWebViewInfo = browserWebViewInfo;
		if(browserWebViewInfo != null){
			// In private mode the outline takes the background color, so only the white fill
			// stands out.
			if(browserWebViewInfo.isPrivateBrowsing()){
				setBackgroundColor(0xFF3F3F43);
				addressBarStrokePaint.setColor(0xFF3F3F43);
				showTabListButton.setColorFilterResource(R.color.browser_address_bar_button_tint_private_selector);
				showTabListNumber.setTextColor(0xFFCCCCCC);
			} else {
				setBackgroundResource(R.drawable.browser_address_bar_background);
				addressBarStrokePaint.setColor(0xFFC9C9C9);
				showTabListButton.setColorFilterResource(R.color.browser_address_bar_button_tint_selector);
				showTabListNumber.setTextColor(0xFF444444);
			}
		}
	}
	
	public void setTabCount(int tabSize) {
		// The null check allows calls before onFinishInflate has bound the view.
		if(showTabListNumber != null){
			showTabListNumber.setText(String.valueOf(tabSize));
		}
	}
	
	/**
	 * @param isReload 새로고침 버튼 설정 여부(로딩 완료상태일때 true) 
	 */
	public void resetRefreshOrStopIcon(boolean isReload) {
		// This stored flag is what onClick reads to choose the refresh or stop log label.
		isPageLoadingFinished = isReload;
		refreshOrStopButton.setImageResource(isReload ? R.drawable.browser_btn_refresh : R.drawable.browser_btn_cancel);
	}
	
	public String getAddress() {
		return addressTextView.getText().toString();
	}
	
	public String getOriginUrl() {
		return originUrl;
	}
	/**
	 * @return true if a url was set as the origin url
	 */
	public boolean setAddress(BrowserWebViewInfo info, String url) {
		// Three outcomes: tracking URLs are ignored, valid URLs become the origin, and anything
		// else falls back to the info's own URL or its title.
		boolean result = false;
		if(info != null && url != null){
			String loadingUrl = null;
			// For these tracking URLs the displayed text and originUrl are left unchanged and
			// false is returned.
			if(url.startsWith("http://tiara.daum.net")||
					url.startsWith("http://track.tiara.daum.net")){
				return false;
			} else if(URLUtil.isValidUrl(url)) {
				// originUrl keeps the full URL, while the text view shows it with the network
				// scheme removed by URLUtils.
				originUrl = url;
				loadingUrl = URLUtils.removeNetworkUrlScheme(url);
				result = true;
			} else {
				loadingUrl = info.getUrl();
				if(!TextUtils.isEmpty(loadingUrl)){
					originUrl = loadingUrl;
					result = true;
				}else {
					// The title comes from the info stored by setBrowserWebViewInfo, not from the
					// info argument; originUrl becomes empty and the result stays false.
					loadingUrl = browserWebViewInfo.getTitle();
					originUrl = "";
				}
			}
			
			addressTextView.setText(loadingUrl);
		}
		return result;
	}
	
	public void setActionListerner(ActionsAddressBar actionListener) {
		this.actions = actionListener;
	}

}
