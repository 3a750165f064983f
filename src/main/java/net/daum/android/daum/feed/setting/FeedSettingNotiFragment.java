/*
 * Lists the briefing notification types, each with an on/off switch, under a header that counts
 * how many are on. Each time the layer starts, getSettingList requests the list from the server
 * and shows a progress bar while it loads. On success it fills NotiAdapter and attaches it; on
 * failure it shows an empty view with a retry button. Flipping a switch sends the new flag to the
 * server. Only the success code "200" stores the flag in shared preferences, updates the matching
 * adapter item and recomputes the header. The header count is read from the same item list that
 * the switches update.
 */
package net.daum.android.daum.feed.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.analytics.AnalyticsHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.feed.FeedUtils;
import net.daum.android.daum.feed.log.FeedTiaraLog;
import net.daum.android.daum.feed.setting.data.FeedSettingNotiResult;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.push.data.PushNotiFlagChange;
import net.daum.android.daum.setting.SharedPreferenceUtils;

/**
 * onViewCreated builds the adapter before onStart calls getSettingList, and both success paths
 * depend on it.
 */
public class FeedSettingNotiFragment extends LayerFragment {
    private static final String TAG = "FeedSettingNotiFragment";
    private View emptyView;
    private ProgressBar progressBar;
    private TextView titleView;
    private RecyclerView recyclerView;
    private NotiAdapter adapter;
    private Disposable disposable;

    public static Fragment newInstance() {
        return new FeedSettingNotiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_setting_noti, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyView = view.findViewById(R.id.id_empty);
        progressBar = view.findViewById(R.id.feed_list_progress);
        titleView = view.findViewById(R.id.id_section_header_text);
        recyclerView = view.findViewById(R.id.id_recyclerview_noti);

        // Row changes never resize the RecyclerView itself, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Adds a 1 dp divider below every row.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        // The subclass attaches the switch listener after the base bind has cleared the old
        // listener and set the checked state, so binding never triggers a server request.
        adapter = new NotiAdapter() {
            @Override
            public void onBindViewHolder(NotiHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // 브리핑 설정의 알림 설정 클릭 핸들러
                holder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                        final Context context = getContext();
                        // The tag holds the noti key set during binding, which names the item the
                        // switch currently shows even after the holder is recycled.
                        final String notiKey = (String) compoundButton.getTag();
                        // The flag is sent as "on" or "off" with the instance id, and results are
                        // observed on the main thread because the callbacks touch views.
                        AppServer.baseService().pushNotiFlagChange(SharedPreferenceUtils.getInstanceId(), notiKey, isChecked ? "on" : "off")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<PushNotiFlagChange>() {
                                    @Override
                                    public void onSubscribe(Disposable disposable) {

                                    }

                                    @Override
                                    public void onSuccess(PushNotiFlagChange pushNotiFlagChange) {
                                        // A missing response or message is treated as a failure
                                        // and routed to onError.
                                        if (pushNotiFlagChange != null && pushNotiFlagChange.getMessage() != null) {
                                            String code = pushNotiFlagChange.getMessage().getCode();
                                            if ("200".equals(code)) {
                                                // The preference key is the prefix plus the noti
                                                // key, so a key abc is stored under
                                                // setting.account.control.abc.
                                                SharedPreferenceUtils.put("setting.account.control." + notiKey, isChecked);
                                                // Updates the model so a later rebind shows the new
                                                // state and the header count includes it.
                                                adapter.setUsed(notiKey, isChecked);
                                                SpannableStringBuilder ssb = SpannableStringBuilder.valueOf("알림 ");
                                                // The span covers only the trailing space and is
                                                // inclusive at its end, so the count appended next
                                                // takes the span's color; with three switches on,
                                                // the header reads the label followed by a colored
                                                // 3.
                                                ssb.setSpan(new ForegroundColorSpan(0xFF2D96F5), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                                ssb.append(String.valueOf(adapter.getUsedCount()));
                                                titleView.setText(ssb);
                                                AnalyticsHelper.sendEvent(getContext(), "feed", "noti flag", notiKey, null);
                                                FeedTiaraLog.Setting.sendClickEvent(notiKey, isChecked ? "on" : "off");
                                            } else {
                                                // Any code other than "200" is reported through
                                                // onError with the server's description.
                                                onError(new RuntimeException(pushNotiFlagChange.getMessage().getDescription()));
                                            }
                                        } else {
                                            onError(new NullPointerException());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On any failure the switch is turned off and a toast is
                                        // shown; preferences and the model are left unchanged.
                                        compoundButton.setChecked(false);
                                        Toast.makeText(context, R.string.push_notification_server_error, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });
            }
        };
        // The header stays hidden until the first successful load shows it.
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void onStart(boolean appear) {
        super.onStart(appear);
        // Reloads on every start, so returning to this page refreshes the state from the server.
        getSettingList();
    }

    @Override
    public void onStop(boolean app) {
        super.onStop(app);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getSettingList() {
        AppServer.baseService().getPushDeliverySettingList(FeedUtils.getInstanceId())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        progressBar.setVisibility(View.GONE);
                    }
                })
                .subscribe(new SingleObserver<FeedSettingNotiResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe fires before any result arrives, so the bar shows for the
                        // whole request.
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(FeedSettingNotiResult result) {
                        // A result that fails isValid takes the same path as a network error.
                        if (result.isValid()) {
                            titleView.setVisibility(View.VISIBLE);
                            List<FeedSettingNotiResult.SettingNoti> items = result.getItems();
                            adapter.setData(items);
                            SpannableStringBuilder ssb = SpannableStringBuilder.valueOf("알림 ");
                            ssb.setSpan(new ForegroundColorSpan(0xFF2D96F5), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            ssb.append(String.valueOf(adapter.getUsedCount()));
                            titleView.setText(ssb);
                            // The adapter is attached after setData, so the first layout already
                            // has the rows; a reload sets the same adapter again, which rebinds
                            // every row.
                            recyclerView.setAdapter(adapter);
                        } else {
                            onError(new RuntimeException());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // emptyView starts as a ViewStub; the first error inflates it and replaces
                        // the field with the real view, so later errors reuse that view.
                        if (emptyView instanceof ViewStub)
                            emptyView = ((ViewStub) emptyView).inflate();
                        emptyView.setVisibility(View.VISIBLE);
                        View button = emptyView.findViewById(R.id.button_retry);
                        // Retry hides the empty view and runs the whole request again, progress
                        // bar included.
                        button.setOnClickListener(view -> {
                            emptyView.setVisibility(View.GONE);
                            getSettingList();
                        });
                    }
                });
    }


    /**
     * getItemOffsets reserves a strip of the given height below each row, and onDrawOver paints
     * the divider color into that strip.
     */
    private static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int height;
        Paint paint;

        public VerticalSpaceItemDecoration(Context context, int height) {
            this.height = height;
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.feed_divider));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom is offset, so every row, including the last, gets the gap.
            outRect.bottom = height;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts just past the child and its bottom margin; a child ending at
                // 200 px with no margin and a height of 3 px gets a rectangle from 200 to 203
                // across the padded width.
                int top = child.getBottom() + layoutParams.bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }

    private static class NotiHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        SwitchCompat switchView;

        public NotiHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.id_icon);
            titleView = itemView.findViewById(R.id.id_title);
            subtitleView = itemView.findViewById(R.id.id_subtitle);
            switchView = itemView.findViewById(R.id.id_switch);
        }
    }

    private class NotiAdapter extends RecyclerView.Adapter<NotiHolder> {
        private List<FeedSettingNotiResult.SettingNoti> data;

        @Override
        public NotiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_setting_noti_list_item, parent, false);
            return new NotiHolder(view);
        }

        @Override
        public void onBindViewHolder(NotiHolder holder, int position) {
            FeedSettingNotiResult.SettingNoti item = data.get(position);
            GlideApp.with(getContext()).asBitmap().load(item.getIcon()).circleCrop().transition(BitmapTransitionOptions.withCrossFade()).into(holder.imageView);
            holder.titleView.setText(item.getTitle());
            holder.subtitleView.setText(item.getSubtitle());
            // Clearing the listener first stops setChecked on a recycled view from firing the
            // previous row's listener and sending a request.
            holder.switchView.setOnCheckedChangeListener(null);
            holder.switchView.setChecked(item.isUse());
            // The listener reads this tag to learn which noti key to send.
            holder.switchView.setTag(item.getNotiKey());
        }

        @Override
        public int getItemCount() {
            // Reports no rows until setData has supplied a list.
            return data == null ? 0 : data.size();
        }

        public void setData(List<FeedSettingNotiResult.SettingNoti> data) {
            this.data = data;
        }

        /**
         * Counts the items whose use flag is set; flags on, off, on give 2.
         */
        public int getUsedCount() {
            int count = 0;
            for (FeedSettingNotiResult.SettingNoti item : data)
                if (item.isUse())
                    count++;
            return count;
        }

        /**
         * Updates every item whose key matches, and TextUtils.equals also compares null keys
         * without throwing.
         */
        public void setUsed(String key, boolean value) {
            for (FeedSettingNotiResult.SettingNoti item : data) {
                if (TextUtils.equals(key, item.getNotiKey())) {
                    item.setUse(value);
                }
            }
        }
    }
}
