/*
 * Adapts a native ad request to the simple asset provider interface. The ad call id always comes
 * from the request given at construction. Style options, images and extra texts are forwarded to
 * nativeApi once that field is assigned. Each getter reads the field once into a local and returns
 * null while it is unset.
 */
package unnamed;

import com.naver.gfpsdk.mediation.NativeSimpleApi;
import com.naver.gfpsdk.mediation.NativeSimpleAssetProvider;

import java.util.HashMap;

public final class NativeSimpleAdDelegate implements NativeAdAdapter, NativeSimpleAssetProvider
{
    public final NativeAdRequest adRequest;
    /**
     * Starts as null and is assigned from outside. Until then every asset getter below returns
     * null instead of throwing.
     */
    public NativeSimpleApi nativeApi;
    
    public NativeSimpleAdDelegate(final NativeAdRequest adRequest) {
        this.adRequest = adRequest;
        new HashMap();
    }
    
    @Override
    public final String getAdCallId() {
        // Read from the request rather than from nativeApi, so the call id is available even
        // before nativeApi is set.
        return (String)this.adRequest.adCallId;
    }
    
    @Override
    public final AdStyleOption getAdStyleOption() {
        final NativeSimpleApi nativeApi = this.nativeApi;
        AdStyleOption adStyleOption;
        if (nativeApi != null) {
            adStyleOption = nativeApi.getAdStyleOption();
        }
        else {
            adStyleOption = null;
        }
        return adStyleOption;
    }
    
    @Override
    public final NativeImage getExtraImage(final String s) {
        final NativeSimpleApi nativeApi = this.nativeApi;
        NativeImage extraImage;
        if (nativeApi != null) {
            extraImage = nativeApi.getExtraImage(s);
        }
        else {
            extraImage = null;
        }
        return extraImage;
    }
    
    @Override
    public final String getExtraText(final String s) {
        final NativeSimpleApi nativeApi = this.nativeApi;
        String extraText;
        if (nativeApi != null) {
            extraText = nativeApi.getExtraText(s);
        }
        else {
            extraText = null;
        }
        return extraText;
    }
    
    @Override
    public final ButtonStyle3 getExtraTextWithOption(final String s) {
        final NativeSimpleApi nativeApi = this.nativeApi;
        ButtonStyle3 extraTextWithOption;
        if (nativeApi != null) {
            // Passes the same key through unchanged; the returned style object comes straight from
            // nativeApi.
            extraTextWithOption = nativeApi.getExtraTextWithOption(s);
        }
        else {
            extraTextWithOption = null;
        }
        return extraTextWithOption;
    }
    
    @Override
    public final NativeImage getImage() {
        // The field is read through the asset provider type, so only getImage from that interface
        // is called here.
        final NativeSimpleAssetProvider nativeApi = this.nativeApi;
        NativeImage image;
        if (nativeApi != null) {
            image = nativeApi.getImage();
        }
        else {
            image = null;
        }
        return image;
    }
}
