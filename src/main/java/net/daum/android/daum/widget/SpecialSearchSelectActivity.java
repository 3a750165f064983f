/*
 * Shows a small transparent popup of four special-search buttons, anchored to the on-screen bounds
 * of the view that launched it. onCreate places the layout using the intent's source bounds and
 * keeps the widget service and category names from the extras. A tap on a button builds a daumapps
 * intent carrying those names, the tracking path and, for three buttons, a DA value, then closes
 * the popup. A touch-down outside the window or a reported orientation change also closes it.
 */
package net.daum.android.daum.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.daum.android.daum.R;
import net.daum.android.daum.search.SearchDaParam;

public class SpecialSearchSelectActivity extends Activity implements View.OnClickListener {
    /**
     * Read from the launch extras in onCreate and copied into every outgoing intent; null if the
     * extra was absent.
     */
    private String mServiceName = null;
    private String mCategoryName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowTransparent();
        // Must run before setContentView, since window features cannot be requested once content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = this.getIntent();
        mServiceName = intent.getStringExtra(WidgetConstants.WIDGET_SERVICE_NAME);

        LayoutInflater inflater = getLayoutInflater();
        LinearLayout linearDialogLayout = (LinearLayout) inflater.inflate(R.layout.widget_special_search_dialog, null);
        int margin = 0;
        int marginBottom = 0;

        // Without source bounds both offsets stay 0, so the popup lands at negative x and y equal
        // to its own size.
        if (this.getIntent().getSourceBounds() != null) {
            margin = this.getIntent().getSourceBounds().right;
            marginBottom = this.getIntent().getSourceBounds().bottom;

            int height = this.getIntent().getSourceBounds().top;
            // Tall source views raise the anchor by 12 px; for example top 100 and bottom 160 give
            // a height of 60, so the bottom becomes 148, while a 30-px-high view keeps 160.
            if ((marginBottom - height) > 40) {
                marginBottom = marginBottom - 12;
            }
        }

        WindowManager.LayoutParams lp = getLayoutParamsToSpecificPosition(linearDialogLayout, margin, marginBottom);
        this.setContentView(linearDialogLayout, lp);

        ImageView image1 = (ImageView) this.findViewById(R.id.voice_search);
        ImageView image2 = (ImageView) this.findViewById(R.id.music_search);
        ImageView image3 = (ImageView) this.findViewById(R.id.flower_search);
        ImageView image4 = (ImageView) this.findViewById(R.id.code_search);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        mCategoryName = intent.getStringExtra(WidgetConstants.WIDGET_CATEGORY_NAME);
    }

    private WindowManager.LayoutParams getLayoutParamsToSpecificPosition(LinearLayout linearDialogLayout,
            final int marginRight, final int marginBottom) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // measure(0, 0) passes UNSPECIFIED specs, giving the layout's natural size before it is
        // attached.
        linearDialogLayout.measure(0, 0);
        int dialogWidth = linearDialogLayout.getMeasuredWidth();
        int dialogHeight = linearDialogLayout.getMeasuredHeight();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        // Aligns the popup's right and bottom edges with the anchor; right 500 and width 300 give
        // x 200.
        lp.x = marginRight - dialogWidth;
        lp.y = marginBottom - dialogHeight;
        return lp;
    }

    private void setWindowTransparent() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A fully transparent background and no dimming leave the home screen visible around the
        // buttons.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onConfigurationChanged(Configuration cf) {
        super.onConfigurationChanged(cf);
        // Both portrait and landscape finish the activity, so any reported orientation closes the
        // popup instead of laying it out again.
        if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE || cf.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect rect = new Rect();
        // The hit rect is in the decor view's parent coordinates and the event in window
        // coordinates; a DOWN outside it finishes the activity, but the event is still dispatched.
        this.getWindow().getDecorView().getHitRect(rect);
        boolean touchRectIn = rect.contains((int) ev.getX(), (int) ev.getY());
        int action = ev.getAction();
        if (!touchRectIn) {
            if (action == MotionEvent.ACTION_DOWN) {
                finish();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // -1 when no daFlag extra exists; since -1 has all bits set, 0x10 | -1 is still -1, so
        // every button then passes -1 to getSearchDaParam.
        int daDefaultType = this.getIntent().getIntExtra("daFlag", -1);
        SearchDaParam daParam = new SearchDaParam();

        Intent intent = null;
        switch (viewId) {
        case R.id.voice_search:
            intent = getSpecialSearchActionIntent("daumapps://voiceSearch?type=total",
                    WidgetConstants.WIDGET_TIARA_DPATH_NAME_VOICE);
            intent.putExtra("DA", daParam.getSearchDaParam(0x10 | daDefaultType));
            break;
        case R.id.music_search:
            intent = getSpecialSearchActionIntent("daumapps://musicSearch",
                    WidgetConstants.WIDGET_TIARA_DPATH_NAME_MUSIC);
            intent.putExtra("DA", daParam.getSearchDaParam(0x20 | daDefaultType));
            break;
        case R.id.flower_search:
            intent = getSpecialSearchActionIntent("daumapps://flowerSearch",
                    WidgetConstants.WIDGET_TIARA_DPATH_NAME_FLOWER);
            intent.putExtra("DA", daParam.getSearchDaParam(0x30 | daDefaultType));
            break;
        case R.id.code_search:
            intent = getSpecialSearchActionIntent("daumapps://codeSearch",
                    WidgetConstants.WIDGET_TIARA_DPATH_NAME_CODE);
            // Code search gets no DA extra.
            break;
        }
        // An unhandled view id leaves intent null, and the activity still finishes.
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    /**
     * Mirrors the widget's intent extras, but the service and category names come from this
     * activity's own launch intent.
     */
    private Intent getSpecialSearchActionIntent(String uri, String dparam) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        intent.putExtra(WidgetConstants.WIDGET_TIARA_DPATH_NAME, dparam);
        intent.putExtra("net.daum.android.daum.parent", "widget");
        intent.putExtra(WidgetConstants.WIDGET_SERVICE_NAME, mServiceName);
        intent.putExtra(WidgetConstants.WIDGET_CATEGORY_NAME, mCategoryName);
        return intent;
    }
}
