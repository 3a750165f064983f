/*
 * Rebuilds objects from a Parcel for twenty-nine layouts chosen by the int given to the
 * constructor: 0 through 28 each map to one class, and any other value falls through to
 * ClientIdentity. createFromParcel reads fields in a fixed order for the chosen layout, and
 * newArray returns an array of the matching element type for the same index. Cases 0 to 27 read
 * positionally, with an int flag before each optional value, while case 28 and the default read a
 * tagged record through ComposeParcelKt up to an end position. Several cases call creators held in
 * fields of other classes, and some inline a layout that another case reads on its own, so the
 * writer's field order must match both places.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.internal.g1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;
import net.daum.android.daum.ui.main.bottomsheet.webtextsize.WebTextSizeResult;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and callers cast the
 * result to the class that type selects.
 */
public final class PolymorphicParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray; values 0 to 28 have their own case
     * and every other value, negative ones included, takes the ClientIdentity default.
     */
    public final int type;

    /**
     * The index is not checked here, so a value outside 0 to 28 only shows up later as the default
     * branch in both methods.
     */
    public PolymorphicParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it; the list loops and nested creator calls depend on this to find the next item.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // These two creators are read before the switch so cases 8, 10, 12 and 22 can use them;
        // their results are cast to g1.j and n2 where they are called.
        PolymorphicParcelCreator labelStylePropertiesCreator = g1.j.f0;
        PolymorphicParcelCreator styleCreator = com.naver.gfpsdk.internal.n2.c0;
        // Always true; case 17 uses it as the second flag's value when the read int is nonzero.
        boolean canBeCompactMetadataIndex = true;
        // head stays null in the default branch when field 2 never appears, and tail stays null in
        // case 27 when its presence flag is 0.
        String head = null;
        com.naver.gfpsdk.internal.t tail = null;
        switch (type) {
            case 0: {
                // getClass() throws NullPointerException for a null parcel before anything is
                // read; every positional case starts with this check.
                parcel.getClass();
                // Booleans travel as ints and any nonzero value counts as true, so 1 and -1 both
                // give true.
                boolean enabledVoiceSearch = parcel.readInt() != 0;
                VoiceSearchParams voiceSearchParams = new VoiceSearchParams(enabledVoiceSearch, parcel.readString());
                return voiceSearchParams;
            }
            case 1: {
                parcel.getClass();
                WebTextSizeResult webTextSizeResult = new WebTextSizeResult(parcel.readInt());
                return webTextSizeResult;
            }
            case 2: {
                parcel.getClass();
                String url = parcel.readString();
                // The header map is optional: a flag of 0 leaves headers null, which stays
                // distinct from a present but empty map written as flag 1 then size 0.
                LinkedHashMap headers = null;
                if (parcel.readInt() != 0) {
                    // A negative size makes the LinkedHashMap constructor throw
                    // IllegalArgumentException; size 0 skips the loop and yields an empty map.
                    int size = parcel.readInt();
                    LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                    int tmp = 0;
                    while (true) {
                        int tmp2 = tmp;
                        int i = size;
                        if (tmp2 == i) {
                            break;
                        }
                        // The key is read before the value because Java evaluates arguments left
                        // to right; each entry takes two strings, so size 2 consumes four strings.
                        linkedHashMap.put(parcel.readString(), parcel.readString());
                        tmp = tmp2 + 1;
                    }
                    headers = linkedHashMap;
                }
                // The four boolean ints come after the map and are read in argument order, so
                // reordering the constructor arguments would change which parcel int feeds which
                // field.
                WebViewerParams webViewerParams = new WebViewerParams(url, headers, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                return webViewerParams;
            }
            case 3: {
                parcel.getClass();
                // Nine values in argument order: three strings, a long, three strings, a string
                // list from createStringArrayList, then a long.
                ZzimUiModel zzimUiModel = new ZzimUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readLong());
                return zzimUiModel;
            }
            case 4: {
                parcel.getClass();
                boolean disableInMin = parcel.readInt() != 0;
                // The flag int comes first, then two ints; case 16 reads the same three values
                // inline behind its own presence flag.
                com.naver.gfpsdk.internal.services.adcall.a interstitialInfo = new com.naver.gfpsdk.internal.services.adcall.a(disableInMin, parcel.readInt(), parcel.readInt());
                return interstitialInfo;
            }
            case 5: {
                parcel.getClass();
                // A double followed by a long; case 27 reads the same pair inline after a presence
                // flag.
                com.naver.gfpsdk.internal.b3 b3Var = new com.naver.gfpsdk.internal.b3(parcel.readDouble(), parcel.readLong());
                return b3Var;
            }
            case 6: {
                parcel.getClass();
                String type2 = parcel.readString();
                String message = parcel.readString();
                String messageId = parcel.readString();
                // The nested j is read by the creator in j.v0 only when its flag is nonzero, and
                // that call must consume the whole j before the next flag is read.
                com.naver.gfpsdk.internal.j adInfo = (com.naver.gfpsdk.internal.j) (parcel.readInt() == 0 ? null
                        : com.naver.gfpsdk.internal.j.v0.createFromParcel(parcel));
                com.naver.gfpsdk.internal.g0 eventTracking = null;
                if (parcel.readInt() != 0) {
                    // Written as an if rather than a ternary, but the rule is the same: flag 0
                    // gives null and nothing more is read for this part.
                    eventTracking = (com.naver.gfpsdk.internal.g0) com.naver.gfpsdk.internal.g0.q0.createFromParcel(parcel);
                }
                // After the two nested parts come four strings, a boolean int and a final int,
                // consumed in argument order.
                com.naver.gfpsdk.internal.e eVar = new com.naver.gfpsdk.internal.e(type2, message, messageId, adInfo, eventTracking, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
                return eVar;
            }
            case 7: {
                parcel.getClass();
                // All sixteen lists use the creator held in j1.d0 for their items, so every item
                // must be in the layout that creator reads.
                PolymorphicParcelCreator itemCreator = com.naver.gfpsdk.internal.j1.d0;
                // Each list is a count followed by that many items; a count of 0 gives an empty
                // list and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int size0 = parcel.readInt();
                ArrayList list0 = new ArrayList(size0);
                // The loop stops on equality with the count, which works because the ArrayList
                // constructor above already rejects negative counts.
                for (int index = 0; index != size0; index++) {
                    list0.add(itemCreator.createFromParcel(parcel));
                }
                int size1 = parcel.readInt();
                ArrayList list1 = new ArrayList(size1);
                for (int index = 0; index != size1; index++) {
                    list1.add(itemCreator.createFromParcel(parcel));
                }
                int size2 = parcel.readInt();
                ArrayList list2 = new ArrayList(size2);
                for (int index = 0; index != size2; index++) {
                    list2.add(itemCreator.createFromParcel(parcel));
                }
                int size3 = parcel.readInt();
                ArrayList list3 = new ArrayList(size3);
                for (int index = 0; index != size3; index++) {
                    list3.add(itemCreator.createFromParcel(parcel));
                }
                int size4 = parcel.readInt();
                ArrayList list4 = new ArrayList(size4);
                for (int index = 0; index != size4; index++) {
                    list4.add(itemCreator.createFromParcel(parcel));
                }
                int size5 = parcel.readInt();
                ArrayList list5 = new ArrayList(size5);
                for (int index = 0; index != size5; index++) {
                    list5.add(itemCreator.createFromParcel(parcel));
                }
                int size6 = parcel.readInt();
                ArrayList list6 = new ArrayList(size6);
                for (int index = 0; index != size6; index++) {
                    list6.add(itemCreator.createFromParcel(parcel));
                }
                int size7 = parcel.readInt();
                ArrayList list7 = new ArrayList(size7);
                for (int index = 0; index != size7; index++) {
                    list7.add(itemCreator.createFromParcel(parcel));
                }
                int size8 = parcel.readInt();
                ArrayList list8 = new ArrayList(size8);
                for (int index = 0; index != size8; index++) {
                    list8.add(itemCreator.createFromParcel(parcel));
                }
                int size9 = parcel.readInt();
                ArrayList list9 = new ArrayList(size9);
                for (int index = 0; index != size9; index++) {
                    list9.add(itemCreator.createFromParcel(parcel));
                }
                int size10 = parcel.readInt();
                ArrayList list10 = new ArrayList(size10);
                for (int index = 0; index != size10; index++) {
                    list10.add(itemCreator.createFromParcel(parcel));
                }
                int size11 = parcel.readInt();
                ArrayList list11 = new ArrayList(size11);
                for (int index = 0; index != size11; index++) {
                    list11.add(itemCreator.createFromParcel(parcel));
                }
                int size12 = parcel.readInt();
                ArrayList list12 = new ArrayList(size12);
                for (int index = 0; index != size12; index++) {
                    list12.add(itemCreator.createFromParcel(parcel));
                }
                int size13 = parcel.readInt();
                ArrayList list13 = new ArrayList(size13);
                for (int index = 0; index != size13; index++) {
                    list13.add(itemCreator.createFromParcel(parcel));
                }
                int size14 = parcel.readInt();
                ArrayList list14 = new ArrayList(size14);
                for (int index = 0; index != size14; index++) {
                    list14.add(itemCreator.createFromParcel(parcel));
                }
                int size15 = parcel.readInt();
                ArrayList list15 = new ArrayList(size15);
                for (int index = 0; index != size15; index++) {
                    list15.add(itemCreator.createFromParcel(parcel));
                }
                // The lists are passed in the order they were read, so list0 is the first block in
                // the parcel and list15 the last.
                com.naver.gfpsdk.internal.g0 g0Var = new com.naver.gfpsdk.internal.g0(list0, list1, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12, list13, list14, list15);
                return g0Var;
            }
            case 8: {
                parcel.getClass();
                String mtsTagName = parcel.readString();
                com.naver.gfpsdk.internal.n2 style = null;
                // An outer flag guards the whole n2; inside it, each of the three parts has its
                // own flag, the same layout case 22 reads for a standalone n2.
                if (parcel.readInt() != 0) {
                    // Both badges use the creator in o2.r0 and the third part uses the n2 creator,
                    // so an n2 can hold another n2 nested as deep as the writer wrote it.
                    com.naver.gfpsdk.internal.o2 badgeMTS = (com.naver.gfpsdk.internal.o2) (parcel.readInt() == 0 ? null
                            : com.naver.gfpsdk.internal.o2.r0.createFromParcel(parcel));
                    com.naver.gfpsdk.internal.o2 badgeCT = (com.naver.gfpsdk.internal.o2) (parcel.readInt() == 0 ? null
                            : com.naver.gfpsdk.internal.o2.r0.createFromParcel(parcel));
                    com.naver.gfpsdk.internal.n2 style2 = (com.naver.gfpsdk.internal.n2) (parcel.readInt() == 0 ? null
                            : styleCreator.createFromParcel(parcel));
                    style = new com.naver.gfpsdk.internal.n2(badgeMTS, badgeCT, style2);
                }
                g1.b badgeExt = new g1.b(mtsTagName, style);
                return badgeExt;
            }
            case 9: {
                parcel.getClass();
                g1.e imageExt = new g1.e(parcel.readString());
                return imageExt;
            }
            case 10: {
                parcel.getClass();
                g1.i labelStyle = null;
                // The outer flag decides whether a g1.i exists; if it does, its two g1.j parts
                // follow, each behind its own flag, matching case 12.
                if (parcel.readInt() != 0) {
                    g1.j unarchivedLabelStyle = (g1.j) (parcel.readInt() == 0 ? null : labelStylePropertiesCreator.createFromParcel(parcel));
                    g1.j labelStyleProperties = (g1.j) (parcel.readInt() == 0 ? null : labelStylePropertiesCreator.createFromParcel(parcel));
                    labelStyle = new g1.i(unarchivedLabelStyle, labelStyleProperties);
                }
                g1.g labelExt = new g1.g(labelStyle);
                return labelExt;
            }
            case 11: {
                parcel.getClass();
                // Two ints, a boolean int, then an optional Integer: the ints 3, 7, 1, 1, 42 give
                // 3, 7, true and 42, while 3, 7, 0, 0 ends with null after reading only four ints.
                g1.h labelSpan = new g1.h(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
                return labelSpan;
            }
            case 12: {
                parcel.getClass();
                // Both parts use the g1.j creator; the first is written as a ternary and the
                // second as an if, but each reads a flag and then the body only when the flag is
                // nonzero.
                g1.j sdkLabelStyleProperties = (g1.j) (parcel.readInt() == 0 ? null : labelStylePropertiesCreator.createFromParcel(parcel));
                g1.j labelStyleProperties = null;
                if (parcel.readInt() != 0) {
                    labelStyleProperties = (g1.j) labelStylePropertiesCreator.createFromParcel(parcel);
                }
                g1.i labelStyle2 = new g1.i(sdkLabelStyleProperties, labelStyleProperties);
                return labelStyle2;
            }
            case 13: {
                parcel.getClass();
                boolean isUnderlined = parcel.readInt() != 0;
                // Each optional Integer takes one int as a flag and a second int only when the
                // flag is nonzero, so an absent value costs one int and a present one costs two.
                Integer text = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer textSize = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer textStyle = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer color = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList = null;
                // The span list is optional as a whole; when present, each item is read inline as
                // start, end, a boolean int and an optional Integer, the g1.h layout of case 11.
                if (parcel.readInt() != 0) {
                    int size2 = parcel.readInt();
                    ArrayList arrayList2 = new ArrayList(size2);
                    int tmp3 = 0;
                    while (true) {
                        int tmp = tmp3;
                        int i2 = size2;
                        if (tmp == i2) {
                            break;
                        }
                        int start = parcel.readInt();
                        int end = parcel.readInt();
                        boolean isUnderlined2 = parcel.readInt() != 0;
                        Integer text2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                        arrayList2.add(new g1.h(start, end, isUnderlined2, text2));
                        tmp3 = tmp + 1;
                    }
                    arrayList = arrayList2;
                }
                g1.j labelStyleProperties2 = new g1.j(isUnderlined, text, textSize, textStyle, color, arrayList);
                return labelStyleProperties2;
            }
            case 14: {
                parcel.getClass();
                String mediaId = parcel.readString();
                String contentType = parcel.readString();
                String width = parcel.readString();
                String height = parcel.readString();
                String url2 = parcel.readString();
                // The asset list has no presence flag, so it is never null; a count of 0 gives an
                // empty list.
                int size3 = parcel.readInt();
                ArrayList assets = new ArrayList(size3);
                int tmp4 = 0;
                while (true) {
                    int tmp5 = tmp4;
                    if (tmp5 == size3) {
                        break;
                    }
                    // Each asset is read as name, two boolean ints and value, while the
                    // constructor takes the value before the flags; the locals keep parcel order
                    // and argument order apart.
                    String assetName = parcel.readString();
                    boolean firstFlag = parcel.readInt() != 0;
                    boolean secondFlag = parcel.readInt() != 0;
                    String assetValue = parcel.readString();
                    assets.add(new com.naver.gfpsdk.internal.j1(assetName, assetValue, firstFlag, secondFlag));
                    tmp4 = tmp5 + 1;
                }
                g1.m mediaExtAsset = new g1.m(mediaId, contentType, width, height, url2, assets);
                return mediaExtAsset;
            }
            case 15: {
                parcel.getClass();
                com.naver.gfpsdk.internal.i iVar = new com.naver.gfpsdk.internal.i(parcel.readString(), parcel.readString());
                return iVar;
            }
            case 16: {
                parcel.getClass();
                String slotId = parcel.readString();
                // Flag then two ints; despite its name, size4 holds this k, not a count.
                com.naver.gfpsdk.internal.k size4 = parcel.readInt() == 0 ? null : new com.naver.gfpsdk.internal.k(parcel.readInt(), parcel.readInt());
                // This list has no presence flag and each item is two ints, so a count of 3
                // consumes seven ints including the count.
                int size5 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(size5);
                int tmp6 = 0;
                while (true) {
                    int tmp7 = tmp6;
                    if (tmp7 == size5) {
                        break;
                    }
                    arrayList3.add(new com.naver.gfpsdk.internal.k(parcel.readInt(), parcel.readInt()));
                    tmp6 = tmp7 + 1;
                }
                int size6 = parcel.readInt();
                // This map also has no presence flag and is always non-null; each entry is a key
                // string followed by a value string.
                AbstractMap container = new LinkedHashMap(size6);
                int tmp8 = 0;
                while (true) {
                    int tmp9 = tmp8;
                    int i3 = size6;
                    if (tmp9 == i3) {
                        break;
                    }
                    container.put(parcel.readString(), parcel.readString());
                    tmp8 = tmp9 + 1;
                }
                long expireTimestamp = parcel.readLong();
                String renderType = parcel.readString();
                String fsmSlotId = parcel.readString();
                com.naver.gfpsdk.internal.h1 nativeData = null;
                // The h1 part is built by the creator in h1.k0 and only when its flag is nonzero.
                if (parcel.readInt() != 0) {
                    nativeData = (com.naver.gfpsdk.internal.h1) com.naver.gfpsdk.internal.h1.k0.createFromParcel(parcel);
                }
                com.naver.gfpsdk.internal.l adStyle = null;
                // The style is inlined in the order case 19 uses: style id, description, an
                // optional image of two strings and an optional thumb of one string.
                if (parcel.readInt() != 0) {
                    String styleId = parcel.readString();
                    String desc = parcel.readString();
                    String str6 = null;
                    com.naver.gfpsdk.internal.q adStyleImage = null;
                    if (parcel.readInt() != 0) {
                        String imageId = parcel.readString();
                        adStyleImage = new com.naver.gfpsdk.internal.q(imageId, parcel.readString());
                    }
                    com.naver.gfpsdk.internal.m adStyleThumb = null;
                    if (parcel.readInt() != 0) {
                        // str6 only feeds the thumb and stays null when the thumb flag is 0.
                        str6 = parcel.readString();
                        adStyleThumb = new com.naver.gfpsdk.internal.m(str6);
                    }
                    com.naver.gfpsdk.internal.l adStyle2 = new com.naver.gfpsdk.internal.l(styleId, desc, adStyleImage, adStyleThumb);
                    adStyle = adStyle2;
                }
                com.naver.gfpsdk.internal.i adChoice = null;
                // Inlined as two strings, the same layout case 15 reads for a standalone i.
                if (parcel.readInt() != 0) {
                    String imageId2 = parcel.readString();
                    String str72 = parcel.readString();
                    com.naver.gfpsdk.internal.i adChoice2 = new com.naver.gfpsdk.internal.i(imageId2, str72);
                    com.naver.gfpsdk.internal.i iVar2 = adChoice2;
                    adChoice = iVar2;
                }
                // A long, a string and another long in that order; a writer that swaps the string
                // with either long shifts every later field.
                long viewMin = parcel.readLong();
                String exposedSlots = parcel.readString();
                long destroyTimeoutSec = parcel.readLong();
                com.naver.gfpsdk.internal.g2 rewardedInfo = null;
                // The rewarded part holds a long and two ints, then its own optional callback of a
                // string and a long.
                if (parcel.readInt() != 0) {
                    com.naver.gfpsdk.internal.g2.c callbackInfo = null;
                    long serverTimestamp = parcel.readLong();
                    int revenueType = parcel.readInt();
                    int revenueAmount = parcel.readInt();
                    if (parcel.readInt() != 0) {
                        String pubStyleId = parcel.readString();
                        callbackInfo = new com.naver.gfpsdk.internal.g2.c(pubStyleId, parcel.readLong());
                    }
                    com.naver.gfpsdk.internal.g2 rewardedInfo2 = new com.naver.gfpsdk.internal.g2(serverTimestamp, revenueType, revenueAmount, callbackInfo);
                    rewardedInfo = rewardedInfo2;
                }
                String adJsUrl = parcel.readString();
                // Count then items, each built by the creator in e.k0; there is no presence flag,
                // so the list is never null.
                int size7 = parcel.readInt();
                ArrayList curationAds = new ArrayList(size7);
                int tmp10 = 0;
                while (true) {
                    int tmp11 = tmp10;
                    if (tmp11 == size7) {
                        break;
                    }
                    curationAds.add(com.naver.gfpsdk.internal.e.k0.createFromParcel(parcel));
                    tmp10 = tmp11 + 1;
                }
                com.naver.gfpsdk.internal.n1 omidVendor = null;
                // Three strings inlined in the order case 21 reads them.
                if (parcel.readInt() != 0) {
                    String params = parcel.readString();
                    String url3 = parcel.readString();
                    String key2 = parcel.readString();
                    omidVendor = new com.naver.gfpsdk.internal.n1(params, url3, key2);
                }
                String adbookPageId = parcel.readString();
                String adbookAdvertiserId = parcel.readString();
                AdContextInfo adContextInfo = null;
                // The AdContextInfo CREATOR must consume exactly its own body, or the interstitial
                // flag read next lands on the wrong int.
                if (parcel.readInt() != 0) {
                    adContextInfo = (AdContextInfo) AdContextInfo.CREATOR.createFromParcel(parcel);
                }
                com.naver.gfpsdk.internal.services.adcall.a interstitialInfo = null;
                // The same flag, timeout and fit ints as case 4, read inline after a presence
                // flag.
                if (parcel.readInt() != 0) {
                    boolean disableInMin2 = parcel.readInt() != 0;
                    int timeoutSec = parcel.readInt();
                    int fitCenter = parcel.readInt();
                    interstitialInfo = new com.naver.gfpsdk.internal.services.adcall.a(disableInMin2, timeoutSec, fitCenter);
                }
                // All twenty-one parts are first held in locals, so the constructor receives them
                // in the same order they left the parcel.
                com.naver.gfpsdk.internal.j jVar = new com.naver.gfpsdk.internal.j(slotId, size4, arrayList3, container, expireTimestamp, renderType, fsmSlotId, nativeData, adStyle, adChoice, viewMin, exposedSlots, destroyTimeoutSec, rewardedInfo, adJsUrl, curationAds, omidVendor, adbookPageId, adbookAdvertiserId, adContextInfo, interstitialInfo);
                return jVar;
            }
            case 17: {
                parcel.getClass();
                String assetName = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                // Same test as readInt() != 0 because canBeCompactMetadataIndex is always true: a
                // read of 0 gives false and a read of 5 gives true.
                boolean secondFlag = parcel.readInt() == 0 ? false : canBeCompactMetadataIndex;
                String assetValue = parcel.readString();
                // The constructor takes the value before the flags, although the parcel holds the
                // flags between name and value.
                com.naver.gfpsdk.internal.j1 j1Var = new com.naver.gfpsdk.internal.j1(assetName, assetValue, firstFlag, secondFlag);
                return j1Var;
            }
            case 18: {
                parcel.getClass();
                // Two ints in argument order, the layout case 16 also uses for its size and each
                // list item.
                com.naver.gfpsdk.internal.k kVar = new com.naver.gfpsdk.internal.k(parcel.readInt(), parcel.readInt());
                return kVar;
            }
            case 19: {
                parcel.getClass();
                String styleId2 = parcel.readString();
                String desc2 = parcel.readString();
                com.naver.gfpsdk.internal.q image = null;
                // Image flag then two strings, thumb flag then one string; either part is null
                // when its flag is 0.
                if (parcel.readInt() != 0) {
                    String imageId3 = parcel.readString();
                    image = new com.naver.gfpsdk.internal.q(imageId3, parcel.readString());
                }
                com.naver.gfpsdk.internal.m thumb = null;
                if (parcel.readInt() != 0) {
                    String url4 = parcel.readString();
                    thumb = new com.naver.gfpsdk.internal.m(url4);
                }
                com.naver.gfpsdk.internal.l lVar = new com.naver.gfpsdk.internal.l(styleId2, desc2, image, thumb);
                return lVar;
            }
            case 20: {
                parcel.getClass();
                com.naver.gfpsdk.internal.m mVar = new com.naver.gfpsdk.internal.m(parcel.readString());
                return mVar;
            }
            case 21: {
                parcel.getClass();
                com.naver.gfpsdk.internal.n1 n1Var = new com.naver.gfpsdk.internal.n1(parcel.readString(), parcel.readString(), parcel.readString());
                return n1Var;
            }
            case 22: {
                parcel.getClass();
                // The same three flagged parts that case 8 reads inside its outer flag.
                com.naver.gfpsdk.internal.o2 badgeMTS2 = (com.naver.gfpsdk.internal.o2) (parcel.readInt() == 0 ? null
                        : com.naver.gfpsdk.internal.o2.r0.createFromParcel(parcel));
                com.naver.gfpsdk.internal.o2 badgeCT2 = (com.naver.gfpsdk.internal.o2) (parcel.readInt() == 0 ? null
                        : com.naver.gfpsdk.internal.o2.r0.createFromParcel(parcel));
                com.naver.gfpsdk.internal.n2 style7 = (com.naver.gfpsdk.internal.n2) (parcel.readInt() == 0 ? null
                        : styleCreator.createFromParcel(parcel));
                com.naver.gfpsdk.internal.n2 style8 = new com.naver.gfpsdk.internal.n2(badgeMTS2, badgeCT2, style7);
                return style8;
            }
            case 23: {
                parcel.getClass();
                // Eighteen values in argument order: two strings, a float, five ints, a string, a
                // float, six ints and two optional Integers; the optionals are written with
                // opposite tests but both read flag then value.
                return new com.naver.gfpsdk.internal.o2(parcel.readString(), parcel.readString(),
                        parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            }
            case 24: {
                parcel.getClass();
                com.naver.gfpsdk.internal.q qVar2 = new com.naver.gfpsdk.internal.q(parcel.readString(), parcel.readString());
                return qVar2;
            }
            case 25: {
                parcel.getClass();
                // An int followed by a string that is passed through TextFormatter.ordinalOf for
                // the second argument; case 27 reads the same pair inline.
                com.naver.gfpsdk.internal.t autoPlayConfig = new com.naver.gfpsdk.internal.t(parcel.readInt(), TextFormatter.ordinalOf(parcel.readString()));
                return autoPlayConfig;
            }
            case 26: {
                parcel.getClass();
                com.naver.gfpsdk.internal.u0 u0Var = new com.naver.gfpsdk.internal.u0(parcel.readString(), parcel.readString());
                return u0Var;
            }
            case 27: {
                parcel.getClass();
                // A long, then an optional b3 in the case 5 layout and an optional t in the case
                // 25 layout, each behind its own flag.
                long duration = parcel.readLong();
                com.naver.gfpsdk.internal.b3 viewable = null;
                if (parcel.readInt() != 0) {
                    com.naver.gfpsdk.internal.b3 b3Var2 = new com.naver.gfpsdk.internal.b3(parcel.readDouble(), parcel.readLong());
                    com.naver.gfpsdk.internal.b3 b3Var3 = b3Var2;
                    viewable = b3Var3;
                }
                if (parcel.readInt() != 0) {
                    tail = new com.naver.gfpsdk.internal.t(parcel.readInt(), TextFormatter.ordinalOf(parcel.readString()));
                }
                com.naver.gfpsdk.internal.x xVar = new com.naver.gfpsdk.internal.x(duration, viewable, tail);
                return xVar;
            }
            case 28: {
                // The layout is tagged here rather than positional: readObjectHeader gives the
                // position the loop reads up to.
                int xPos = ComposeParcelKt.readObjectHeader(parcel);
                // Fields absent from the record leave these at false and 0, and a repeated id
                // overwrites the earlier value.
                boolean z = false;
                int i4 = 0;
                while (parcel.dataPosition() < xPos) {
                    int fieldId = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header as the field id, so a
                    // header of 0x00050002 selects field 2.
                    switch ((char) fieldId) {
                        case 1:
                            z = ComposeParcelKt.readBoolean(parcel, fieldId);
                            break;
                        case 2:
                            i4 = ComposeParcelKt.readInt(parcel, fieldId);
                            break;
                        default:
                            // Fields with ids other than 1 and 2 go to skipField with the full
                            // header so reading can continue past them.
                            ComposeParcelKt.skipField(parcel, fieldId);
                            break;
                    }
                }
                // Called after the loop with the same end position, so the check sees where
                // reading actually stopped.
                ComposeParcelKt.enforceFullyRead(parcel, xPos);
                ModuleAvailabilityResponse moduleAvailabilityResponse = new ModuleAvailabilityResponse(z, i4);
                return moduleAvailabilityResponse;
            }
            default: {
                // Any type outside 0 to 28 reads a ClientIdentity record in the same tagged way,
                // with field 1 as an int and field 2 as a string.
                int xPos2 = ComposeParcelKt.readObjectHeader(parcel);
                int i5 = 0;
                while (parcel.dataPosition() < xPos2) {
                    int fieldId2 = parcel.readInt();
                    switch ((char) fieldId2) {
                        case 1:
                            i5 = ComposeParcelKt.readInt(parcel, fieldId2);
                            break;
                        case 2:
                            // head is only set here, so it stays null when field 2 is absent.
                            head = ComposeParcelKt.readString(parcel, fieldId2);
                            break;
                        default:
                            ComposeParcelKt.skipField(parcel, fieldId2);
                            break;
                    }
                }
                ComposeParcelKt.enforceFullyRead(parcel, xPos2);
                ClientIdentity clientIdentity = new ClientIdentity(i5, head);
                return clientIdentity;
            }
        }
    }

    /**
     * Returns a typed array of length i for the same index as createFromParcel, so both switches
     * must pair indexes with the same classes; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new VoiceSearchParams[i];
            case 1:
                return new WebTextSizeResult[i];
            case 2:
                return new WebViewerParams[i];
            case 3:
                return new ZzimUiModel[i];
            case 4:
                return new com.naver.gfpsdk.internal.services.adcall.a[i];
            case 5:
                return new com.naver.gfpsdk.internal.b3[i];
            case 6:
                return new com.naver.gfpsdk.internal.e[i];
            case 7:
                return new com.naver.gfpsdk.internal.g0[i];
            case 8:
                return new g1.b[i];
            case 9:
                return new g1.e[i];
            case 10:
                return new g1.g[i];
            case 11:
                return new g1.h[i];
            case 12:
                return new g1.i[i];
            case 13:
                return new g1.j[i];
            case 14:
                return new g1.m[i];
            case 15:
                return new com.naver.gfpsdk.internal.i[i];
            case 16:
                return new com.naver.gfpsdk.internal.j[i];
            case 17:
                return new com.naver.gfpsdk.internal.j1[i];
            case 18:
                return new com.naver.gfpsdk.internal.k[i];
            case 19:
                return new com.naver.gfpsdk.internal.l[i];
            case 20:
                return new com.naver.gfpsdk.internal.m[i];
            case 21:
                return new com.naver.gfpsdk.internal.n1[i];
            case 22:
                return new com.naver.gfpsdk.internal.n2[i];
            case 23:
                return new com.naver.gfpsdk.internal.o2[i];
            case 24:
                return new com.naver.gfpsdk.internal.q[i];
            case 25:
                return new com.naver.gfpsdk.internal.t[i];
            case 26:
                return new com.naver.gfpsdk.internal.u0[i];
            case 27:
                return new com.naver.gfpsdk.internal.x[i];
            case 28:
                return new ModuleAvailabilityResponse[i];
            default:
                // Indexes outside 0 to 28, negatives included, get a ClientIdentity array,
                // matching the default branch of createFromParcel.
                return new ClientIdentity[i];
        }
    }
}
