/*
 * Shows a four-page image help guide inside the browser view set up by BrowserSimpleActivity,
 * loading local asset HTML pages instead of a remote URL. The "barcodeHelp" intent extra picks
 * which of two page sets is shown, and it also picks the name returned by getActivityName. Two
 * arrow buttons are added on top of the web view, and onClick moves the page number with
 * wraparound before refreshScreen builds and loads that page's URL.
 */
package net.daum.android.daum.browser.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.util.DeviceInfo;

public class BrowserHelpActivity extends BrowserSimpleActivity implements View.OnClickListener {
    private static final String IMAGE_BARCODE_BASE_URL = "file:///android_asset/barcode_help/barcode_help_0";
    private static final String IMAGE_HELP_BASE_URL = "file:///android_asset/image_help/image_help_0";
    private static final int TOTAL_PAGES = 4;
    private boolean isBarcodeHelp;
    /**
     * One-based page index, kept within 1..TOTAL_PAGES by onClick.
     */
    private int numOfPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the inherited onCreate already sees it.
        orientationSensorDisabled = true;
        super.onCreate(savedInstanceState);
        isBarcodeHelp = getIntent().getBooleanExtra("barcodeHelp", false);
        // Runs after super.onCreate because rootLayout and tab only exist once
        // BrowserSimpleActivity.onCreate has run.
        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.browser_arrow_button_with);
        int buttonHeight = getResources().getDimensionPixelSize(R.dimen.browser_arrow_button_height);
        int buttonMargin = getResources().getDimensionPixelSize(R.dimen.browser_arrow_button_margin);
        RelativeLayout.LayoutParams btnlp1 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        btnlp1.addRule(RelativeLayout.CENTER_VERTICAL);
        btnlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        btnlp1.leftMargin = buttonMargin;
        Button btn1 = createButton(this, android.R.id.button1, this, btnlp1);
        btn1.setBackgroundResource(R.drawable.btn_left_arrow);
        rootLayout.addView(btn1);
        RelativeLayout.LayoutParams btnlp2 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        btnlp2.addRule(RelativeLayout.CENTER_VERTICAL);
        btnlp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnlp2.rightMargin = buttonMargin;
        Button btn2 = createButton(this, android.R.id.button2, this, btnlp2);
        btn2.setBackgroundResource(R.drawable.btn_right_arrow);
        rootLayout.addView(btn2);
        // Loads page 1 and replaces any URL the base onCreate may already have started loading
        // from the intent.
        refreshScreen(numOfPage);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private static Button createButton(Context context, int id, View.OnClickListener onClickListener, ViewGroup.LayoutParams params) {
        Button button = new Button(context);
        button.setId(id);
        button.setOnClickListener(onClickListener);
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Builds the asset URL by appending the page digit to a base ending in "_0", so barcode page 3
     * gives ".../barcode_help_03.html"; this yields a one-digit page only while TOTAL_PAGES stays
     * below 10.
     */
    private void refreshScreen(int numOfPage) {
        WebView webView = tab.getBrowserView();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scales the page relative to a 480-pixel-wide layout, as a percentage: a 1080-pixel-wide
        // screen gives 1080 / 480 * 100 = 225.
        webView.setInitialScale((int) ((float) DeviceInfo.getMainScreenSize(this).widthPixels / 480f * 100f));
        StringBuilder builder = new StringBuilder();
        if (isBarcodeHelp) {
            builder.append(IMAGE_BARCODE_BASE_URL);
        } else {
            builder.append(IMAGE_HELP_BASE_URL);
        }
        builder.append(String.valueOf(numOfPage)).append(".html");
        tab.getBrowserView().loadRequest(builder.toString(), null);
    }

    /**
     * The left button steps back and the right button steps forward, each wrapping around: back
     * from 1 goes to 4, and forward from 4 goes to 1. Any other id leaves the page as it is but
     * still reloads it.
     */
    public void onClick(View v) {
        switch(v.getId()) {
        case android.R.id.button1:
            numOfPage--;
            if (numOfPage < 1) {
                numOfPage = TOTAL_PAGES;
            }
            break;
        case android.R.id.button2:
            numOfPage++;
            if (numOfPage > TOTAL_PAGES) {
                numOfPage = 1;
            }
            break;
        default:
            break;
        }
        refreshScreen(numOfPage);
    }

    @Override
    public void onBackPressed() {
        // Finishes at once, skipping the base class's step back through the tab's page history.
        finish();
    }

    @Override
    public String getActivityName() {
        return isBarcodeHelp ? "SEARCH_CODE_HELP" : "SEARCH_OBJECT_HELP";
    }
}
