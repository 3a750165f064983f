/*
 * Supplies a native simple ad's assets: a main image, plus extra text, styled text and images
 * looked up by key, and a style option.
 */
package com.naver.gfpsdk.mediation;

import unnamed.AdStyleOption;
import unnamed.ButtonStyle3;
import unnamed.NativeImage;

public interface NativeSimpleAssetProvider {
    NativeImage getImage();

    String getExtraText(String key);

    ButtonStyle3 getExtraTextWithOption(String key);

    NativeImage getExtraImage(String key);

    AdStyleOption getAdStyleOption();
}
