/*
 * Shows a dialog where the user types a place name, fetches matching address suggestions from a
 * JSON endpoint and hands the tapped suggestion to a listener before closing. Typing two or more
 * characters schedules a search 800 ms after the last keystroke, while the search icon and the
 * keyboard's done or enter key search at once; shorter input shows a too-short message instead.
 * Results go through setLocationList, which toggles between the list and a no-result message and
 * passes the query to the adapter for highlighting.
 */
package net.daum.android.daum.widget.configure.location;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.List;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.data.weather.AddressSuggestItem;
import net.daum.android.daum.data.weather.CoordinateResult;
import net.daum.android.daum.net.ConnectionApiUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class LocationSearchDialog extends Dialog implements TextWatcher, View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    private static final int SEARCH_DELAY_MILLISECOND = 800;

    /**
     * Text of the most recent request, kept with its spaces; the adapter highlights with it.
     */
    private String mQuery;

    private EditText mInputLocationView;
    private ImageView mBtnSearchView;

    private ListView mLocationListView;
    private LocationSearchAdapter mAdapter;

    private LocationSearchListener mListener;

    public LocationSearchDialog(Context context) {
        super(context, R.style.Theme_Daum_Dialog_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_location);

        // Asks for the keyboard to be shown as soon as the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setupViews();
    }

    private void setupViews() {
        mInputLocationView = (EditText) findViewById(R.id.input_location);
        mInputLocationView.addTextChangedListener(this);
        mInputLocationView.setOnEditorActionListener(this);

        mBtnSearchView = (ImageView) findViewById(R.id.search);
        mBtnSearchView.setOnClickListener(this);

        mAdapter = new LocationSearchAdapter();
        mLocationListView = (ListView) findViewById(android.R.id.list);
        mLocationListView.setOnItemClickListener(this);
        mLocationListView.setOnScrollListener(this);
        mLocationListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            // Needs at least two characters, the same threshold as typing and the editor action
            // use.
            if (mInputLocationView.getText().length() > 1) {
                requestSearchLocation();

                setShortKeywordMsgVisibility(false);
            } else {
                setShortKeywordMsgVisibility(true);
            }
        }
    }

    /**
     * Posted through the search icon's handler so afterTextChanged can cancel and reschedule it.
     */
    private final Runnable mStartSearchRunnable = new Runnable() {
        @Override
        public void run() {
            requestSearchLocation();
        }
    };

    private void requestSearchLocation() {
        Context context = AppContextHolder.getContext();

        mQuery = String.valueOf(mInputLocationView.getText());
        // Nothing happens, not even the progress indicator, when the text is empty or there is no
        // network.
        if (!TextUtils.isEmpty(mQuery) && NetworkManager.isNetworkConnected()) {
            setProgressVisibility(true);

            // Whitespace is removed only from the sent parameter, so "Jung gu" is requested as
            // "Junggu" while mQuery still holds the spaced text.
            String requestUrl = ConnectionApiUtils.newUriBuilder("/mobileapps/widget/lockscreen/locationSearch.json")
                                                  .appendQueryParameter("q", mQuery.replaceAll("\\s", ""))
                                                  .toString();
            Ion.with(context)
               .load(requestUrl)
               .userAgent(AppManager.getInstance().getUserAgent())
               .setHeader("Cookie", AppManager.getInstance().getCookieStringForApi())
               .as(new TypeToken<CoordinateResult>() {
               })
               .setCallback(new FutureCallback<CoordinateResult>() {

                   @Override
                   public void onCompleted(Exception e, CoordinateResult coordinateResult) {
                       // The callback can arrive after the dialog is dismissed, so views are only
                       // touched while it is still showing. On an error the progress hides but the
                       // previous list stays.
                       if (isShowing()) {
                           setProgressVisibility(false);

                           if (e == null && coordinateResult != null) {
                               setLocationList(coordinateResult.getSuggest());
                           }
                       }
                   }
               });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String constraint = editable.toString();
        setShortKeywordMsgVisibility(false);

        // Typing "se" then "seo" within 800 ms removes the first pending run, so only one request,
        // for "seo", is sent 800 ms after the last keystroke.
        if (!TextUtils.isEmpty(constraint) && constraint.length() > 1) {
            mBtnSearchView.removeCallbacks(mStartSearchRunnable);
            mBtnSearchView.postDelayed(mStartSearchRunnable, SEARCH_DELAY_MILLISECOND);
        } else {
            // Shorter text clears results; setLocationList(null) turns the no-result message on,
            // so it is turned off right after.
            setLocationList(null);
            setNoResultMsgVisibility(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The listener must be set before a row can be tapped, and the dialog closes right after
        // handing the item over.
        mListener.addSelectedLocation((AddressSuggestItem) mAdapter.getItem(position));

        dismiss();
    }

    public void setLocationSearchListener(LocationSearchListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Handles the done action or an enter key event; returning true consumes it so the editor
        // does nothing further.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (textView.getText().length() > 1) {
                InputManagerUtils.hideSoftKeyboard(textView.getWindowToken());
                requestSearchLocation();

                setShortKeywordMsgVisibility(false);
            } else {
                setShortKeywordMsgVisibility(true);
            }
            return true;
        }
        return false;
    }

    public void setLocationList(List<AddressSuggestItem> list) {
        setShortKeywordMsgVisibility(false);

        if (list == null || list.isEmpty()) {
            mLocationListView.setVisibility(View.GONE);
            setNoResultMsgVisibility(true);
        } else {
            mLocationListView.setVisibility(View.VISIBLE);
            // The query is set before the items because setItems triggers the redraw that reads
            // it.
            mAdapter.setQuery(mQuery);
            mAdapter.setItems(list);
            setNoResultMsgVisibility(false);
        }
    }

    public void setShortKeywordMsgVisibility(boolean isVisible) {
        findViewById(R.id.location_search_short_keyword).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setNoResultMsgVisibility(boolean isVisible) {
        findViewById(R.id.location_search_no_result).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setProgressVisibility(boolean isVisible) {
        findViewById(android.R.id.progress).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Any change of scroll state, including the start of a drag, hides the keyboard.
        InputManagerUtils.hideSoftKeyboard(mInputLocationView.getWindowToken());
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
