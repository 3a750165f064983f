/*
 * Hosts a Compose screen whose starting route comes from the "start_destination" intent extra.
 * onCreate stores that route in startDestination and sets the content through AgoraContentLambda.
 * onNewIntent sends later routes into eventChannel instead of recreating the screen. Injection
 * happens once, from the context-available listener that the constructor registers, and
 * hasInjected guards against a second run.
 */
package net.daum.android.daum.features.community.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import net.daum.android.daum.core.ui.app.BaseActivity;

import unnamed.AgoraContentLambda;

public final class AgoraActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Stays null when the launching intent carries no "start_destination" extra.
     */
    public String startDestination;
    /**
     * Set before injection runs, so a repeated context callback does not inject a second time.
     */
    public boolean hasInjected = false;
    /**
     * Conflated channel: it keeps only the newest undelivered route, and a newer offer replaces an
     * unread older one.
     */
    public final Channel<String> eventChannel;

    static {
        $stable = 0;
    }

    /**
     * The intent that opens this screen at the given route, e.g. "extra_route_post_detail/<id>".
     */
    public static Intent openAgoraActivity(Context context, String route) {
        return new Intent(context, AgoraActivity.class).putExtra("start_destination", route);
    }

    public AgoraActivity() {
        // Registered in the constructor so that injection runs as soon as a context exists, before
        // the rest of onCreate uses injected members.
        addOnContextAvailableListener(context -> inject());
        this.eventChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void inject() {
        if(!this.hasInjected) {
            this.hasInjected = true;
            // Resolves the activity's component.
            ((AgoraActivity_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startDestination = getIntent().getStringExtra("start_destination");
        // Enabled before setContent so the composed content is laid out edge to edge from its
        // first frame.
        EdgeToEdge.enable(this);
        AgoraContentLambda agoraContentLambda = new AgoraContentLambda(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(887558921, true, agoraContentLambda));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String destination = intent.getStringExtra("start_destination");
        // An intent without the extra leaves the current screen untouched.
        if(destination != null) {
            // Never blocks: on the conflated channel, a route that has not yet been consumed is
            // overwritten by this one.
            this.eventChannel.offer(destination);
        }
    }
}
