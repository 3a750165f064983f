/*
 * Handles an app-scheme launch without showing any screen: it finishes with no transition, starts
 * event tracking, then passes a data URI to UriSchemeHandler.parseUriOverlay and processes it with
 * the returned handler.
 */
package net.daum.android.daum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import net.daum.android.daum.scheme.UriSchemeHandler;
import net.daum.mf.tiara.TiaraManager;

/**
 * 앱 스킴으로 실행된 경우 URI를 처리하고 바로 종료되는 overlay 액티비티
 */
public class ProcessUrlSchemeOverlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 전환 애니메이션 없이 바로 종료
        finish();
        // finish() only marks the activity to end, so the code below still runs inside onCreate.
        overridePendingTransition(0, 0);

        TiaraManager.getInstance().initializeEventTrack(getApplicationContext());

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            // parse
            UriSchemeHandler handler = UriSchemeHandler.parseUriOverlay(uri);
            if (handler != null) {
                // process
                handler.processUriScheme(this, uri);
            }
        }
    }

}
