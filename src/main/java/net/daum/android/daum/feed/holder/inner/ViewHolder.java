/*
 * Base class for the feed's inner view holders. Each subclass reports what it supports as a
 * bitmask from initFlag; the constructor stores it once and isActiveFlag tests it later. Views
 * passed to setClickEventListener send taps through onClick to the shared ItemEventListener, along
 * with the holder's index. Subclasses that return a resize path get their thumbnail URLs rewritten
 * to the thumbnail server, and getDateString turns a timestamp into a relative or calendar label.
 * initFlag runs inside this constructor, before subclass field initializers, so overrides should
 * return constants only.
 */
package net.daum.android.daum.feed.holder.inner;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.ItemEventListener;

public abstract class ViewHolder implements View.OnClickListener {

    /**
     * Sent as the position argument of every click event; it stays 0 unless a subclass assigns it.
     */
    protected int index = 0;

    /** Subclass가 가지는 flag들 */
    public static final int FLAG_HAS_SUBTITLE  = 0x00000010;
    public static final int FLAG_HAS_THUMBNAIL = 0x00000020;
    public static final int FLAG_HAS_DELETE    = 0x00000040;
    public static final int FLAG_HAS_MORE      = 0x00000080;
    public static final int FLAG_HAS_SUBSCRIBE = 0x00000100;
    public static final int FLAG_HAS_TIMESTAMP = 0x00000200;

    public static final int FLAG_IS_GROUP = 0x00000001;
    public static final int FLAG_IS_ITEM  = 0x00000002;

    /** Subclass가 자기 자신만의 Layout을 사용할 경우 사용 */
    public static final int FLAG_USE_CUSTOM_LAYOUT   = 0x00001000;
    public static final int FLAG_USE_OPAQUE_FRAME    = 0x00002000;
    public static final int FLAG_USE_DOMINANT_COLOR    = 0x00004000;
    protected int flags = 0;

    protected ItemEventListener eventListener;

    private static final String PARAM_FNAME = "fname";
    /**
     * Base for resized thumbnails: the resize path is appended to it and the source URL goes into
     * the fname query parameter.
     */
    private static final Uri THUMB_FARM_URL = Uri.parse("http://t1.cdn.example/thumb/");

    public ViewHolder(View view, ItemEventListener eventListener) {
        this.eventListener = eventListener;
        this.flags = initFlag();
    }

    protected abstract int initFlag();
    protected String getThumbResizePath() {
        return null;
    }

    /**
     * 주어진 flag 중 하나라도 설정되어 있는지 확인한다.
     */
    public boolean isActiveFlag(int flagType) {
        // Returns true when any requested bit is set, not only when all are: with flags 0x30,
        // asking for 0x20|0x100 returns true.
        return (flags &flagType) != 0;
    }

    /**
     * view가 재활용될 때 처리할 내용을 정의한다.
     */
    public void onViewRecycled() {
    }

    @Override
    public void onClick(View v) {
        if(this.eventListener != null) {
            // Click events use type 1, the clicked view's id and no extra data.
            this.eventListener.onItemEvent(1, v.getId(), null, index);
        }
    }

    /**
     * 전달받은 String의 값으로 set, 빈값이면 GONE
     * @param view TextView
     * @param str 값
     */
    protected void setTextOrGone(TextView view, String str) {
        if (view == null) {
            return;
        }

        // Null and "" both count as empty; a whitespace-only string stays visible and shows empty
        // text after trim.
        if (TextUtils.isEmpty(str)) {
            view.setText("");
            view.setVisibility(View.GONE);
        }
        else {
            view.setText(str.trim()); // 받은 String의 앞뒤 공백 제거
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void setClickEventListener(View view) {
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /*==============================================================================================
     * Static
    ==============================================================================================*/
    public static void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * 썸네일 경로 반환.
     * 1. 썸네일 패스가 비어있거나
     * 2. 이미 썸네일 서버 이미지일 경우 썸네일 패스를 생략한다.
     * 3. 나머지 경우 fname과 함께 사용.
     */
    protected final String getResizedThumbUrl(String thumbnailUrl) {
        String resizePath = getThumbResizePath();
        if (!TextUtils.isEmpty(resizePath)) {
            // URLs already on the thumbnail host are kept as they are so they are not wrapped
            // twice; thumbnailUrl must be non-null whenever a resize path exists.
            if (!thumbnailUrl.matches("https?:\\/\\/\\w+\\.cdn\\.example\\/thumb\\/.*")) {
                thumbnailUrl = THUMB_FARM_URL.buildUpon()
                        .appendEncodedPath(resizePath)
                        .appendQueryParameter(PARAM_FNAME, thumbnailUrl)
                        .toString();
            }
        }
        return thumbnailUrl;
    }

    protected static String getDateString(Context context, long time) {
        // Each unit is truncated by integer division: 125 minutes gives diff_time 2 and diff_date
        // 0, so the label reads 2 hours.
        long diff_min = (System.currentTimeMillis() - time) / 60000; // min
        long diff_time = diff_min / 60; // hour
        long diff_date = diff_time / 24; // day

        String date;
        // Seven or more whole days switch from relative text to a month/day date, with the year
        // added only when it differs from the current year.
        if (diff_date / 7 > 0) {
            Calendar nowCal = Calendar.getInstance();
            Calendar postCal = Calendar.getInstance();
            postCal.setTimeInMillis(time);

            if (nowCal.get(Calendar.YEAR) != postCal.get(Calendar.YEAR)) {
                date = context.getResources().getString(R.string.delivery_date_year,
                        postCal.get(Calendar.YEAR),
                        postCal.get(Calendar.MONTH)+1,
                        postCal.get(Calendar.DAY_OF_MONTH));
            }
            else {
                date = context.getResources().getString(R.string.delivery_date_month,
                        postCal.get(Calendar.MONTH)+1,
                        postCal.get(Calendar.DAY_OF_MONTH));
            }
        }
        else if (diff_date > 0) {
            date = context.getResources().getString(R.string.delivery_date_day, diff_date); // N DAY
        }
        else if (diff_time > 0) {
            date = context.getResources().getString(R.string.delivery_date_hour, diff_time); // N HOUR
        }
        else {
            // Under five minutes reads as just now; a future time gives negative differences and
            // also lands here.
            if (diff_min < 5) {
                date = context.getResources().getString(R.string.delivery_date_now); // JUST NOW
            }
            else {
                date = context.getResources().getString(R.string.delivery_date_minute, diff_min); // N MIN
            }
        }

        return date;
    }
}
