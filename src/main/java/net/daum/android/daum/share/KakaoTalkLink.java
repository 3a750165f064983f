/*
 * Builds a KakaoLink share message and launches it. startKakaoTalk first checks on the caller's
 * thread that a launch intent can be made at all. It then builds the real message on a new worker
 * thread, because the image check downloads the image and blocks. The finished intent is posted to
 * the main looper and started there. The message carries the title text, an image only if it
 * passes the size checks, a web link only for URLs accepted by isDaumDomain, and an app button
 * whose parameter holds the encoded URL.
 */
package net.daum.android.daum.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.kakao.kakaolink.AppActionBuilder;
import com.kakao.kakaolink.AppActionInfoBuilder;
import com.kakao.kakaolink.KakaoLink;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.kakao.kakaolink.internal.AppActionInfo;
import com.kakao.util.KakaoParameterException;
import com.kakao.util.helper.TalkProtocol;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import net.daum.android.daum.R;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.framework.util.LogUtils;

public final class KakaoTalkLink {
    
    public static final String KAKAO_TALK_PACKAGE_NAME = "com.kakao.talk";  
    
    /**
     * An image is only measured, and so only attached, when its Content-Length is below this,
     * 409,600 bytes.
     */
    private static final int KAKAO_LINK_MAX_IMG_SIZE    = 400 * 1024;      // 400KB
    /**
     * Width and height must each be strictly greater than 80, so an 80 x 200 image is left out.
     */
    private static final int KAKAO_LINK_MIN_IMG_WIDTH   = 80;
    private static final int KAKAO_LINK_MIN_IMG_HEIGHT  = 80;
    
    /**
     * 공유 메시지 생성 시 네트워크 호출이 발생하므로 별도 스레드에서 생성한 뒤 메인스레드에서 실행한다.
     */
    public static void startKakaoTalk(final Context context, final String url, final String title, 
            final String imgUrl, final String action, final Runnable onFailRunnable) throws KakaoParameterException {
        // When this check fails nothing happens and onFailRunnable is not run. An exception thrown
        // by the check reaches the caller directly.
        if (isValidKakaoLink(context)) {
            final Context applicationContext = context.getApplicationContext();
            
            new Thread(new Runnable() {
                
                @Override
                public void run() {
                    try {
                        final Intent intent = createKakaoTalkShareIntent(applicationContext,
                                url, title, imgUrl, action);
                        // The intent is started from the application context rather than an
                        // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        
                        runOnMainThread(applicationContext, new Runnable() {
                            
                            @Override
                            public void run() {
                                applicationContext.startActivity(intent);
                            }
                        });
                    } catch (KakaoParameterException e) {
                        // A parameter failure while building is reported by posting onFailRunnable
                        // to the main thread.
                        runOnMainThread(applicationContext, onFailRunnable);
                    }
                }
            }).start();
        }
    }
    
    private static void runOnMainThread(Context applicationContext, Runnable runnable){
        // A Handler on the main looper makes the runnable run on the UI thread, whichever thread
        // posts it.
        Handler mainHandler = new Handler(applicationContext.getMainLooper());
        mainHandler.post(runnable);
    }
    
    private static boolean isValidKakaoLink(Context context) throws KakaoParameterException {
        // A placeholder message with the text "title" is built only to test whether an intent can
        // be created; its content is never sent.
        KakaoLink kakaoLink = KakaoLink.getKakaoLink(context);
        KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
        String message = messageBuilder.addText("title").build();
        Intent intent = TalkProtocol.createKakakoTalkLinkIntent(context, message);
        return (null != intent);
    }
    
    private static Intent createKakaoTalkShareIntent(Context applicationContext, 
            String url, String title, String imgUrl, String action) throws KakaoParameterException {
        
        KakaoLink kakaoLink;
        
        // If the library instance cannot be obtained, the method returns null instead of an
        // intent.
        try {
            kakaoLink = KakaoLink.getKakaoLink(applicationContext);
        } catch (KakaoParameterException e) {
            e.printStackTrace();
            return null;
        }
        
        KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
        messageBuilder = messageBuilder.addText(title);
        
        if(imgUrl != null) {
            // check img size
            int imgWidth = -1;
            int imgHeight = -1;
            try {
                // The get() call blocks until the response arrives or the 2000 ms timeout ends,
                // which is why this method runs on the worker thread.
                Response<InputStream> response = Ion.with(applicationContext).load("GET", imgUrl).setTimeout(2000).asInputStream().withResponse().get();
                int sizeValue = Integer.parseInt(response.getHeaders().getHeaders().get("Content-Length"));
                if(KAKAO_LINK_MAX_IMG_SIZE > sizeValue) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decoding fills only outWidth and outHeight and
                    // allocates no bitmap.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(response.getResult(), null, options);
                    imgWidth = options.outWidth;
                    imgHeight = options.outHeight;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            if(imgWidth > KAKAO_LINK_MIN_IMG_WIDTH && imgHeight > KAKAO_LINK_MIN_IMG_HEIGHT) {
                messageBuilder = messageBuilder.addImage(imgUrl, imgWidth, imgHeight);
            }
        }
 
        boolean isDaumDomain = false;
        try {
            // A URL that cannot be parsed counts as not matching, so no web link button is added
            // for it.
            isDaumDomain = AppUrlCheckUtils.isDaumDomain(new URI(url));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        
        if(isDaumDomain) {
            messageBuilder = messageBuilder.addWebLink(
                    applicationContext.getString(R.string.social_share_view_on_web), url);
        }

        try {
            // Encoding keeps the whole URL inside the single url parameter; for example "a?b=c"
            // becomes "a%3Fb%3Dc".
            String encodedUrl = URLEncoder.encode(url, "UTF-8");
            LogUtils.debug("ShareAppCommand encodedUrl   = " + encodedUrl);
            
            AppActionInfo androidAppActionInfo = AppActionInfoBuilder.createAndroidActionInfoBuilder().setExecuteParam("url=" + encodedUrl).build();
            AppActionInfo iosAppActionInfo = AppActionInfoBuilder.createiOSActionInfoBuilder().setExecuteParam("url=" + encodedUrl).build();
            
            // A null action falls back to the social_share_view_on_app string as the button label.
            messageBuilder = messageBuilder.addAppButton(
                    action == null ? applicationContext.getString(R.string.social_share_view_on_app) : action, 
                            new AppActionBuilder()
                                .addActionInfo(androidAppActionInfo)
                                .addActionInfo(iosAppActionInfo)
                                .build());

        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the message is still built, just without the app button.
            LogUtils.error(null, e);
        }
        
        String message = messageBuilder.build();
        return TalkProtocol.createKakakoTalkLinkIntent(applicationContext, message);
    }
}
