package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.StreamKey;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.naver.ads.network.raw.HttpHeader;
import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.VideoAdsRequestSource;
import com.naver.ads.video.vast.ResolvedAdChoices;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.gfpsdk.VideoScheduleResponse$AdBreak;
import com.naver.gfpsdk.VideoScheduleResponse$AdSource;
import com.naver.gfpsdk.VideoScheduleResponse$Error;
import com.naver.gfpsdk.VideoScheduleResponse$Head;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import net.daum.android.daum.core.ui.location.LocationSettingRequest;
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel;
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.core.ui.permission.PermissionRequestParams;
import net.daum.android.daum.specialsearch.SpecialSearchResult;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedKeyUiModel;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabsKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class ParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                parcel.getClass();
                HomeFeedKeyUiModel homeFeedKey = HomeFeedKeyUiModel.CREATOR.createFromParcel(parcel);
                String s = parcel.readString();
                SessionIdUiModel sessionId = SessionIdUiModel.CREATOR.createFromParcel(parcel);
                return new HomeFeedSlotKeyUiModel(homeFeedKey, s, sessionId);
            }
            case 1:
                parcel.getClass();
                return new HttpHeader(parcel.readString(), parcel.readString());
            case 2: {
                int i = 0;
                parcel.getClass();
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                while (i != size) {
                    linkedHashMap.put(parcel.readString(), HttpHeader.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new HttpHeaders(linkedHashMap);
            }
            case 3: {
                parcel.getClass();
                Parcelable.Creator creator = HttpRequestProperties.CREATOR;
                Uri uri = parcel.readParcelable(HttpRequestProperties.class.getClassLoader());
                String methodName = parcel.readString();
                // 1 = GET, 2 = POST
                int method;
                if (methodName != null) {
                    if (methodName.equals("GET")) {
                        method = 1;
                    } else if (methodName.equals("POST")) {
                        method = 2;
                    } else {
                        IllegalArguments.fail("No enum constant com.naver.ads.network.raw.HttpMethod.".concat(methodName));
                        method = 0;
                    }
                } else {
                    NullPointers.fail("Name is null");
                    method = 0;
                }
                HttpHeaders headers = HttpHeaders.CREATOR.createFromParcel(parcel);
                byte[] byteArray = parcel.createByteArray();
                int readInt = parcel.readInt();
                int readInt1 = parcel.readInt();
                int flag = parcel.readInt();
                int flag1 = parcel.readInt();
                int flag2 = parcel.readInt();
                HttpRequestProperties httpRequestProperties = new HttpRequestProperties(uri, method, headers, byteArray, readInt, readInt1, flag != 0, flag1 != 0, flag2 != 0);
                return httpRequestProperties;
            }
            case 4: {
                parcel.getClass();
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                parcelable.getClass();
                IntentSenderRequest intentSenderRequest = new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
                return intentSenderRequest;
            }
            case 5: {
                parcel.getClass();
                long readLong = parcel.readLong();
                long readLong1 = parcel.readLong();
                boolean flag = parcel.readInt() != 0;
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                ListParamsUiModel listParamsUiModel = new ListParamsUiModel(readLong, readLong1, flag, flag1, flag2);
                return listParamsUiModel;
            }
            case 6: {
                parcel.getClass();
                int readInt = parcel.readInt();
                LocationSettingRequest locationSettingRequest = new LocationSettingRequest(readInt != 0);
                return locationSettingRequest;
            }
            case 7: {
                parcel.getClass();
                MainTabsKeyUiModel mainTabsKey = MainTabsKeyUiModel.CREATOR.createFromParcel(parcel);
                SessionIdUiModel sessionId = SessionIdUiModel.CREATOR.createFromParcel(parcel);
                MainTabType mainTabType = MainTabType.valueOf(parcel.readString());
                return new MainTabKeyUiModel(mainTabsKey, sessionId, mainTabType);
            }
            case 8:
                parcel.getClass();
                return new MainTabsKeyUiModel(SessionIdUiModel.CREATOR.createFromParcel(parcel));
            case 9: {
                parcel.getClass();
                boolean flag = parcel.readInt() != 0;
                MusicSearchParams musicSearchParams = new MusicSearchParams(flag, parcel.readString());
                return musicSearchParams;
            }
            case 10: {
                parcel.getClass();
                NavBackStackEntryState navBackStackEntryState = new NavBackStackEntryState(parcel);
                return navBackStackEntryState;
            }
            case 11:
                return new ParcelImpl(parcel);
            case 12:
                return new PerfSession(parcel);
            case 13: {
                parcel.getClass();
                String[] permissions = parcel.createStringArray();
                PermissionRequestParams permissionRequestParams = new PermissionRequestParams(parcel.readString(), permissions);
                return permissionRequestParams;
            }
            case 14: {
                int end = s6n.E(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // only field 2 (the bundle) is read, all others are skipped
                    if ((char) header != '\u0002') {
                        s6n.D(parcel, header);
                        continue;
                    }
                    bundle = s6n.n(parcel, header);
                }
                s6n.v(parcel, end);
                return new RemoteMessage(bundle);
            }
            case 15: {
                parcel.getClass();
                ResolvedAdChoices resolvedAdChoices = new ResolvedAdChoices(parcel.readString(), parcel.createStringArrayList());
                return resolvedAdChoices;
            }
            case 16: {
                int i = 0;
                parcel.getClass();
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // each step reads one item into the list and returns the next index
                for (; i != size; i = ParcelableLists.readInto(ResolvedVast.class, parcel, arrayList, i, 1)) {
                }
                ResolvedVast resolvedVast = new ResolvedVast(arrayList, parcel.createStringArrayList(), parcel.readString());
                return resolvedVast;
            }
            case 17: {
                parcel.getClass();
                String s = parcel.readString();
                String s1 = parcel.readString();
                String s2 = parcel.readString();
                SearchIntentExtras searchIntentExtras = new SearchIntentExtras(s, parcel.readInt(), s1, s2);
                return searchIntentExtras;
            }
            case 18: {
                parcel.getClass();
                SessionIdUiModel sessionIdUiModel = new SessionIdUiModel((UUID) parcel.readSerializable());
                return sessionIdUiModel;
            }
            case 19: {
                parcel.getClass();
                SpecialSearchResult specialSearchResult = new SpecialSearchResult(parcel.readString(), parcel.readString());
                return specialSearchResult;
            }
            case 20:
                return new StreamKey(parcel);
            case 21:
                parcel.getClass();
                return new SubTabKeyUiModel(SubTabsKeyUiModel.CREATOR.createFromParcel(parcel), SessionIdUiModel.CREATOR.createFromParcel(parcel), parcel.readString());
            case 22:
                parcel.getClass();
                return new SubTabsKeyUiModel(MainTabKeyUiModel.CREATOR.createFromParcel(parcel), SessionIdUiModel.CREATOR.createFromParcel(parcel));
            case 23: {
                Object obj = new Timer(parcel.readLong(), parcel.readLong());
                return obj;
            }
            case 24:
                return new Trace(parcel, false);
            case 25: {
                parcel.getClass();
                VideoAdsRequestSource source = (VideoAdsRequestSource) parcel.readParcelable(VideoAdsRequest.class.getClassLoader());
                boolean flag = parcel.readInt() != 0;
                boolean flag1 = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                long readLong = parcel.readLong();
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                for (int i = 0; i != size; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                boolean flag3 = parcel.readInt() != 0;
                VideoAdsRequest videoAdsRequest;
                if (parcel.readValue(VideoAdsRequest.class.getClassLoader()) == null) {
                    Float f = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                    String s = parcel.readString();
                    boolean flag4 = parcel.readInt() != 0;
                    Bundle bundle = parcel.readBundle(VideoAdsRequest.class.getClassLoader());
                    boolean flag5 = parcel.readInt() != 0;
                    videoAdsRequest = new VideoAdsRequest(source, flag, flag1, flag2, readInt, readLong, linkedHashMap, flag3, f, s, flag4, bundle, flag5);
                } else {
                    ParcelFailures.fail();
                    videoAdsRequest = null;
                }
                return videoAdsRequest;
            }
            case 26: {
                parcel.getClass();
                String s = parcel.readString();
                long readLong = parcel.readLong();
                long readLong1 = parcel.readLong();
                String s1 = parcel.readString();
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(VideoScheduleResponse$AdSource.CREATOR.createFromParcel(parcel));
                }
                VideoScheduleResponse$AdBreak adBreak = new VideoScheduleResponse$AdBreak(s, readLong, readLong1, s1, arrayList);
                return adBreak;
            }
            case 27: {
                parcel.getClass();
                String s = parcel.readString();
                int readInt = parcel.readInt();
                long readLong = parcel.readLong();
                boolean flag = parcel.readInt() != 0;
                VideoScheduleResponse$AdSource adSource = new VideoScheduleResponse$AdSource(s, readInt, readLong, flag);
                return adSource;
            }
            case 28: {
                parcel.getClass();
                int readInt = parcel.readInt();
                VideoScheduleResponse$Error error = new VideoScheduleResponse$Error(readInt, parcel.readString());
                return error;
            }
            default: {
                parcel.getClass();
                String s = parcel.readString();
                VideoScheduleResponse$Head head = new VideoScheduleResponse$Head(s, parcel.readString());
                return head;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new HomeFeedSlotKeyUiModel[size];
            case 1:
                return new HttpHeader[size];
            case 2:
                return new HttpHeaders[size];
            case 3:
                return new HttpRequestProperties[size];
            case 4:
                return new IntentSenderRequest[size];
            case 5:
                return new ListParamsUiModel[size];
            case 6:
                return new LocationSettingRequest[size];
            case 7:
                return new MainTabKeyUiModel[size];
            case 8:
                return new MainTabsKeyUiModel[size];
            case 9:
                return new MusicSearchParams[size];
            case 10:
                return new NavBackStackEntryState[size];
            case 11:
                return new ParcelImpl[size];
            case 12:
                return new PerfSession[size];
            case 13:
                return new PermissionRequestParams[size];
            case 14:
                return new RemoteMessage[size];
            case 15:
                return new ResolvedAdChoices[size];
            case 16:
                return new ResolvedVast[size];
            case 17:
                return new SearchIntentExtras[size];
            case 18:
                return new SessionIdUiModel[size];
            case 19:
                return new SpecialSearchResult[size];
            case 20:
                return new StreamKey[size];
            case 21:
                return new SubTabKeyUiModel[size];
            case 22:
                return new SubTabsKeyUiModel[size];
            case 23:
                return new Timer[size];
            case 24:
                return new Trace[size];
            case 25:
                return new VideoAdsRequest[size];
            case 26:
                return new VideoScheduleResponse$AdBreak[size];
            case 27:
                return new VideoScheduleResponse$AdSource[size];
            case 28:
                return new VideoScheduleResponse$Error[size];
            default:
                return new VideoScheduleResponse$Head[size];
        }
    }
}
