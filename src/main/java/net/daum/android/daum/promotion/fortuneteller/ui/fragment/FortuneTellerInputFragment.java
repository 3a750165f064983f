/*
 * Collects a birth date typed into three fields (year, month, day), plus a calendar type and a
 * birth hour chosen from single-choice dialogs, then validates them, asks for confirmation and
 * swaps in the loading screen. Focus is chained through the inputs: the text watcher moves on once
 * a field is full and in range, the keyboard's Next action does the same, and from the day field
 * the calendar dialog opens, then the birth-hour dialog, then focus lands on the result button.
 * The shared state is lunarPlaneIndex, birthTimeIndex and lastFocusedId. Both indexes are -1 until
 * chosen, and lastFocusedId is saved across pause and rotation so focus and the keyboard can be
 * restored through delayed focusHandler messages. An invalid date flips a ViewFlipper to an error
 * view for two seconds and then flips back, refocusing the field that failed.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

/**
 * 운세 정보 입력화면
 *
 */

public class FortuneTellerInputFragment extends Fragment {
    /**
     * Also used as the back stack entry name when the confirm dialog replaces this fragment with
     * the loading fragment.
     */
    public static final String TAG = FortuneTellerInputFragment.class.getSimpleName();

    // 포커스 타이머 메시지 값
    private static final int MSG_REQUEST_FOCUS = 1000;
    // 포커스 딜레이 시간
    private static final long FOCUS_DELAY = 300;
    // 에러 메시지 출력 시간
    private static final long ERROR_DISPLAY_DURATION = 2000;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewCreated.
     */
    private static final String LUNAR_PLANE_INDEX_TAG = "input:lunarPlane";
    private static final String BIRTH_TIME_INDEX_TAG = "input:birthTime";
    private static final String LAST_FOCUSED_ID_TAG = "input:lastFocused";

    // 저장된 포커스가 없음 (년도에 포커스를 준다)
    private static final int FOCUS_NONE = -1;
    // 입력칸 이외의 곳에 포커스가 있음 (포커스를 요청하지 않는다)
    private static final int FOCUS_OTHER = 0;

    // 유효하지 않는 날짜 확인
    private static final int VALID_DATE = 0;
    /**
     * INVALID_YEAR is also what checkValidDate returns when any of the three fields cannot be
     * parsed as a number.
     */
    private static final int INVALID_YEAR = 1;
    private static final int INVALID_MONTH = 2;
    private static final int INVALID_DAY = 3;

    /**
     * -1 means nothing has been chosen yet. Otherwise the value is an index into the matching
     * entries array, which is also the item list its choice dialog shows, so the two always line
     * up.
     */
    int lunarPlaneIndex = -1;
    int birthTimeIndex = -1;

    /**
     * Loaded lazily by ensureArrayEntries from the same array resources that showChoiceDialog
     * passes to the dialogs.
     */
    CharSequence[] lunarPlaneEntries = null;
    CharSequence[] birthTimeEntries = null;
    /**
     * Holds the id of the date field that had focus when onPause ran, or FOCUS_NONE / FOCUS_OTHER.
     * showSoftKeyboardIfNeeded reads it on every resume.
     */
    int lastFocusedId = FOCUS_NONE;

    /**
     * Child of inputErrorFlipper that holds the date fields. In onPause its focused child's id is
     * recorded. During error display its tag under R.id.date_edit_parent holds the id of the field
     * to refocus.
     */
    View dateEditParentView;
    ViewFlipper inputErrorFlipper;
    View dateLayout;

    EditText yearEdit;
    EditText monthEdit;
    EditText dayEdit;
    TextView yearPostfixEdit;
    TextView monthPostfixEdit;
    TextView dayPostfixEdit;

    View birthTimeLayout;
    TextView birthTime;

    View lunarPlaneLayout;
    TextView lunarPlane;

    ImageButton resultButton;

    private String shareCode;

    /**
     * Built once by makeFlipAnimation. warnIn brings the error view in, editorOut is applied to
     * the editor as it leaves, and warnOut takes the error view away again.
     */
    Animation warnInAnimation;
    Animation warnOutAnimation;
    Animation editorOutAnimation;

    /**
     * Runs on the main looper. The message object is the View to focus, and the message is always
     * sent with FOCUS_DELAY. Returning false for other message codes hands them to the Handler's
     * own handleMessage.
     */
    Handler focusHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != MSG_REQUEST_FOCUS) {
                return false;
            }
            // 포커스를 주고 키보드 올리기
            View view = (View) msg.obj;
            // requestFocus can fail, for example when the view is not focusable at that moment, so
            // the keyboard is raised only when focus was really taken.
            if (view.requestFocus()) {
                InputManagerUtils.showSoftKeyBoard(view);
            }

            return true;
        }
    });

    /**
     * Next moves year to month to day. From the day field, focus is cleared. In touch mode the
     * calendar row is clicked, which opens its dialog, but only if no calendar type is chosen yet;
     * with keys or a D-pad, focus moves to the row instead. Returning true consumes the action so
     * the platform's own next-focus search does not also run.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                int viewId = v.getId();
                if (viewId == R.id.year) {
                    monthEdit.requestFocus();
                    return true;
                } else if (viewId == R.id.month) {
                    dayEdit.requestFocus();
                    return true;
                } else if (viewId == R.id.day) {
                    v.clearFocus();
                    if (v.isInTouchMode()) {
                        if (lunarPlaneIndex == -1) {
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

    /**
     * Gaining focus on a date field in touch mode removes the highlight that onPreClick puts on
     * the two choice rows. Losing focus pads month and day to two digits.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {
                    if (v.isInTouchMode()) {
                        birthTimeLayout.setSelected(false);
                        lunarPlaneLayout.setSelected(false);
                    }
                }
            } else {
                if (v instanceof EditText) {
                    int viewId = v.getId();
                    if (viewId == R.id.day || viewId == R.id.month) {
                        // 월, 일 중 한자리수 표시 맨앞에 0 붙이기..
                        TextView textView = ((TextView) v);
                        // Example: "7" becomes "07". The resulting setText reaches the text
                        // watcher at length 2, but onMaxTextLength ignores it because the field no
                        // longer has focus, so focus does not jump. The padded length also lets
                        // canRequestResult's two-digit check pass.
                        String txt = textView.getText().toString();
                        if (!TextUtils.isEmpty(txt)) {
                            int value = Integer.valueOf(txt);
                            if (value > 0 && value < 10) {
                                textView.setText(String.format("%02d", value));
                            }
                        }
                    }

                    // 날짜 입력 영역 안에서 포커스가 이동했다면 키보드를 유지한다.
                    boolean moveDateEditParentView = (dateLayout.hasFocus());
                    if (!moveDateEditParentView) {
                        InputManagerUtils.hideSoftKeyboard(v.getWindowToken());
                    }
                }
            }

            // Every focus change re-evaluates the result button, including after the padding
            // above.
            updateView(true);
        }
    };

    /**
     * Called when a date field reaches its maximum length. The field's value must be within the
     * same ranges checkValidDate uses. Example: typing "1985" into an empty month's year field
     * moves focus to month, while "1850" leaves focus where it is. A full, valid day clears focus,
     * which ends date entry.
     */
    OnInputTextWatcherListener maxTextLengthListener = new OnInputTextWatcherListener() {
        @Override
        public void onMaxTextLength(int viewId) {
            EditText srcEdit = null;
            EditText destEdit = null;
            int minValue = 1;
            int maxValue = 1900;
            // 앞의 값 체크해서 유효하면 다음 Edit 으로 이동한다.
            // 하지만, 이미 다음 포커스에 값이 있다면 무시한다.
            switch (viewId) {
                case R.id.year:
                    srcEdit = yearEdit;
                    destEdit = monthEdit;
                    minValue = 1900;
                    maxValue = 2018;
                    break;

                case R.id.month:
                    srcEdit = monthEdit;
                    destEdit = dayEdit;
                    minValue = 1;
                    maxValue = 12;
                    break;

                case R.id.day:
                    srcEdit = dayEdit;
                    destEdit = null;
                    minValue = 1;
                    maxValue = 31;
                    break;

                default:
                    break;
            }

            // Only the field being typed into reacts, so programmatic text changes such as padding
            // or restored state never move focus.
            if (srcEdit != null && srcEdit.hasFocus()) {
                int value = -1;
                try {
                    // If the text does not parse, value stays -1, which fails every range and so
                    // does nothing.
                    value = Integer.valueOf(srcEdit.getText().toString());
                } catch (Exception e) {
                    LogUtils.debug(null, e);
                }

                if (value >= minValue && value <= maxValue) {
                    if (destEdit != null) {
                        // An already-filled next field is not entered, so correcting an earlier
                        // field does not drag focus forward.
                        if (TextUtils.isEmpty(destEdit.getText().toString())) {
                            destEdit.requestFocus();
                        }
                    } else {
                        srcEdit.clearFocus();
                    }
                }
            }
        }
    };

    /**
     * Both choice rows open their single-choice dialog. The result button validates the date first
     * and shows the confirm dialog only when the date passes.
     */
    private View.OnClickListener generalOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.birth_time_layout:
                case R.id.lunar_plane_layout:
                    onPreClick(v);
                    showChoiceDialog(v.getId());
                    break;

                case R.id.button_go_result_page:
                    onPreClick(v);
                    FortuneTellerLoadingData data = new FortuneTellerLoadingData();
                    // data is filled only when the result is VALID_DATE.
                    int validCheck = checkValidDate(data);
                    if (validCheck != VALID_DATE) {
                        // The failing field's id is stored as the flipper tag so it can be
                        // refocused once the error view leaves.
                        if (validCheck == INVALID_YEAR) {          // 유효하지 않은 년원일
                            startInvalidDateAnimation(R.id.year);
                        } else if (validCheck == INVALID_MONTH) {     // 유효하지 않은 날짜
                            startInvalidDateAnimation(R.id.month);
                        } else if (validCheck == INVALID_DAY) {     // 유효하지 않은 날짜
                            startInvalidDateAnimation(R.id.day);
                        }
                        break;
                    }

                    // The click is logged only after validation has passed.
                    FortuneTiaraLog.Input.sendClickEvent("result_btn");

                    // 확인 다이얼로그를 띄운다.
                    showConfirmDialog(data);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The share code goes into the arguments so it survives recreation. It is read back in
     * onActivityCreated and passed on to the loading fragment, and may be null.
     */
    public static FortuneTellerInputFragment newInstance(String shareCode) {
        FortuneTellerInputFragment fragment = new FortuneTellerInputFragment();

        Bundle args = new Bundle();
        args.putString("share_code", shareCode);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * remain.
     */
    public FortuneTellerInputFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_fortune_teller_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true);

        if (getActivity() instanceof AppCompatActivity)
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        // The activity's shared toolbar gets this screen's header image, and its header text is
        // cleared so only the image remains.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_main);
        if (toolbar != null) {
            ImageView ivHeader = (ImageView) toolbar.findViewById(R.id.header_image);
            if (ivHeader != null) {
                ivHeader.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.event_img_main_title_input));
                ivHeader.setContentDescription(getString(R.string.fortune_teller_input_header));
            }
            TextView tvHeader = toolbar.findViewById(R.id.header_text);
            if (tvHeader != null)
                tvHeader.setText(null);
        }

        dateEditParentView = view.findViewById(R.id.date_edit_parent);

        inputErrorFlipper = (ViewFlipper) view.findViewById(R.id.input_error_flipper);
        dateLayout = view.findViewById(R.id.date_layout);
        yearEdit = (EditText) view.findViewById(R.id.year);
        yearPostfixEdit = (TextView) view.findViewById(R.id.year_postfix);
        monthEdit = (EditText) view.findViewById(R.id.month);
        monthPostfixEdit = (TextView) view.findViewById(R.id.month_postfix);
        dayEdit = (EditText) view.findViewById(R.id.day);
        dayPostfixEdit = (TextView) view.findViewById(R.id.day_postfix);
        birthTimeLayout = view.findViewById(R.id.birth_time_layout);
        birthTime = (TextView) view.findViewById(R.id.birth_time);
        lunarPlaneLayout = view.findViewById(R.id.lunar_plane_layout);
        lunarPlane = (TextView) view.findViewById(R.id.lunar_plane);
        resultButton = (ImageButton) view.findViewById(R.id.button_go_result_page);

        // The flipper's initial in-animation is the error slide-in. makeFlipAnimation also fills
        // the three animation fields used later.
        inputErrorFlipper.setInAnimation(makeFlipAnimation());

        resultButton.setOnClickListener(generalOnClickListener);
        birthTimeLayout.setOnClickListener(generalOnClickListener);
        lunarPlaneLayout.setOnClickListener(generalOnClickListener);

        // 포커스 관련 이벤트 리스너
        yearEdit.setOnFocusChangeListener(focusChangeListener);
        monthEdit.setOnFocusChangeListener(focusChangeListener);
        dayEdit.setOnFocusChangeListener(focusChangeListener);
        birthTimeLayout.setOnFocusChangeListener(focusChangeListener);
        lunarPlaneLayout.setOnFocusChangeListener(focusChangeListener);

        // Maximum lengths 4, 2 and 2 match the length checks in canRequestResult.
        yearEdit.addTextChangedListener(new InputTextWatcher(yearEdit.getId(), 4, maxTextLengthListener));
        monthEdit.addTextChangedListener(new InputTextWatcher(monthEdit.getId(), 2, maxTextLengthListener));
        dayEdit.addTextChangedListener(new InputTextWatcher(dayEdit.getId(), 2, maxTextLengthListener));

        yearEdit.setOnEditorActionListener(editorActionListener);
        monthEdit.setOnEditorActionListener(editorActionListener);
        dayEdit.setOnEditorActionListener(editorActionListener);

        // Restores the two choices and the focus record. Missing choice keys read back as -1 (not
        // chosen); a missing focus key reads as FOCUS_OTHER, so no keyboard is raised.
        if (savedInstanceState != null) {
            lunarPlaneIndex = savedInstanceState.getInt(LUNAR_PLANE_INDEX_TAG, -1);
            birthTimeIndex = savedInstanceState.getInt(BIRTH_TIME_INDEX_TAG, -1);
            lastFocusedId = savedInstanceState.getInt(LAST_FOCUSED_ID_TAG, FOCUS_OTHER);
        }

        // A full update renders the restored choice labels and sets the button state.
        updateView(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            shareCode = args.getString("share_code");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the whole activity rather than popping back to an earlier fragment.
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        showSoftKeyboardIfNeeded();
    }

    /**
     * Maps lastFocusedId to a date field. FOCUS_NONE (first start) selects the year field;
     * FOCUS_OTHER or any other id requests no focus.
     */
    private void showSoftKeyboardIfNeeded() {
        EditText v = null;
        switch (lastFocusedId) {
            case FOCUS_NONE:
                // 저장된 포커스가 없을 경우, 년도에 포커스를 준다.
                v = yearEdit;
                break;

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
                break;
        }

        if (v != null) {
            // 메시지를 지워서 화면을 돌렸을 때 폭탄 방지
            focusHandler.removeMessages(MSG_REQUEST_FOCUS);
            // Only one focus request is ever pending, because any earlier one is removed before
            // the new message is queued.
            focusHandler.sendMessageDelayed(focusHandler.obtainMessage(MSG_REQUEST_FOCUS, v), FOCUS_DELAY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records which date field holds focus so the next onResume can restore it.
        ViewGroup parentView = (ViewGroup) dateEditParentView;
        View view = parentView.getFocusedChild();
        if (view != null) {
            lastFocusedId = view.getId();
        } else {
            // 클릭을 통한 FOCUS일수도 있기 때문에..
            if (focusHandler.hasMessages(MSG_REQUEST_FOCUS)) {
                focusHandler.removeMessages(MSG_REQUEST_FOCUS);
            } else {
                // 포커스가 없을 경우, 기본 값으로..
                lastFocusedId = FOCUS_OTHER;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only chosen indexes are written, so unchosen ones restore as -1.
        if (lunarPlaneIndex != -1)
            outState.putInt(LUNAR_PLANE_INDEX_TAG, lunarPlaneIndex);

        if (birthTimeIndex != -1)
            outState.putInt(BIRTH_TIME_INDEX_TAG, birthTimeIndex);

        // Always written, so after a restore the FOCUS_OTHER default in onViewCreated only applies
        // if this key is absent.
        outState.putInt(LAST_FOCUSED_ID_TAG, lastFocusedId);
    }

    /**
     * Acts only in touch mode; with keys or a D-pad, focus itself marks the current row. Clearing
     * focus from a date field triggers focusChangeListener, which hides the keyboard, and the
     * tapped row is highlighted while the other row is not.
     */
    void onPreClick(View v) {
        if (!v.isInTouchMode()) {
            return;
        }

        // 이전의 포커스 제거
        View view = getView();
        if (view != null) {
            View current = view.findFocus();
            if (current != null) {
                current.clearFocus();
            }
        }

        switch (v.getId()) {
            case R.id.birth_time_layout:
                birthTimeLayout.setSelected(true);
                lunarPlaneLayout.setSelected(false);
                break;

            case R.id.lunar_plane_layout:
                birthTimeLayout.setSelected(false);
                lunarPlaneLayout.setSelected(true);
                break;

            default:
                break;
        }
    }

    /**
     * Error sequence: startInvalidDateAnimation calls showNext with warnIn. warnIn's start
     * disables the button and switches the date background to the error style. warnIn's end waits
     * ERROR_DISPLAY_DURATION, then flips back with warnOut. warnOut's end refocuses the tagged
     * field and recomputes the button.
     */
    private Animation makeFlipAnimation() {
        editorOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.stand);

        warnOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_left);
        warnOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                resultButton.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View currentView = inputErrorFlipper.getCurrentView();
                // warnOut's callbacks fire when the flipper is back on the date editor. The tag
                // holds the id of the field that failed validation.
                if (currentView.getId() == R.id.date_edit_parent) {
                    Integer tag = (Integer) currentView.getTag(R.id.date_edit_parent);
                    if (tag != null) {
                        View view = currentView.findViewById(tag);
                        // Focus and the keyboard are skipped when the window does not have focus,
                        // for example while another window is on top.
                        if (view != null && view.hasWindowFocus() && view.requestFocus()) {
                            InputManagerUtils.showSoftKeyBoard(view);
                        }
                    }
                    // The button was disabled for the whole sequence, so its state is recomputed
                    // from the current inputs.
                    resultButton.setEnabled(canRequestResult());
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
                resultButton.setEnabled(false);
                // showNext has already made the error view current when this runs, so the check
                // identifies the slide-in direction.
                if (inputErrorFlipper.getCurrentView().getId() == R.id.input_error) {
                    new Handler().post(() -> dateLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_focus_error_selector)));
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (inputErrorFlipper.getCurrentView().getId() == R.id.input_error) {
                    new Handler().postDelayed(() -> {
                        // The in-animation is cleared so the return flip animates only the
                        // departing error view. startInvalidDateAnimation sets warnIn again before
                        // each new error.
                        inputErrorFlipper.setInAnimation(null);
                        inputErrorFlipper.setOutAnimation(warnOutAnimation);
                        inputErrorFlipper.showPrevious();
                        dateLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_focus_selector));
                    }, ERROR_DISPLAY_DURATION);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return warnInAnimation;
    }

    private void startInvalidDateAnimation(int viewId) {
        // Both animations must be set before showNext, because ViewFlipper applies whatever in/out
        // animations are current at the moment of the switch.
        dateEditParentView.setTag(R.id.date_edit_parent, viewId);
        inputErrorFlipper.setInAnimation(warnInAnimation);
        inputErrorFlipper.setOutAnimation(editorOutAnimation);
        inputErrorFlipper.showNext();
    }

    /**
     * All three fields are parsed first, and an empty or non-numeric field throws and is reported
     * as INVALID_YEAR. The ranges are then checked in order year, month, day, and the first
     * failure wins: 2020/13/40 gives INVALID_YEAR, and 1990/13/40 gives INVALID_MONTH. The day is
     * checked only against 1 to 31, whatever the month.
     */
    private int checkValidDate(FortuneTellerLoadingData data) {
        try {
            int year = Integer.valueOf(yearEdit.getText().toString());
            int month = Integer.valueOf(monthEdit.getText().toString());
            int day = Integer.valueOf(dayEdit.getText().toString());

            if (year < 1900 || year > 2018) {
                return INVALID_YEAR;
            } else if (month < 1 || month > 12) {
                return INVALID_MONTH;
            } else if (day < 1 || day > 31) {
                return INVALID_DAY;
            }

            data.year = year;
            data.month = month;
            data.day = day;

            // Index 0 gives lunar=false, plane=true; 1 gives lunar=true, plane=true; 2 gives
            // lunar=true, plane=false. -1 leaves data's fields as they were.
            switch (lunarPlaneIndex) {
                case 0:     // 양력..
                    data.lunar = false;
                    data.plane = true;
                    break;

                case 1:     // 음력 평달..
                    data.lunar = true;
                    data.plane = true;
                    break;

                case 2:     // 음력 윤달..
                    data.lunar = true;
                    data.plane = false;
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
            return INVALID_YEAR;
        }

        return VALID_DATE;
    }

    /**
     * Checks text lengths and chosen indexes, not values. Example: month "7" keeps the button off
     * until focus loss pads it to "07". An enabled button still goes through checkValidDate on
     * click.
     */
    private boolean canRequestResult() {
        final boolean dateFilled = yearEdit.getText().length() == 4 && monthEdit.getText().length() == 2 && dayEdit.getText().length() == 2;
        final boolean lunarPlaneSelected = lunarPlaneIndex != -1;
        final boolean birthTimeSelected = birthTimeIndex != -1;

        return (dateFilled && lunarPlaneSelected && birthTimeSelected);
    }

    /**
     * Reads resources, so it only works while the fragment is attached. Each array is loaded at
     * most once.
     */
    private void ensureArrayEntries() {
        if (lunarPlaneEntries == null) {
            lunarPlaneEntries = getResources().getStringArray(R.array.calandar_entries);
        }
        if (birthTimeEntries == null) {
            birthTimeEntries = getResources().getStringArray(R.array.hour_of_birth_entries);
        }
    }

    /**
     * onlyResultButton=true is the cheap path used on every keystroke and focus change. The full
     * path also writes each chosen label in dark brown and leaves unchosen rows as the layout
     * shows them. The null check covers calls made before the views are bound.
     */
    private void updateView(boolean onlyResultButton) {
        if (resultButton != null) {
            resultButton.setEnabled(canRequestResult());
        }

        if (onlyResultButton)
            return;

        ensureArrayEntries();

        if (lunarPlaneIndex != -1) {
            lunarPlane.setText(lunarPlaneEntries[lunarPlaneIndex]);
            lunarPlane.setTextColor(ContextCompat.getColor(getContext(), R.color.fortune_dark_brown));
        }

        if (birthTimeIndex != -1) {
            birthTime.setText(birthTimeEntries[birthTimeIndex]);
            birthTime.setTextColor(ContextCompat.getColor(getContext(), R.color.fortune_dark_brown));
        }
    }

    /**
     * Relies on both indexes being set and the entry arrays being loaded. This holds because the
     * button is enabled only through canRequestResult and onViewCreated already ran a full
     * updateView. The negative button only dismisses the dialog.
     */
    void showConfirmDialog(FortuneTellerLoadingData data) {
        TextView content = (TextView) View.inflate(getActivity(), R.layout.view_fortune_alert_text_content, null);
        String message = getResources().getString(
                R.string.fortune_teller_input_confirm_popup_text_birthday,
                data.year, data.month, data.day,
                lunarPlaneEntries[lunarPlaneIndex], birthTimeEntries[birthTimeIndex]);

        content.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.fortune_teller_input_confirm_popup_title);
        builder.setView(content);
        builder.setNegativeButton(R.string.fortune_teller_input_modify, null);
        builder.setPositiveButton(R.string.fortune_teller_input_view_result, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Added to the back stack so Back returns to this input screen.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, FortuneTellerLoadingFragment.newInstance(data, shareCode), FortuneTellerLoadingFragment.TAG)
                        .addToBackStack(TAG)
                        .commit();
            }
        });

        builder.create().show();
    }

    /**
     * Binds one dialog's callbacks to the row that opened it. Picking an item calls
     * onDialogItemSelected, then dismiss, then onDialogDismiss. Back or an outside touch calls
     * onDialogCancel and then onDialogDismiss, so cancelling with nothing chosen still commits
     * entry 0.
     */
    class ChoiceDialogListener implements DialogInterface.OnDismissListener, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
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

    /**
     * Opens the list for the tapped row with the current choice preselected, or the first entry
     * when none is chosen.
     */
    private void showChoiceDialog(int viewId) {
        ChoiceDialogListener dialogListener = new ChoiceDialogListener(viewId);

        int resId = 0;
        int chkIndex = -1;
        boolean needResize = false;
        switch (viewId) {
            case R.id.lunar_plane_layout:
                resId = R.array.calandar_entries;
                chkIndex = lunarPlaneIndex;
                break;

            case R.id.birth_time_layout:
                resId = R.array.hour_of_birth_entries;
                chkIndex = birthTimeIndex;
                needResize = true;
                break;

            default:
                break;
        }
        if (chkIndex == -1)
            chkIndex = 0;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setSingleChoiceItems(resId, chkIndex, dialogListener);
        builder.setOnDismissListener(dialogListener);
        builder.setOnCancelListener(dialogListener);

        AlertDialog dialog = builder.create();

        // The birth-hour dialog is limited to 60% of the display height. Example: 1920 px tall
        // gives 1152 px.
        if (needResize) {
            Window window = dialog.getWindow();
            if (window != null) {
                Display display = window.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float percent = (float) 0.6;
                int dialogHeight = (int) (outMetrics.heightPixels * percent);

                WindowManager.LayoutParams params = window.getAttributes();
                params.height = dialogHeight;
                window.setLayout(params.width, params.height);
            }
        }

        // Draws 1 px gray dividers with 5 px side padding in the list.
        ListView listView = dialog.getListView();
        if (listView != null) {
            listView.setPadding(5, 0, 5, 0);
            listView.setDivider(new ColorDrawable(Color.GRAY));
            listView.setDividerHeight(1);
        }

        dialog.show();
    }

    /**
     * A calendar choice opens the birth-hour dialog when no hour is chosen yet; in touch mode the
     * click goes through onPreClick, so the birth row becomes highlighted. This happens before the
     * first dialog is dismissed. A birth-hour choice moves focus to the result button.
     */
    void onDialogItemSelected(int viewId, int which) {
        switch (viewId) {
            case R.id.lunar_plane_layout:
                lunarPlaneIndex = which;

                if (birthTimeIndex == -1) {
                    if (birthTimeLayout.isInTouchMode()) {
                        birthTimeLayout.performClick();
                    } else {
                        birthTimeLayout.requestFocus();
                    }
                }
                break;

            case R.id.birth_time_layout:
                birthTimeIndex = which;
                resultButton.requestFocus();
                break;

            default:
                break;
        }
    }

    /**
     * The full update shows the new label and the button state. In touch mode the row that opened
     * this dialog loses its highlight. When dialogs are chained, only the calendar row is cleared,
     * so the birth row stays highlighted under its own dialog.
     */
    void onDialogDismiss(int viewId) {
        updateView(false);

        View view = getView();
        if (view != null) {
            View birthTimeLayout = view.findViewById(viewId);
            if (birthTimeLayout.isInTouchMode()) {
                birthTimeLayout.setSelected(false);
            }
        }
    }

    /**
     * Cancelling with nothing chosen selects entry 0. An existing choice is kept unchanged.
     */
    void onDialogCancel(int viewId) {
        switch (viewId) {
            case R.id.lunar_plane_layout:
                if (lunarPlaneIndex == -1)
                    lunarPlaneIndex = 0;
                break;

            case R.id.birth_time_layout:
                if (birthTimeIndex == -1)
                    birthTimeIndex = 0;
                break;

            default:
                break;
        }

    }

    /**
     * Called by InputTextWatcher with the field's view id when its text reaches the maximum
     * length.
     */
    interface OnInputTextWatcherListener {
        void onMaxTextLength(int viewId);
    }

    /**
     * Every change re-evaluates the result button. At exactly maxLength the listener fires. At
     * other lengths the field's suffix label is dark when the field has text and hint-colored when
     * it is empty.
     */
    class InputTextWatcher implements TextWatcher {
        int maxLength;
        int viewId;
        OnInputTextWatcherListener listener;

        public InputTextWatcher(int viewId, int maxLength, OnInputTextWatcherListener listener) {
            this.viewId = viewId;
            this.maxLength = maxLength;
            this.listener = listener;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateView(true);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // EMPTY
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example for the year field: typing "1", "19" and "198" darkens the suffix, "1985"
            // fires onMaxTextLength, and deleting everything returns the suffix to the hint color.
            if (s.length() == maxLength) {
                if (listener != null) {
                    listener.onMaxTextLength(viewId);
                }
            } else {
                int hintColor = R.color.fortune_input_hint_color;
                switch (viewId) {
                    case R.id.year:
                        yearPostfixEdit.setTextColor(ContextCompat.getColor(getContext(), s.length() > 0 ? R.color.fortune_dark_brown : hintColor));
                        break;

                    case R.id.month:
                        monthPostfixEdit.setTextColor(ContextCompat.getColor(getContext(), s.length() > 0 ? R.color.fortune_dark_brown : hintColor));
                        break;

                    case R.id.day:
                        dayPostfixEdit.setTextColor(ContextCompat.getColor(getContext(), s.length() > 0 ? R.color.fortune_dark_brown : hintColor));
                        break;

                    default:
                        break;
                }
            }
        }

        @Override
        public String toString() {
            return "MaxLengthTextWatcher{" +
                    "max=" + maxLength +
                    ", viewId=" + viewId +
                    '}';
        }
    }
}
