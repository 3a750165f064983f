/*
 * Accessors for a native ad's assets: plain text getters for title, body, call to action,
 * advertiser, social context and notice, matching "WithOption" getters returning ButtonStyle3, an
 * icon, and an isBodyHandled flag defaulting to false.
 */
package com.naver.gfpsdk.mediation;

import unnamed.ButtonStyle3;
import unnamed.NativeImage;

public interface NativeAssetProvider extends NativeSimpleAssetProvider {


    NativeImage getIcon();

    ButtonStyle3 getTitleWithOption();

    default boolean isBodyHandled() {
        return false;
    }

    ButtonStyle3 getBodyWithOption();

    ButtonStyle3 getCallToActionWithOption();

    ButtonStyle3 getAdvertiserNameWithOption();


    String getAdvertiserName();

    ButtonStyle3 getSocialContextWithOption();

    String getSocialContext();

    ButtonStyle3 getNoticeWithOption();

    String getTitle();

    String getBody();

    String getCallToAction();

    String getNotice();

}
