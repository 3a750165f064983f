/*
 * Builds a video-ad overlay from an inflated layout and keeps its playback button in one of three
 * states: hidden, visible since a given uptime, or fading out. initialize sets the buttons'
 * starting selection from the request and wires the four control buttons plus the view's own click
 * handler. internalUpdate, called with each player state, picks a new state when the player state
 * changes and switches to fading out once a timed visible state is three seconds old. setState is
 * the single place the state changes, and it cancels any running fade before applying the new one.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.naver.ads.ui.CtaTextView;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.VideoTimeBar;
import com.naver.ads.video.vast.ResolvedAd;

import net.daum.android.daum.R;

public final class ResolvedAdView extends AdView implements View.OnClickListener {

    public final AdStateListener listener;
    public final ImageButton playbackButton;
    public final ImageButton muteButton;
    public final ImageView closeButton;
    public final CtaTextView ctaButton;
    public final ObjectAnimator fadeAnimator;
    /**
     * Starts hidden and changes only through setState.
     */
    public AdState adState;

    public ResolvedAdView(Context context, AdStateListener adStateListener) {

        super(context);

        listener = adStateListener;
        adState = (AdState) AdStateHidden.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.naver__ads__default_resolved_ad_view, this);
        View view = this.findViewById(R.id.playback_control_button);
        view.getClass();
        // The playback button starts gone and fully transparent, matching the initial hidden
        // state.
        this.playbackButton = (ImageButton) view;
        this.playbackButton.setVisibility(View.GONE);
        this.playbackButton.setAlpha(0.0F);
        view = this.findViewById(R.id.mute_control_button);
        view.getClass();
        this.muteButton = (ImageButton) view;
        this.muteButton.setVisibility(View.VISIBLE);
        view = this.findViewById(R.id.close_button);
        view.getClass();
        this.closeButton = (ImageView) view;
        this.closeButton.setVisibility(View.VISIBLE);
        view = this.findViewById(R.id.time_bar);
        view.getClass();
        ((VideoTimeBar) view).setVisibility(View.VISIBLE);
        view = this.findViewById(R.id.cta_button);
        view.getClass();
        this.ctaButton = (CtaTextView) view;
        this.ctaButton.setVisibility(View.VISIBLE);
        // Fades the playback button's alpha from 1 to 0 over 500 ms (250 * 2); it is started only
        // when setState receives the fading-out state.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.playbackButton, View.ALPHA, 1.0F, 0.0F);
        animator.setDuration(250L * 2L);
        animator.setInterpolator(Interpolators.FADE_OUT);
        animator.addListener((new ResolvedAdAnimatorListener(this, 0)));
        this.fadeAnimator = animator;
    }

    public final void updateMuteDescription() {
        CharSequence description;
        // A selected mute button means muted, so the description names the opposite action: unmute
        // when selected, mute otherwise. updatePlayDescription follows the same rule with pause
        // and play.
        if (this.muteButton.isSelected()) {
            description = this.getContext().getResources().getString(R.string.naver__ads__player_unmute_description);
        } else {
            description = this.getContext().getResources().getString(R.string.naver__ads__player_mute_description);
        }

        this.muteButton.setContentDescription(description);
    }

    public final void updatePlayDescription() {
        CharSequence description;
        if (this.playbackButton.isSelected()) {
            description = this.getContext().getResources().getString(R.string.naver__ads__player_pause_description);
        } else {
            description = this.getContext().getResources().getString(R.string.naver__ads__player_play_description);
        }

        this.playbackButton.setContentDescription(description);
    }

    public final void setState(AdState state) {
        // Only dereferences the listener, so a null listener throws here; the result is unused.
        this.listener.getClass();

        // Cancelling first stops a running fade from continuing to lower alpha after a visible
        // state has set it back to 1.0.
        boolean started = this.fadeAnimator.isStarted();

        if (started)
            this.fadeAnimator.cancel();

        if (state instanceof AdStateVisible) {
            this.playbackButton.setVisibility(View.VISIBLE);
            this.playbackButton.setAlpha(1.0F);
        } else if (state instanceof AdStateFadingOut) {
            // The button stays visible while the animator lowers its alpha; the animator's
            // listener handles the end of the fade.
            this.playbackButton.setVisibility(View.VISIBLE);
            this.fadeAnimator.start();
        } else if (state instanceof AdStateHidden) { // play&pause hide
            this.playbackButton.setVisibility(View.GONE);
            this.playbackButton.setAlpha(0.0F);
        }

        // Stored after the view is updated; a state of any other type leaves the button untouched
        // but is still stored.
        this.adState = state;
    }

    @Override
    public final void initialize(AdData data, VideoAdsRequest request, AdEventSink sink) {
        ((ResolvedAd) data).getClass();
        request.getClass();
        sink.getClass();
        // The request's a0 and b0 flags set the starting selection of the playback and mute
        // buttons, and each description is refreshed right after to match.
        boolean autoPlay = request.a0;
        boolean muted = request.b0;
        this.playbackButton.setSelected(autoPlay);
        // Each ControlClickListener gets this view and an index, 0 to 3, for playback, mute, close
        // and the CTA; plain clicks on the view itself go to onClick.
        this.playbackButton.setOnClickListener((new ControlClickListener(this, 0)));
        this.updatePlayDescription();
        this.muteButton.setSelected(muted);
        this.muteButton.setOnClickListener((new ControlClickListener(this, 1)));
        this.updateMuteDescription();
        this.closeButton.setOnClickListener((new ControlClickListener(this, 2)));
        this.ctaButton.setOnClickListener((new ControlClickListener(this, 3)));
        this.setOnClickListener(this);


    }

    @Override
    public final void internalUpdate(PlayerState state, AdProgress adProgress, boolean muted) {
        state.getClass();
        adProgress.getClass();

        // A new state is built only when the player state differs from getLastState, so repeated
        // calls with the same player state keep the current timer running.
        if (this.getLastState() != state) {
            int stateIndex = PlayerState_switchMap.$SwitchMap$unnamed$kxh[state.ordinal()];
            AdState newState;
            switch (stateIndex) {
                case 1:
                    this.playbackButton.setSelected(true);
                    // Visible since now, so the button fades three seconds later: set at 10000 ms,
                    // a call at 13000 sees 3000 >= 3000 and starts the fade.
                    newState = new AdStateVisible(SystemClock.uptimeMillis());
                    break;
                case 2:
                    this.playbackButton.setSelected(false);
                    // With Long.MAX_VALUE as the start, uptime minus it is always negative (10000
                    // - Long.MAX_VALUE, for example), so the three-second check never passes and
                    // the button stays visible.
                    newState = new AdStateVisible(Long.MAX_VALUE);
                    break;
                default:
                    newState = (AdState) AdStateHidden.INSTANCE;
                    break;
            }
            this.setState(newState);
            this.updatePlayDescription();
        }

        // The mute selection is synced on every call, whether or not the player state changed.
        this.muteButton.setSelected(muted);
        AdState currentState = this.adState;
        AdStateVisible visibleState;
        // Once fading out, adState is no longer visible, so this check does not restart the fade
        // on later calls.
        if (currentState instanceof AdStateVisible) {
            visibleState = (AdStateVisible) currentState;
        } else {
            visibleState = null;
        }

        // Fade the playback button out once it has been visible for three seconds.
        if (visibleState != null) {
            long startTime = visibleState.visibleSince;
            if (SystemClock.uptimeMillis() - startTime >= 3000L) {
                this.setState((AdState) AdStateFadingOut.INSTANCE);
            }
        }


    }

    @Override
    public final void onClick(View view) {
        long time;
        // A click while playing gives a timed visible state that fades after three seconds;
        // otherwise the button stays visible until the state changes.
        if (this.getLastState() == PlayerState.STATE_PLAYING) {
            time = SystemClock.uptimeMillis();
        } else {
            time = Long.MAX_VALUE;
        }

        this.setState((new AdStateVisible(time)));

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // In any player state except STATE_NONE this returns false, so touches pass through to the
        // child buttons; in STATE_NONE the parent's default handling decides.
        return this.getLastState() == PlayerState.STATE_NONE ? super.onInterceptTouchEvent(event) : false;
    }

}
