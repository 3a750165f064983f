/*
 * Shares a link through the group app by way of KakaoStoryLink. The posted text is the URL alone,
 * or the URL, a blank line and the description when a description exists. The sharing app's own
 * name, package and version name go along with it. shareWithWeb always returns false, so this
 * share has no web path.
 */
package net.daum.android.daum.share;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.framework.content.pm.PackageManagerUtils;

public class ShareKakaoGroup extends ShareApp {

    private final String TIARA_SERVICE_NAME = "kakaogroup";
    
    public ShareKakaoGroup() {
        super("com.kakao.group");
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams params) {
        if(params == null)
            return false;
        
        try {
            String description = params.getDescription();
            String url = params.getUrl();
            String daumAppPackageName = context.getPackageName();
            String daumAppName = PackageManagerUtils.getApplicationLabel(context, daumAppPackageName);
            String daumAppVersionName = PackageManagerUtils.getPackageVersionName(context, daumAppPackageName);
                    
            // With url "u" and description "d" the text is "u\n\nd"; an empty or null description
            // leaves just "u".
            KakaoStoryLink.startKakaoGroup(context, 
                    TextUtils.isEmpty(description) ? url : String.format("%s\n\n%s", url, description), 
                    daumAppPackageName, daumAppVersionName, daumAppName, null, true);
            return true;
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        return false;
    }
}
