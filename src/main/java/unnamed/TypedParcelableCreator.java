/*
 * A single Parcelable.Creator serving thirty types, with typeIndex picking the type: indexes 0 to
 * 28 each map to one type, and the default covers the rest. createFromParcel reads that type's
 * fields in a fixed order and builds it, and newArray makes an array of the same type. Reads must
 * follow the order the type's writer used, because one misplaced read shifts every later field.
 * Nested values are read inline through their own CREATOR, so each case must consume exactly its
 * own fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.DrmInitData;

import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.firebase.perf.metrics.Counter;
import com.naver.ads.network.DefaultResponse;
import com.naver.ads.video.player.BufferDurationsMs;
import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.GfpError;

import java.util.LinkedHashMap;
import java.util.Locale;

import net.daum.android.daum.browser.BrowserMenuItem;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.browser.ui.fragment.AddressInputResult;
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioUiModel;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditTypeUiModel;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditUiState$SavedState;
import net.daum.android.daum.features.bookmark.folderedit.FolderDialogParamsUiModel;
import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotLinkKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;
import net.daum.android.daum.features.community.main.model.Author;
import net.daum.android.daum.features.community.model.CommunityBadge;
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel;
import net.daum.android.daum.history.HistoryExtras;
import net.daum.android.daum.history.HistoryResult;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel;

public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Chooses the type in both methods; the two switches must keep the same index mapping, or
     * parcels and arrays of different types would be mixed.
     */
    public final int typeIndex;

    /**
     * No range check is made, so any index outside 0 to 28, including negatives, acts as
     * HomeFeedKeyUiModel.
     */
    public TypedParcelableCreator(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Reads start at the parcel's current position and stop right after this type's last field, so
     * a nested read leaves the position where the outer type's next read expects it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.typeIndex;
        // Loop counter used only by the map reading in case 13.
        int i2 = 0;
        switch (i) {
            case 0:
                // getClass throws on a null parcel before anything is read; cases 5, 18, 19 and 21
                // skip this check.
                parcel.getClass();
                // The result code comes first, then a presence flag: the ints -1 then 0 give
                // result code -1 with a null Intent, and a nonzero flag means an Intent follows.
                int readInt = parcel.readInt();
                return new ActivityResult(parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null, readInt);
            case 1:
                parcel.getClass();
                return new AdContextInfo(parcel.readString());
            case 2:
                parcel.getClass();
                return new AddressBarParams(parcel.readString(), parcel.readInt() != 0);
            case 3:
                parcel.getClass();
                return new AddressInputResult(parcel.readString());
            case 4:
                parcel.getClass();
                // Java evaluates arguments left to right, so the read order is three strings, then
                // a flag-guarded CommunityBadge, then an int read as a boolean.
                return new Author(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (CommunityBadge) CommunityBadge.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
            case 5:
                // Defaults are set first, but each one is replaced by a read below, so the result
                // depends only on the parcel.
                BadgeState$State badgeState$State = new BadgeState$State(0);
                badgeState$State.h0 = 255;
                badgeState$State.j0 = -2;
                badgeState$State.k0 = -2;
                badgeState$State.l0 = -2;
                badgeState$State.s0 = Boolean.TRUE;
                badgeState$State.Z = parcel.readInt();
                // Integer fields come from readSerializable, so each may be null, and a stored
                // value of another type fails the cast.
                badgeState$State.a0 = (Integer) parcel.readSerializable();
                badgeState$State.b0 = (Integer) parcel.readSerializable();
                badgeState$State.c0 = (Integer) parcel.readSerializable();
                badgeState$State.d0 = (Integer) parcel.readSerializable();
                badgeState$State.e0 = (Integer) parcel.readSerializable();
                badgeState$State.f0 = (Integer) parcel.readSerializable();
                badgeState$State.g0 = (Integer) parcel.readSerializable();
                badgeState$State.h0 = parcel.readInt();
                badgeState$State.i0 = parcel.readString();
                badgeState$State.j0 = parcel.readInt();
                badgeState$State.k0 = parcel.readInt();
                badgeState$State.l0 = parcel.readInt();
                badgeState$State.n0 = parcel.readString();
                badgeState$State.o0 = parcel.readString();
                badgeState$State.p0 = parcel.readInt();
                badgeState$State.r0 = (Integer) parcel.readSerializable();
                badgeState$State.t0 = (Integer) parcel.readSerializable();
                badgeState$State.u0 = (Integer) parcel.readSerializable();
                badgeState$State.v0 = (Integer) parcel.readSerializable();
                badgeState$State.w0 = (Integer) parcel.readSerializable();
                badgeState$State.x0 = (Integer) parcel.readSerializable();
                badgeState$State.y0 = (Integer) parcel.readSerializable();
                // B0 is read before z0 and A0; this order must match the writer, so keep it when
                // editing.
                badgeState$State.B0 = (Integer) parcel.readSerializable();
                badgeState$State.z0 = (Integer) parcel.readSerializable();
                badgeState$State.A0 = (Integer) parcel.readSerializable();
                badgeState$State.s0 = (Boolean) parcel.readSerializable();
                // The locale travels as a serialized object, not as a language tag.
                badgeState$State.m0 = (Locale) parcel.readSerializable();
                badgeState$State.C0 = (Boolean) parcel.readSerializable();
                return badgeState$State;
            case 6:
                parcel.getClass();
                // The enum is restored by name; an unknown name makes valueOf throw
                // IllegalArgumentException, and a null name throws as well.
                return BookmarkEditTypeUiModel.valueOf(parcel.readString());
            case 7:
                parcel.getClass();
                // The nested enum's CREATOR reads the enum name before the two strings and the
                // long.
                return new BookmarkEditUiState$SavedState((BookmarkEditTypeUiModel) BookmarkEditTypeUiModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readLong());
            case 8:
                parcel.getClass();
                return new BookmarkListResultUiModel(parcel.readString());
            case 9:
                parcel.getClass();
                // Cases 9, 10 and 14 read a whole nested BotMessageKeyUiModel and keep only its
                // value string, then read one more string.
                return new BotAnalysisKeyUiModel(((BotMessageKeyUiModel) BotMessageKeyUiModel.CREATOR.createFromParcel(parcel)).value, parcel.readString());
            case 10:
                parcel.getClass();
                return new BotLinkKeyUiModel(((BotMessageKeyUiModel) BotMessageKeyUiModel.CREATOR.createFromParcel(parcel)).value, parcel.readString());
            case 11:
                parcel.getClass();
                String readString = parcel.readString();
                // A null string throws here instead of producing a key with a null value.
                readString.getClass();
                return new BotMessageKeyUiModel(readString);
            case 12:
                parcel.getClass();
                return new BotScenarioPayloadUiModel(parcel.readString(), (BotScenarioUiModel) BotScenarioUiModel.CREATOR.createFromParcel(parcel));
            case 13:
                parcel.getClass();
                String readString2 = parcel.readString();
                // A count is followed by that many key and value string pairs: a count of 2 reads
                // four strings, k1, v1, k2, v2. LinkedHashMap keeps them in parcel order, and a
                // repeated key keeps its last value.
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                while (i2 != readInt2) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                    i2++;
                }
                return new BotScenarioUiModel(readString2, linkedHashMap);
            case 14:
                parcel.getClass();
                return new BotSlotKeyUiModel(((BotMessageKeyUiModel) BotMessageKeyUiModel.CREATOR.createFromParcel(parcel)).value, parcel.readString());
            case 15:
                parcel.getClass();
                // The menu type name comes first, then two ints read as booleans.
                return new BrowserMenuItem(BrowserMenuType.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 16:
                parcel.getClass();
                // Five ints are read and passed in the constructor's parameter order.
                return new BufferDurationsMs(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 17:
                parcel.getClass();
                return new CommunityBadge(parcel.readString(), parcel.readString());
            case 18:
                // Counter, like DrmInitData in case 21, reads its own fields through a constructor
                // that takes the parcel.
                return new Counter(parcel);
            case 19:
                // The only field is a long.
                return new DateValidatorPointForward(parcel.readLong());
            case 20:
                parcel.getClass();
                return new DefaultResponse(parcel.readString());
            case 21:
                return new DrmInitData(parcel);
            case 22:
                parcel.getClass();
                return new EditParamsUiModel(parcel.readString(), parcel.readString());
            case 23:
                parcel.getClass();
                // The class loader of EditTagParamsUiModel resolves the nested parcelable's class;
                // the value is cast to ZzimUiModel and may be null.
                return new EditTagParamsUiModel((ZzimUiModel) parcel.readParcelable(EditTagParamsUiModel.class.getClassLoader()));
            case 24:
                parcel.getClass();
                return new FlowerSearchParams(parcel.readString(), parcel.readInt() != 0);
            case 25:
                parcel.getClass();
                // The flag and the long go into locals first, so the parcel order (int, long,
                // string) is kept while the constructor gets (string, long, flag).
                boolean readFlag = parcel.readInt() != 0;
                long readLong = parcel.readLong();
                return new FolderDialogParamsUiModel(parcel.readString(), readLong, readFlag);
            case 26:
                parcel.getClass();
                // The fields are read as an enum name, two strings, then a second enum name;
                // either enum lookup throws on an unknown name.
                return new GfpError(GfpErrorCode.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), AdErrorCategory.valueOf(parcel.readString()));
            case 27:
                parcel.getClass();
                // Two ints are read as booleans, in constructor order.
                return new HistoryExtras(parcel.readInt() != 0, parcel.readInt() != 0);
            case 28:
                parcel.getClass();
                return new HistoryResult(parcel.readString());
            // Serves every other index and reads two nested parcelables in turn through their
            // CREATORs.
            default:
                parcel.getClass();
                return new HomeFeedKeyUiModel((MainTabKeyUiModel) MainTabKeyUiModel.CREATOR.createFromParcel(parcel), (SessionIdUiModel) SessionIdUiModel.CREATOR.createFromParcel(parcel));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new AdContextInfo[i];
            case 2:
                return new AddressBarParams[i];
            case 3:
                return new AddressInputResult[i];
            case 4:
                return new Author[i];
            case 5:
                return new BadgeState$State[i];
            case 6:
                return new BookmarkEditTypeUiModel[i];
            case 7:
                return new BookmarkEditUiState$SavedState[i];
            case 8:
                return new BookmarkListResultUiModel[i];
            case 9:
                return new BotAnalysisKeyUiModel[i];
            case 10:
                return new BotLinkKeyUiModel[i];
            case 11:
                return new BotMessageKeyUiModel[i];
            case 12:
                return new BotScenarioPayloadUiModel[i];
            case 13:
                return new BotScenarioUiModel[i];
            case 14:
                return new BotSlotKeyUiModel[i];
            case 15:
                return new BrowserMenuItem[i];
            case 16:
                return new BufferDurationsMs[i];
            case 17:
                return new CommunityBadge[i];
            case 18:
                return new Counter[i];
            case 19:
                return new DateValidatorPointForward[i];
            case 20:
                return new DefaultResponse[i];
            case 21:
                return new DrmInitData[i];
            case 22:
                return new EditParamsUiModel[i];
            case 23:
                return new EditTagParamsUiModel[i];
            case 24:
                return new FlowerSearchParams[i];
            case 25:
                return new FolderDialogParamsUiModel[i];
            case 26:
                return new GfpError[i];
            case 27:
                return new HistoryExtras[i];
            case 28:
                return new HistoryResult[i];
            default:
                return new HomeFeedKeyUiModel[i];
        }
    }
}
