/*
 * Lazily builds and caches one DataPair per ad format. On the first request for a format, it reads
 * that format's three integer flags and three string flags from FlagRegistry and builds a zzfed
 * from them. It wraps that zzfed in an AdConfigHolder and pairs the holder with an AdSession built
 * on the same holder. Later calls for the same format return the stored pair, and the context,
 * configHolder and eventLogger passed to them are not used.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfed;

import java.util.HashMap;

public final class AdSessionCache {
    /**
     * Keyed by AdFormat with DataPair values; nothing here ever removes an entry.
     */
    public final HashMap cache = new HashMap();

    public final DataPair getOrCreate(AdFormat adType, Context context, ConfigHolder2 configHolder, KeyHandler eventLogger) {
        HashMap hashMap = this.cache;
        Object obj = hashMap.get(adType);
        if (obj == null) {
            // For any format other than Rewarded, Interstitial or AppOpen, config stays null and
            // the AdConfigHolder is built around null.
            zzfed config = null;
            if (adType == AdFormat.Rewarded) {
                config = new zzfed(context, adType, (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_FIRST_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_SECOND_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_THIRD_INT), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_FIRST_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_SECOND_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.REWARDED_THIRD_STRING));
            } else if (adType == AdFormat.Interstitial) {
                config = new zzfed(context, adType, (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_FIRST_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_SECOND_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_THIRD_INT), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_FIRST_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_SECOND_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.INTERSTITIAL_THIRD_STRING));
            } else if (adType == AdFormat.AppOpen) {
                config = new zzfed(context, adType, (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_FIRST_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_SECOND_INT), (Integer) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_THIRD_INT), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_FIRST_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_SECOND_STRING), (String) FlagRegistry.INSTANCE.reader.get(FlagKeys.APP_OPEN_THIRD_STRING));
            }
            AdConfigHolder adHolder = new AdConfigHolder(config);
            // The same adHolder goes into both halves of the pair, so the caller and the AdSession
            // refer to one holder object.
            DataPair dataPair = new DataPair(adHolder, new AdSession(adHolder, configHolder, eventLogger));
            hashMap.put(adType, dataPair);
            return dataPair;
        }
        return (DataPair) obj;
    }
}
