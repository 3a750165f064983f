/*
 * Collects a birth date typed into year, month and day fields, plus a calendar type and a birth
 * hour picked from single-choice dialogs, and hands them to SazooLoadingFragment. Focus moves to
 * the next field once a field holds a full, in-range value, and the result button is enabled only
 * when every input is filled. Pressing the button checks the ranges: a bad part flips a
 * ViewFlipper to an error view for two seconds and then back, refocusing that field, while valid
 * input goes through a confirmation dialog. The chosen indices and the last focused field are kept
 * across pause and recreation, and onResume reopens the keyboard on that field after a short
 * delay.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class SazooInputFragment extends Fragment {
    /**
     * Also used as the back stack name when the loading fragment replaces this one.
     */
    public static final String TAG = "SazooInputFragment";

    /**
     * Milliseconds that showSoftKeyboardIfNeeded waits before its queued focus request runs.
     */
    private static final long FOCUS_DELAY = 300;
    /**
     * Milliseconds the error view stays up before it flips back to the date editor.
     */
    private static final long ERROR_DISPLAY_DURATION = 2000;

    /**
     * FOCUS_NONE marks an index as not yet chosen; as lastFocusedId it means nothing was recorded,
     * which restores focus to the year field. FOCUS_OTHER means focus was outside the date fields,
     * so no keyboard is restored.
     */
    private static final int FOCUS_NONE = -1;
    private static final int FOCUS_OTHER = 0;

    /**
     * Results of checkValidDate; each invalid code picks the field that the error animation
     * refocuses when it ends.
     */
    private static final int VALID_DATE = 0;
    private static final int INVALID_YEAR = 1;
    private static final int INVALID_MONTH = 2;
    private static final int INVALID_DAY = 3;

    /**
     * Bundle keys; the two index keys are written only after a choice has been made.
     */
    private static final String LUNAR_PLANE_INDEX_TAG = "input:lunarPlane";
    private static final String BIRTH_TIME_INDEX_TAG = "input:birthTime";
    private static final String LAST_FOCUSED_ID_TAG = "input:lastFocused";

    /**
     * Message code for focusHandler; msg.obj carries the view to focus.
     */
    private static final int MSG_REQUEST_FOCUS = 1000;

    /**
     * Indices into lunarPlaneEntries and birthTimeEntries, or FOCUS_NONE until the user picks or
     * cancels a dialog.
     */
    int lunarPlaneIndex = FOCUS_NONE;
    int birthTimeIndex = FOCUS_NONE;
    /**
     * Loaded lazily by ensureArrayEntries and used both to show the choice and to build the
     * confirmation text.
     */
    CharSequence[] lunarPlaneEntries = null;
    CharSequence[] birthTimeEntries = null;

    /**
     * Set in onPause and saved in onSaveInstanceState; read by showSoftKeyboardIfNeeded.
     */
    int lastFocusedId = FOCUS_NONE;
    /**
     * Runs on the main looper so the delayed focus request touches views on the UI thread. The
     * keyboard is shown only when requestFocus succeeds.
     */
    Handler focusHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            boolean handled = false;
            switch (msg.what) {
                case MSG_REQUEST_FOCUS:
                    View v = (View) msg.obj;
                    if (v.requestFocus()) {
                        InputManagerUtils.showSoftKeyBoard(v);
                    }
                    handled = true;
                    break;
            }
            return handled;
        }
    });

    View dateEditParentView;
    View dateLayout;
    EditText yearEdit;
    EditText monthEdit;
    EditText dayEdit;
    View birthTimeLayout;
    TextView birthTime;
    View lunarPlaneLayout;
    TextView lunarPlane;
    Button getResultButton;

    /**
     * Holds the date editor and the error view. The three animations are built once in
     * makeFlipAnimation and reassigned to the flipper's in and out slots for each direction.
     */
    ViewFlipper inputErrorFlipper;
    Animation editorOutAnimation;
    Animation warnOutAnimation;
    Animation warnInAnimation;

    /**
     * The arguments bundle starts empty.
     */
    public static SazooInputFragment newInstance() {
        SazooInputFragment fragment = new SazooInputFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sazoo_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets onOptionsItemSelected receive the home item.
        setHasOptionsMenu(true);

        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_main);
        if (toolbar != null) {
            TextView headerTextView = (TextView) toolbar.findViewById(R.id.header_text);
            if (headerTextView != null) {
                headerTextView.setText(R.string.sazoo_input_header);
            }
        }

        dateEditParentView = view.findViewById(R.id.date_edit_parent);
        inputErrorFlipper = (ViewFlipper) view.findViewById(R.id.input_error_flipper);

        dateLayout = view.findViewById(R.id.date_layout);
        yearEdit = (EditText) view.findViewById(R.id.year);
        monthEdit = (EditText) view.findViewById(R.id.month);
        dayEdit = (EditText) view.findViewById(R.id.day);

        birthTimeLayout = view.findViewById(R.id.birth_time_layout);
        birthTime = (TextView) view.findViewById(R.id.birth_time);

        lunarPlaneLayout = view.findViewById(R.id.lunar_plane_layout);
        lunarPlane = (TextView) view.findViewById(R.id.lunar_plane);

        getResultButton = (Button) view.findViewById(R.id.button_go_result_page);

        inputErrorFlipper.setInAnimation(makeFlipAnimation());

        getResultButton.setOnClickListener(generalOnClickListener);

        birthTimeLayout.setOnClickListener(generalOnClickListener);
        lunarPlaneLayout.setOnClickListener(generalOnClickListener);

        yearEdit.setOnFocusChangeListener(focusChangeListener);
        monthEdit.setOnFocusChangeListener(focusChangeListener);
        dayEdit.setOnFocusChangeListener(focusChangeListener);
        birthTimeLayout.setOnFocusChangeListener(focusChangeListener);
        lunarPlaneLayout.setOnFocusChangeListener(focusChangeListener);

        // Maximum lengths 4, 2 and 2 match the exact lengths canRequestResult requires, so
        // reaching them both triggers auto-advance and can enable the button.
        yearEdit.addTextChangedListener(new MaxLengthTextWatcher(yearEdit.getId(), 4, maxTextLengthListener));
        monthEdit.addTextChangedListener(new MaxLengthTextWatcher(monthEdit.getId(), 2, maxTextLengthListener));
        dayEdit.addTextChangedListener(new MaxLengthTextWatcher(dayEdit.getId(), 2, maxTextLengthListener));

        yearEdit.setOnEditorActionListener(editorActionListener);
        monthEdit.setOnEditorActionListener(editorActionListener);
        dayEdit.setOnEditorActionListener(editorActionListener);

        // Indices default to FOCUS_NONE because they are saved only once set. lastFocusedId falls
        // back to FOCUS_OTHER, so a missing key restores no keyboard.
        if (savedInstanceState != null) {
            lunarPlaneIndex = savedInstanceState.getInt(LUNAR_PLANE_INDEX_TAG, FOCUS_NONE);
            birthTimeIndex = savedInstanceState.getInt(BIRTH_TIME_INDEX_TAG, FOCUS_NONE);
            lastFocusedId = savedInstanceState.getInt(LAST_FOCUSED_ID_TAG, FOCUS_OTHER);
        }

        // false so the restored choices are written into their text views, not just the button
        // state.
        updateView(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns false below, so the home action still reaches other handlers after the
                // click event is reported.
                Lucky2016Utils.sendTiaraClickEvent("input close");
                break;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        showSoftKeyboardIfNeeded();
    }

    /**
     * Maps lastFocusedId to one of the date fields. FOCUS_NONE (first start) goes to the year
     * field; any other id, including FOCUS_OTHER, restores nothing. Any pending request is removed
     * first so repeated resumes queue at most one.
     */
    private void showSoftKeyboardIfNeeded() {
        // restore-focus on soft-keyboard
        View v;
        switch (lastFocusedId) {
            case FOCUS_NONE:
            case R.id.year:
                v = yearEdit;
                break;
            case R.id.month:
                v = monthEdit;
                break;
            case R.id.day:
                v = dayEdit;
                break;
            default:
                v = null;
        }

        if (v != null) {
            focusHandler.removeMessages(MSG_REQUEST_FOCUS);
            focusHandler.sendMessageDelayed(focusHandler.obtainMessage(MSG_REQUEST_FOCUS, v), FOCUS_DELAY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records the id of the direct child of dateEditParentView holding focus. If nothing is
        // focused but a focus request is still queued, that request is dropped and lastFocusedId
        // is left as is, so the next resume retries the same field instead of recording
        // FOCUS_OTHER.
        View animatedChild = ((ViewGroup) dateEditParentView).getFocusedChild();
        if (animatedChild != null) {
            lastFocusedId = animatedChild.getId();
        } else if (focusHandler.hasMessages(MSG_REQUEST_FOCUS)) {
            focusHandler.removeMessages(MSG_REQUEST_FOCUS);
        } else {
            lastFocusedId = FOCUS_OTHER;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Unchosen indices are left out so the restore defaults apply.
        if (lunarPlaneIndex != FOCUS_NONE) {
            outState.putInt(LUNAR_PLANE_INDEX_TAG, lunarPlaneIndex);
        }
        if (birthTimeIndex != FOCUS_NONE) {
            outState.putInt(BIRTH_TIME_INDEX_TAG, birthTimeIndex);
        }

        outState.putInt(LAST_FOCUSED_ID_TAG, lastFocusedId);
    }

    /**
     * Only in touch mode: clears any focus, which runs focusChangeListener to pad month and day
     * and hide the keyboard, then marks the tapped choice row as selected and the other as not.
     * onDialogDismiss clears the selection again.
     */
    void onPreClick(View view) {
        if (view.isInTouchMode()) {

            View root = getView();
            if (root != null) {
                View focused = root.findFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
            }

            switch (view.getId()) {
                case R.id.lunar_plane_layout:
                    birthTimeLayout.setSelected(false);
                    lunarPlaneLayout.setSelected(true);
                    break;
                case R.id.birth_time_layout:
                    birthTimeLayout.setSelected(true);
                    lunarPlaneLayout.setSelected(false);
                    break;
            }
        }
    }

    /**
     * Builds all three flip animations and returns the error-in animation as the flipper's initial
     * in animation. The start listeners disable the result button while a flip runs; the end
     * listeners decide the next step from the flipper's current view.
     */
    private Animation makeFlipAnimation() {
        editorOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.stand);

        warnOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_left);
        warnOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                getResultButton.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After flipping back to the editor, the field id stored by
                // startInvalidDateAnimation gets focus and the keyboard, and the button is enabled
                // again only if the inputs still qualify.
                View v = inputErrorFlipper.getCurrentView();

                if (v.getId() == R.id.date_edit_parent) {
                    Integer targetResId = (Integer) v.getTag(R.id.date_edit_parent);
                    if (targetResId != null) {
                        View target = v.findViewById(targetResId);
                        if (target != null && target.hasWindowFocus() && target.requestFocus()) {
                            InputManagerUtils.showSoftKeyBoard(target);
                        }
                    }

                    getResultButton.setEnabled(canRequestResult());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        warnInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_right_to_left);
        warnInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                getResultButton.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the error view has fully slid in, a flip back is scheduled after
                // ERROR_DISPLAY_DURATION. The in animation is cleared so the editor appears at
                // once while the error view slides out with warnOutAnimation.
                View v = inputErrorFlipper.getCurrentView();
                if (v.getId() == R.id.input_error) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputErrorFlipper.setInAnimation(null);
                            inputErrorFlipper.setOutAnimation(warnOutAnimation);
                            inputErrorFlipper.showPrevious();
                        }
                    }, ERROR_DISPLAY_DURATION);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return warnInAnimation;
    }

    /**
     * Stores the target field id as a tag on dateEditParentView for the warnOutAnimation end
     * listener, then flips forward to the error view.
     */
    private void startInvalidDateAnimation(int resId) {
        dateEditParentView.setTag(R.id.date_edit_parent, resId);

        inputErrorFlipper.setInAnimation(warnInAnimation);
        inputErrorFlipper.setOutAnimation(editorOutAnimation);

        inputErrorFlipper.showNext();
    }

    /**
     * Parses the three fields and checks year 1900 to 2016, month 1 to 12 and day 1 to 31, with
     * the same day limit for every month. Any parse failure, such as an empty field, lands in the
     * catch and reports INVALID_YEAR. Example: "1985", "13", "07" returns INVALID_MONTH and leaves
     * data untouched.
     */
    private int checkValidDate(SazooLoadingData data) {
        try {
            int year = Integer.valueOf(yearEdit.getText().toString());
            int month = Integer.valueOf(monthEdit.getText().toString());
            int day = Integer.valueOf(dayEdit.getText().toString());

            if (year < 1900 || year > 2016) {
                return INVALID_YEAR;
            }

            if (month < 1 || month > 12) {
                return INVALID_MONTH;
            }

            if (day < 1 || day > 31) {
                return INVALID_DAY;
            }

            // data is filled only once all three ranges pass. The calendar flags are set only for
            // indices 0 to 2; any other value leaves them as they are.
            data.year = year;
            data.month = month;
            data.day = day;

            switch (lunarPlaneIndex) {
                case 0: // 양력
                    data.lunar = false;
                    data.plane = true;
                    break;
                case 1: // 음력 평달
                    data.lunar = true;
                    data.plane = true;
                    break;
                case 2: // 음력 윤달
                    data.lunar = true;
                    data.plane = false;
                    break;
            }

            return VALID_DATE;
        } catch (Exception e) {
            LogUtils.error(null, e);
        }

        return INVALID_YEAR;
    }

    /**
     * Lengths must be exact, so a one-digit month such as "5" does not qualify until
     * focusChangeListener pads it to "05".
     */
    private boolean canRequestResult() {
        return yearEdit.getText().length() == 4 && monthEdit.getText().length() == 2 && dayEdit.getText().length() == 2 &&
                lunarPlaneIndex != FOCUS_NONE && birthTimeIndex != FOCUS_NONE;
    }

    private void ensureArrayEntries() {
        if (lunarPlaneEntries == null) {
            lunarPlaneEntries = getResources().getStringArray(R.array.calandar_entries);
        }
        if (birthTimeEntries == null) {
            birthTimeEntries = getResources().getStringArray(R.array.hour_of_birth_entries);
        }
    }

    /**
     * Every call refreshes the button. With focusChanged false it also writes the chosen entries
     * into their rows in the input colour; text and focus callbacks pass true to skip that work.
     */
    private void updateView(boolean focusChanged) {
        if (getResultButton != null) {
            getResultButton.setEnabled(canRequestResult());
        }

        if (!focusChanged) {
            ensureArrayEntries();

            if (lunarPlaneIndex != FOCUS_NONE) {
                lunarPlane.setText(lunarPlaneEntries[lunarPlaneIndex]);
                lunarPlane.setTextColor(ContextCompat.getColor(getContext(), R.color.input_text_color));
            }

            if (birthTimeIndex != FOCUS_NONE) {
                birthTime.setText(birthTimeEntries[birthTimeIndex]);
                birthTime.setTextColor(ContextCompat.getColor(getContext(), R.color.input_text_color));
            }
        }
    }

    /**
     * Indexes both entry arrays directly, so both choices must be set and the arrays loaded; an
     * enabled button and updateView(false) in onViewCreated provide that. The negative button only
     * reports the event, and the dialog closes on its own.
     */
    void showConfirmDialog(final SazooLoadingData data) {
        TextView textView = (TextView) View.inflate(getActivity(), R.layout.view_fortune_alert_text_content, null);
        textView.setText(getResources().getString(R.string.sazoo_input_confirm_popup_text_birthday,
                data.year, data.month, data.day, lunarPlaneEntries[lunarPlaneIndex], birthTimeEntries[birthTimeIndex]));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.sazoo_input_confirm_popup_title);
        builder.setView(textView);
        builder.setNegativeButton(R.string.sazoo_input_modify, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Lucky2016Utils.sendTiaraClickEvent("input alert close");
            }
        });
        builder.setPositiveButton(R.string.sazoo_input_view_result, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Lucky2016Utils.sendTiaraClickEvent("input alert done");

                // Added to the back stack under TAG so going back returns to this input screen.
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, SazooLoadingFragment.newInstance(data),
                                "SazooLoadingFragment")
                        .addToBackStack(SazooInputFragment.TAG)
                        .commit();
            }
        });

        AlertDialog dlg = builder.create();
        dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Lucky2016Utils.sendTiaraClickEvent("input alert close");
            }
        });

        dlg.show();
    }

    /**
     * An unchosen field opens with its first entry checked. Both dialog events and item clicks go
     * to one ChoiceDialogListener bound to the tapped row's id.
     */
    private void showChoiceDialog(int viewId) {
        boolean limitedHeight = false;
        int entryId = 0;
        int checkedIndex = -1;

        ChoiceDialogListener dialogListener = new ChoiceDialogListener(viewId);

        switch (viewId) {
            case R.id.lunar_plane_layout:
                entryId = R.array.calandar_entries;
                checkedIndex = lunarPlaneIndex;
                break;
            case R.id.birth_time_layout:
                limitedHeight = true;
                entryId = R.array.hour_of_birth_entries;
                checkedIndex = birthTimeIndex;
                break;
        }

        if (checkedIndex == FOCUS_NONE) {
            checkedIndex = 0;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setSingleChoiceItems(entryId, checkedIndex, dialogListener);
        builder.setOnDismissListener(dialogListener);
        builder.setOnCancelListener(dialogListener);

        AlertDialog dlg = builder.create();

        // Only the birth-hour list is capped, at 60% of the display height; for example, 1920 px
        // gives a 1152 px window.
        if (limitedHeight) {
            Window window = dlg.getWindow();
            if (window != null) {
                Display display = window.getWindowManager().getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);

                int height = (int) (dm.heightPixels * 0.6f);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.height = height;
                window.setLayout(lp.width, lp.height);
            }
        }

        ListView lv = dlg.getListView();
        if (lv != null) {
            lv.setPadding(5, 0, 5, 0);
            lv.setDivider(new ColorDrawable(Color.GRAY));
            lv.setDividerHeight(1);
        }

        dlg.show();
    }

    /**
     * Picking the calendar type chains to the birth-hour choice if it is still empty: a click
     * opens its dialog in touch mode, otherwise focus moves there for key navigation. Picking the
     * birth hour moves focus to the result button.
     */
    void onDialogItemSelected(int viewId, int which) {
        switch (viewId) {
            case R.id.lunar_plane_layout:
                lunarPlaneIndex = which;
                if (birthTimeIndex == FOCUS_NONE) {
                    if (birthTimeLayout.isInTouchMode()) {
                        birthTimeLayout.performClick();
                    } else {
                        birthTimeLayout.requestFocus();
                    }
                }
                break;
            case R.id.birth_time_layout:
                birthTimeIndex = which;
                getResultButton.requestFocus();
                break;
        }
    }

    /**
     * Runs after every close, whether by pick or cancel, so the picked or defaulted entry is shown
     * and the button state refreshed.
     */
    void onDialogDismiss(int viewId) {
        updateView(false);

        View root = getView();
        if (root != null) {
            View v = root.findViewById(viewId);
            if (v.isInTouchMode()) {
                v.setSelected(false);
            }
        }
    }

    /**
     * Cancelling an unchosen field still selects the first entry, matching the item the dialog
     * showed as checked.
     */
    void onDialogCancel(int viewId) {
        switch (viewId) {
            case R.id.lunar_plane_layout:
                if (lunarPlaneIndex == FOCUS_NONE) {
                    lunarPlaneIndex = 0;
                }
                break;
            case R.id.birth_time_layout:
                if (birthTimeIndex == FOCUS_NONE) {
                    birthTimeIndex = 0;
                }
                break;
        }
    }

    private View.OnClickListener generalOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The result button and both choice rows share this listener; each path first runs
            // onPreClick.
            switch (v.getId()) {
                case R.id.button_go_result_page:
                    onPreClick(v);

                    SazooLoadingData data = new SazooLoadingData();
                    // Each invalid code sends the error animation to the matching field; only a
                    // valid date reports the event and opens the confirmation.
                    switch (checkValidDate(data)) {
                        case VALID_DATE:
                            Lucky2016Utils.sendTiaraClickEvent("input done");
                            showConfirmDialog(data);
                            break;
                        case INVALID_YEAR:
                            startInvalidDateAnimation(R.id.year);
                            break;
                        case INVALID_MONTH:
                            startInvalidDateAnimation(R.id.month);
                            break;
                        case INVALID_DAY:
                            startInvalidDateAnimation(R.id.day);
                            break;
                    }
                    break;
                case R.id.lunar_plane_layout:
                case R.id.birth_time_layout:
                    onPreClick(v);
                    showChoiceDialog(v.getId());
                    break;
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the Next action; other actions fall through to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                switch (v.getId()) {
                    case R.id.year:
                        monthEdit.requestFocus();
                        return true;
                    case R.id.month:
                        dayEdit.requestFocus();
                        return true;
                    case R.id.day:
                        // Leaving the day field in touch mode opens the calendar dialog only if
                        // that choice is still empty; without touch mode, focus moves to the
                        // calendar row instead.
                        v.clearFocus();

                        if (v.isInTouchMode()) {
                            if (lunarPlaneIndex == FOCUS_NONE) {
                                lunarPlaneLayout.performClick();
                            }
                        } else {
                            lunarPlaneLayout.requestFocus();
                        }
                        return true;
                }
            }
            return false;
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus on a date field by touch clears any selected choice row.
            if (hasFocus) {
                if (v instanceof EditText && v.isInTouchMode()) {
                    birthTimeLayout.setSelected(false);
                    lunarPlaneLayout.setSelected(false);
                }
            } else {
                if (v instanceof EditText) {
                    switch (v.getId()) {
                        case R.id.month:
                        case R.id.day:
                            // On losing focus, a month or day of 1 to 9 is padded to two digits,
                            // for example "7" becomes "07". The resulting text change reaches
                            // MaxLengthTextWatcher, but the listener does nothing because the
                            // field no longer has focus.
                            String text = ((EditText) v).getText().toString();
                            if (!TextUtils.isEmpty(text)) {
                                int digit = Integer.valueOf(text);
                                if (digit > 0 && digit < 10) {
                                    ((EditText) v).setText(String.format("%02d", digit));
                                }
                            }
                            break;
                    }

                    // The keyboard is hidden only when focus has left the whole date row, so
                    // moving from year to month keeps it open.
                    if (!dateLayout.hasFocus()) {
                        InputManagerUtils.hideSoftKeyboard(v.getWindowToken());
                    }
                }
            }

            updateView(true);
        }
    };

    /**
     * Runs when a date field reaches its maximum length. It acts only if that field has focus and
     * parses to a value within its range; a parse failure leaves -1, which fails the range check.
     * The year limits must stay equal to those in checkValidDate.
     */
    OnMaxTextLengthListener maxTextLengthListener = new OnMaxTextLengthListener() {
        @Override
        public void onMaxTextLength(int viewId) {
            EditText targetEdit = null;
            EditText nextEdit = null;
            int min = 0;
            int max = 0;

            switch (viewId) {
                case R.id.year:
                    targetEdit = yearEdit;
                    nextEdit = monthEdit;
                    min = 1900;
                    max = 2016;
                    break;
                case R.id.month:
                    targetEdit = monthEdit;
                    nextEdit = dayEdit;
                    min = 1;
                    max = 12;
                    break;
                case R.id.day:
                    targetEdit = dayEdit;
                    min = 1;
                    max = 31;
                    break;
                default:
                    return;
            }

            if (targetEdit != null && targetEdit.hasFocus()) {
                int value = -1;
                try {
                    value = Integer.valueOf(targetEdit.getText().toString());
                } catch (Exception e) {
                    LogUtils.debug(null, e);
                }

                if (value < min || value > max) {
                    return;
                }

                // Advances only into an empty next field, so editing a complete date does not jump
                // away. The day field has no next field and drops focus instead, which lets
                // focusChangeListener hide the keyboard.
                if (nextEdit != null) {
                    if (TextUtils.isEmpty(nextEdit.getText().toString())) {
                        nextEdit.requestFocus();
                    }
                } else {
                    targetEdit.clearFocus();
                }
            }
        }
    };

    /**
     * A pick calls onDialogItemSelected and then dismisses; a cancel calls onDialogCancel and then
     * dismisses. Both end in onDismiss, which refreshes the view.
     */
    class ChoiceDialogListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        int viewId;

        ChoiceDialogListener(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            onDialogDismiss(viewId);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            onDialogItemSelected(viewId, which);
            dialog.dismiss();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            onDialogCancel(viewId);
            dialog.dismiss();
        }
    }

    interface OnMaxTextLengthListener {
        void onMaxTextLength(int viewId);
    }

    /**
     * Notifies the listener each time the text length equals max exactly, including when setText
     * pads a field to that length. Every change also refreshes the result button through
     * updateView(true).
     */
    class MaxLengthTextWatcher implements TextWatcher {
        int max;
        int viewId;
        OnMaxTextLengthListener listener;

        public MaxLengthTextWatcher(int viewID, int max, OnMaxTextLengthListener listener) {
            this.viewId = viewID;
            this.max = max;
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateView(true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == max) {
                if (listener != null) {
                    listener.onMaxTextLength(viewId);
                }
            }
        }

        @Override
        public String toString() {
            return "MaxLengthTextWatcher{" +
                    "max=" + max +
                    ", viewId=" + viewId +
                    '}';
        }
    }

}
