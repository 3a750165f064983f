package net.daum.android.daum.features.community.main;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.AgoraComponent;
import unnamed.AgoraContentLambda;
import unnamed.BaseComposeActivity;
import unnamed.ComposableLambda;
import unnamed.ContentSetup;
import unnamed.CounterHandle;
import unnamed.SearchUiKt;
import unnamed.ViewUtils3;

/**
 * Compose activity whose first destination comes from the "start_destination" extra; destinations
 * from later intents are forwarded through eventChannel.
 */
public final class AgoraActivity extends BaseComposeActivity {
    public static final int $stable;
    public String startDestination;
    public boolean hasInjected = false;
    public final CounterHandle eventChannel;

    static {
        $stable = 0;
    }

    public AgoraActivity() {
        // The injector runs once a context is available, which happens inside super.onCreate and
        // before any content is set.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        // Created in the constructor so that onNewIntent always has a channel to send to.
        this.eventChannel = SearchUiKt.createChannel(-1, null, null, 6);
    }

    @Override
    public final void ensureInjected() {
        // Makes sure the component is resolved at most once per instance.
        if(!this.hasInjected) {
            this.hasInjected = true;
            // Resolves the activity's component.
            ((AgoraComponent) getComponentHolder()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the launching intent has no such extra.
        this.startDestination = getIntent().getStringExtra("start_destination");
        ViewUtils3.setupWindow(this, 0, 7);
        AgoraContentLambda agoraContentLambda = new AgoraContentLambda(this, 0);
        ContentSetup.setContent(this, new ComposableLambda(887558921, agoraContentLambda, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String destination = intent.getStringExtra("start_destination");
        // Intents without the extra are ignored, and the current destination stays as it is.
        if(destination != null) {
            this.eventChannel.send(destination);
        }
    }
}
