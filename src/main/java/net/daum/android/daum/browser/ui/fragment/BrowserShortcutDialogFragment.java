/*
 * Lets the user edit a page title and then install a web shortcut for the page through
 * ShourtcutCreator. showDialogFragment packs the title, URL and touch icon URLs into the
 * arguments, and onCreateView reads them, fills in the title field, shows the URL and starts
 * loading the first touch icon with Ion. Editing the title toggles the clear button and the OK
 * button. OK passes the edited title, the URL and the icon currently shown, with a bundled
 * drawable as the fallback.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ShourtcutCreator;

public class BrowserShortcutDialogFragment extends DialogFragment implements TextWatcher, View.OnClickListener {

    private static final String BUNDLE_WEB_URL = "url";
    private static final String BUNDLE_WEB_TITLE = "title";
    private static final String BUNDLE_WEB_TOUCH_ICON_URL = "touchIconUrl";
    private ImageView removeTitleView;
    private EditText titleView;
    private Button okBtn;
    private String url;
    private String title;
    private ImageView iconView;
    private ArrayList<String> touchIconUrlList;

    public static void showDialogFragment(FragmentManager fragmentManager, String title, String url, ArrayList<String> touchIconUrlList) {
        // The tag is used to find a dialog that is already showing, so a second call while one is
        // open does nothing.
        final String DIALOG_TAG = "BrowserShortcutDialogFragment";
        BrowserShortcutDialogFragment dlgFragment = (BrowserShortcutDialogFragment) fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (dlgFragment == null) {
            try {
                BrowserShortcutDialogFragment newFragment = new BrowserShortcutDialogFragment();
                Bundle args = new Bundle();
                args.putString(BUNDLE_WEB_URL, url);
                args.putString(BUNDLE_WEB_TITLE, title);
                args.putStringArrayList(BUNDLE_WEB_TOUCH_ICON_URL, touchIconUrlList);
                newFragment.setArguments(args);
                newFragment.show(fragmentManager, DIALOG_TAG);
            } catch (IllegalStateException e) {
                LogUtils.error(null, e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_NoTitle_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The soft keyboard opens together with the dialog so the title can be edited right away.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        title = getArguments().getString(BUNDLE_WEB_TITLE);
        url = getArguments().getString(BUNDLE_WEB_URL);
        touchIconUrlList = getArguments().getStringArrayList(BUNDLE_WEB_TOUCH_ICON_URL);

        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.dialog_browser_shortcut, null);
        removeTitleView = (ImageView) vg.findViewById(R.id.removeAllText);
        removeTitleView.setOnClickListener(this);

        okBtn = (Button) vg.findViewById(R.id.ok);
        okBtn.setOnClickListener(this);

        titleView = (EditText) vg.findViewById(R.id.title);
        titleView.addTextChangedListener(this);
        // The text watcher is already attached, so either setText runs afterTextChanged; the
        // placeholder string is real text and so also enables OK.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setSelection(title.length());
            removeTitleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(R.string.bookmark_no_title);
        }

        TextView urlView = (TextView) vg.findViewById(R.id.url);
        urlView.setText(url);

        iconView = (ImageView) vg.findViewById(R.id.shortcut_icon);

        View cancelBtn = vg.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(this);
        requestTouchIcon();
        return vg;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                onCreateShortcut();
                dismiss();
                break;
            case R.id.removeAllText:
                onRemoveTitle();
                break;
        }
    }

    private void onRemoveTitle() {
        if (titleView.getTextSize() > 0) {
            // Clearing the text runs afterTextChanged, which hides this button and disables OK.
            titleView.setText(null);
        }
    }

    private void onCreateShortcut() {
        title = titleView.getText().toString();
        Bitmap icon = null;
        // Takes whichever bitmap is shown, the loaded touch icon or the default one, and falls
        // back to the bundled drawable when there is none.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) iconView.getDrawable();
        if (bitmapDrawable != null) {
            icon = bitmapDrawable.getBitmap();
        }
        if (icon == null) {
            icon = ((BitmapDrawable) getResources().getDrawable(R.drawable.bookmark_shortcut)).getBitmap();
        }
        ShourtcutCreator.installWebShortcut(url, title, icon);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed length means a title of only whitespace still disables OK.
        int length = TextUtils.getTrimmedLength(titleView.getText());
        if (length > 0) {
            removeTitleView.setVisibility(View.VISIBLE);
            okBtn.setEnabled(true);
        } else {
            removeTitleView.setVisibility(View.GONE);
            okBtn.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void requestTouchIcon() {
        if (touchIconUrlList == null || touchIconUrlList.isEmpty()) {
            iconView.setImageResource(R.drawable.bookmark_shortcut);
            return;  
        }
        // Only the first URL is tried; until the callback runs the view keeps the layout's image,
        // and a failed load (null bitmap) shows the default icon.
        Ion.with(getActivity()).load(touchIconUrlList.get(0)).asBitmap().setCallback(new FutureCallback<Bitmap>() {
            @Override
            public void onCompleted(Exception e, Bitmap bitmap) {
                if (bitmap == null) {
                    iconView.setImageResource(R.drawable.bookmark_shortcut);
                } else {
                    iconView.setImageBitmap(bitmap);
                }
            }
        });
    }
}
