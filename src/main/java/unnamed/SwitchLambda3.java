/*
 * Runs one of many unrelated no-argument actions, chosen by a kind that the constructor fixes
 * together with one untyped target. Each branch casts the target to the type it needs, so a kind
 * paired with a target of another type fails with a ClassCastException on invoke. Branches that
 * only act return KotlinUnit.INSTANCE. The others build and return a value such as a system
 * service, a DAO, an index state, a list of sub-slot models or a configured database helper. Any
 * kind outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.VideoState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.core.database.download.DownloadDatabase_Impl;
import net.daum.android.daum.core.ui.compose.IndexStateFactory;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.ui.main.home.feed.component.RollingKeywordsIndices;
import net.daum.android.daum.ui.viewer.WebViewerActivity;
import net.daum.mf.login.model.DaumLoginWebCallback;

public final class SwitchLambda3 implements NullaryInvoker {
    /**
     * Selects the branch that invoke runs, and it is set once at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. Its required type depends on kind.
     */
    public final Object target;

    public SwitchLambda3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Tells the login web callback that it has finished, then returns Unit.
            case 0:
                ((DaumLoginWebCallback) this.target).onFinished();
                return KotlinUnit.INSTANCE;
            // Dismisses the target continuation and returns Unit.
            case 1:
                ((DismissibleContinuation) this.target).dismiss();
                return KotlinUnit.INSTANCE;
            case 2:
                // Looks up the ConnectivityManager system service through the target's stored
                // context.
                return (ConnectivityManager) ((ErrorMapper) this.target).context.getSystemService(ConnectivityManager.class);
            case 3:
                Context context = ((AdTracker) this.target).context;
                // Reads every key of the private (mode 0) shared preferences file with this name.
                Iterable iterable = (Iterable) context.getSharedPreferences("net.daum.android.daum_preferences", 0).getAll().keySet();
                ArrayList arrayList = new ArrayList();
                // Keeps only the preference keys that match none of the excluded prefixes.
                keys:
                for (Object obj : iterable) {
                    String str = (String) obj;
                    Iterable excludedPrefixes = (Iterable) AdTracker.KEYS;
                    // When the prefix collection is empty, the check is skipped and every key is
                    // kept. A key that matches any prefix jumps to the next key without being
                    // added. Example: with prefixes ["ad_"], the keys "ad_id" and "theme" leave
                    // only "theme".
                    if (!(excludedPrefixes instanceof Collection) || !((Collection) excludedPrefixes).isEmpty()) {
                        Iterator it = excludedPrefixes.iterator();
                        while (it.hasNext()) {
                            Intrinsics.checkNotNullParameter(str, "<this>");
                            if (NumberUtils.startsWith(str, (String) it.next(), false)) {
                                continue keys;
                            }
                        }
                    }
                    arrayList.add(obj);
                }
                // The surviving keys become a set, which goes to StoreFactory.create together with
                // the context and the same file name.
                return StoreFactory.create(context, "net.daum.android.daum_preferences", ListUtils.toSet(arrayList));
            case 4:
                DownloadDatabase_Impl database = (DownloadDatabase_Impl) this.target;
                // Builds the download DAO over the given database instance.
                return new DownloadDaoImpl(database);
            case 5:
                return ((VideoState) this.target).getResolvedUrl();
            // Clears the search with reason USER and returns Unit.
            case 6:
                ((FlowerSearchViewModel) this.target).clearSearch(SearchClearReason.USER);
                return KotlinUnit.INSTANCE;
            case 7:
                String url = (String) this.target;
                // Asks the player singleton to resolve the URL string held as the target.
                return FluxPlayer.INSTANCE.getResolvedUrl(url);
            case 8:
                DatabaseConfig databaseConfig = (DatabaseConfig) this.target;
                // When a name is given and noBackup is set, the database file goes by absolute
                // path into the context's no-backup files directory. Otherwise the name is passed
                // through as it is. requireNonNull turns a null directory into a
                // NullPointerException.
                SQLiteOpenHelper helper = (databaseConfig.name == null || !databaseConfig.noBackup) ? new ConfiguredSqliteHelper(databaseConfig.context, databaseConfig.name, new ResourceHolder(15), databaseConfig.errorHandler, databaseConfig.logErrors) : new ConfiguredSqliteHelper(databaseConfig.context, new File((File) Objects.requireNonNull(databaseConfig.context.getNoBackupFilesDir()), databaseConfig.name).getAbsolutePath(), new ResourceHolder(15), databaseConfig.errorHandler, databaseConfig.logErrors);
                // Write-ahead logging is set after construction, whichever of the two helpers was
                // built.
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return helper;
            case 9:
                // Maps the provider's enum ordinals 0 to 4 onto the same boxed Integer values. Any
                // other ordinal is reported through BranchErrors and yields null.
                int ordinal = ((BaseBootstrap) this.target).createProvider().ordinal();
                if (ordinal == 0) {
                    return 0;
                }
                if (ordinal == 1) {
                    return 1;
                }
                if (ordinal == 2) {
                    return 2;
                }
                if (ordinal == 3) {
                    return 3;
                }
                if (ordinal != 4) {
                    BranchErrors.noWhenBranchMatched();
                    return null;
                }
                return 4;
            case 10:
                PopularPartnerSlot popularPartnerSlot = (PopularPartnerSlot) this.target;
                int index = 0;
                Iterable partnerItems = popularPartnerSlot.items;
                HomeFeedSlotKeyModel slotKey = popularPartnerSlot.key;
                // Builds one sub-slot model per partner item. Each model's key keeps the slot's
                // feed key and session id but adds the item's position to the slot id: slot id
                // "top" gives "top_0", "top_1" and so on.
                ArrayList partnerModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(partnerItems, 10));
                for (Object element : partnerItems) {
                    int nextIndex = index + 1;
                    // A negative index means the counter wrapped past Integer.MAX_VALUE, and that
                    // case is handed to CollectionUtils.throwIndexOverflow.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    PartnerItem partnerItem = (PartnerItem) element;
                    // Each model carries the slot's code, uiType and original key, plus the item's
                    // id, link, image and tiara.
                    partnerModels.add(new PartnerSubSlotModel(new HomeFeedSlotKeyModel(slotKey.feedKey, slotKey.id + "_" + index, slotKey.sessionId), popularPartnerSlot.code, popularPartnerSlot.uiType, slotKey, partnerItem.itemId, partnerItem.linkUrl, partnerItem.imageUrl, partnerItem.tiara));
                    index = nextIndex;
                }
                return partnerModels;
            case 11:
                AgoraPopularPartnerSlot agoraPopularPartnerSlot = (AgoraPopularPartnerSlot) this.target;
                int agoraIndex = 0;
                Iterable agoraItems = agoraPopularPartnerSlot.items;
                HomeFeedSlotKeyModel agoraSlotKey = agoraPopularPartnerSlot.key;
                // Uses the same position-suffixed keys as the partner branch, here building
                // impression sub-slot models from each item's id, thumbnail, title and URL.
                ArrayList agoraModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(agoraItems, 10));
                for (Object element : agoraItems) {
                    int nextIndex = agoraIndex + 1;
                    if (agoraIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    AgoraPartnerItem agoraPartnerItem = (AgoraPartnerItem) element;
                    agoraModels.add(new AgoraPopularPartnerImpressionSubSlotModel(new HomeFeedSlotKeyModel(agoraSlotKey.feedKey, agoraSlotKey.id + "_" + agoraIndex, agoraSlotKey.sessionId), agoraSlotKey, agoraPartnerItem.tiara, agoraPopularPartnerSlot.code, agoraPopularPartnerSlot.uiType, agoraPartnerItem.id, agoraPartnerItem.thumbnailUrl, agoraPartnerItem.contentTitle, agoraPartnerItem.contentUrl));
                    agoraIndex = nextIndex;
                }
                return agoraModels;
            case 12:
                // Each index-state branch passes an item count to IndexStateFactory.create. Here
                // the count is the number of posts in the row.
                return IndexStateFactory.create(((PostsRowSlot) this.target).posts.items.size());
            case 13:
                return IndexStateFactory.create(((BreakingNewsSlot) this.target).breakingNews.size());
            case 14:
                return IndexStateFactory.create(((PostsPagerSlot) this.target).posts.items.size());
            case 15:
                return SlotColors.buildBadgeModel((HomeFeedWidgetListSlot) this.target);
            case 16:
                AdInfo adInfo = ((ControllerFragment) this.target).getAdInfo();
                return adInfo != null ? Long.valueOf(adInfo.adId) : null;
            case 17:
                HomeFeedLoopSlotModel homeFeedLoopSlotModel = (HomeFeedLoopSlotModel) this.target;
                List loopItems = homeFeedLoopSlotModel.items;
                HomeFeedSlotKeyModel loopSlotKey = homeFeedLoopSlotModel.key;
                // Loop items get the same position-suffixed keys: the third item of slot "loop"
                // gets "loop_2".
                ArrayList loopModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(loopItems, 10));
                int loopIndex = 0;
                for (Object element : loopItems) {
                    int nextIndex = loopIndex + 1;
                    if (loopIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    LoopItemModel loopItemModel = (LoopItemModel) element;
                    loopModels.add(new HomeFeedLoopItemModel(new HomeFeedSlotKeyModel(loopSlotKey.feedKey, loopSlotKey.id + "_" + loopIndex, loopSlotKey.sessionId), loopSlotKey, loopItemModel.tiara, homeFeedLoopSlotModel.code, homeFeedLoopSlotModel.uiType, loopItemModel.contentId, loopItemModel.title, loopItemModel.contentUrl, loopItemModel.thumbnailUrl));
                    loopIndex = nextIndex;
                }
                return loopModels;
            case 18:
                // There must be at least one keyword page, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                List keywordPages = ((RollingKeywordsSlot) this.target).keywordPages.items;
                // Example: three pages give a lastPage of 2.
                int lastPage = keywordPages.size() - 1;
                int keywordCount = ((HomeFeedRecommendKeywordsUiModel) keywordPages.get(0)).value.items.size();
                ArrayList coordinates = new ArrayList(keywordCount);
                // Adds one coordinate per keyword on the first page, all on page 0: a first page
                // of 3 keywords gives (0,0), (0,1) and (0,2).
                for (int position = 0; position < keywordCount; position++) {
                    coordinates.add(new RollingKeywordsIndices.Coordinate(0, position));
                }
                return androidx.compose.runtime.d.i(new RollingKeywordsIndices(coordinates, lastPage, 0));
            case 19:
                return ((SharedMediator) this.target).state.getHeaderOffset();
            // Runs the target's stored action and returns Unit, and the target must be an
            // ActionHolder.
            case 20:
                ((ActionHolder) (ActionSource) this.target).action.invoke();
                return KotlinUnit.INSTANCE;
            case 21:
                return IndexStateFactory.create(((PostsSlot) this.target).items.size());
            case 22:
                // The count is one more than the number of forecasts, so 5 forecasts give 6.
                return IndexStateFactory.create(((HomeFeedLocalWeatherWidgetUiModel) this.target).weather.forecasts.size() + 1);
            case 23:
                return IndexStateFactory.create(((FeedContent) this.target).getContent().size());
            case 24:
                androidx.fragment.app.t contentContext = (androidx.fragment.app.t) this.target;
                int flags = WebViewerActivity.DEFAULT_FLAGS3;
                String webUrl = ContextUtils2.resolveWebInfo(contentContext).url;
                // Opens the web viewer with the URL resolved from the activity, and launches it
                // from that same activity.
                contentContext.startActivity(WebViewerActivityKt.createIntent(contentContext, new WebViewerParams(62, webUrl, false, false)));
                return KotlinUnit.INSTANCE;
            case 25:
                // Unboxes the animatable's current value and returns it as a Float.
                return Float.valueOf(((Number) ((FadeAnimator) this.target).animatable.getValue()).floatValue());
            case 26:
                return Integer.valueOf(((HorizontalPostsPagerUiModel) this.target).posts.items.size());
            case 27:
                StreamConnection streamConnection = (StreamConnection) this.target;
                Intrinsics.checkNotNullParameter(streamConnection, "this$0");
                // An IOException from the frame write does not propagate. Instead it closes the
                // connection with PROTOCOL_ERROR for both codes and passes the exception along.
                try {
                    streamConnection.writer.writeFrame(2, 0, false);
                } catch (IOException e) {
                    streamConnection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                }
                return KotlinUnit.INSTANCE;
            case 28:
                Context appContext = (Context) ((SqlCacheIndexStore) this.target).primary;
                // Share of the app memory class given to the cache; smaller on low-RAM devices.
                double percent = 0.2d;
                // If the service lookup or the low-RAM query throws, the exception is ignored and
                // the share stays at 0.2.
                try {
                    Object lowRamService = appContext.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(lowRamService);
                    if (((ActivityManager) lowRamService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception unused) {
                }
                if (percent < 0.0d || percent > 1.0d) {
                    Logger3.warn("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                Dispatcher2 dispatcher = new Dispatcher2((byte) 0, 14);
                // 256 is the memory class used when the lookup below throws.
                int memoryClass = 256;
                try {
                    Object memoryService = appContext.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(memoryService);
                    ActivityManager activityManager = (ActivityManager) memoryService;
                    // When bit 1048576 is set in the application flags, the large memory class is
                    // used; otherwise the normal memory class is used.
                    memoryClass = (appContext.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                } catch (Exception unused) {
                }
                // Memory classes are in megabytes, so multiplying by 1048576 gives bytes. For
                // example, 256 becomes 268435456, and 20% of that truncates to 53687091 (15% gives
                // 40265318).
                long memoryBytes = memoryClass * 1048576L;
                long maxSize = (long) (percent * memoryBytes);
                // A positive size builds a holder sized by maxSize, and a size of 0 falls back to
                // ResourceHolder. Both use the same dispatcher, which is also returned in the
                // pair.
                return new LockedRequestPair(maxSize > 0 ? new ComponentHolder2(maxSize, dispatcher) : new ResourceHolder(dispatcher, 14), dispatcher);
            default:
                DatabaseStateHolder stateHolder = (DatabaseStateHolder) this.target;
                // Outside compatibility mode the answer is always true. In compatibility mode the
                // answer is whatever isOpenInternal reports.
                return Boolean.valueOf(stateHolder.dispatcher.inCompatibilityMode() ? stateHolder.dispatcher.isOpenInternal$room_runtime() : true);
        }
    }
}
