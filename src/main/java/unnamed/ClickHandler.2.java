/*
 * A single View.OnClickListener that serves several click behaviours. The kind passed to the
 * constructor picks a switch branch, and the three Object slots hold that branch's collaborators,
 * which are cast back to their expected types on each click. Depending on the branch, a click
 * opens a companion click-through URL, dispatches a slot action and starts playback, sends click
 * logs and opens a landing page, or forwards the slots and the clicked view to a static helper. A
 * slot holding the wrong type for its kind fails with ClassCastException only when the click
 * happens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.naver.ads.video.vast.ResolvedAdChoices;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.gfpsdk.internal.mediation.nda.s0$e;
import com.obleria.sdk.model.response.ObleRiaResponse;

import java.util.ArrayList;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 7 goes to the default branch.
     */
    public final int kind;
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Argument order differs from field order: obj becomes first, the int becomes kind, and obj2
     * and obj3 fill second and third.
     */
    public ClickHandler(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdEventSink adEventSink = (AdEventSink) this.first;
                ResolvedCompanion tracking = (ResolvedCompanion) this.second;
                ClickTarget bridge = (ClickTarget) this.third;
                adEventSink.getClass();
                tracking.getClass();
                CompanionManager companions = adEventSink.companions;
                String clickThroughUrlTemplate = tracking.getClickThroughUrlTemplate();
                // Without a click-through template there is nothing to open, so the click is
                // ignored.
                if (clickThroughUrlTemplate != null) {
                    Context context = bridge.getContext();
                    context.getClass();
                    // The URL is opened with the ClickTarget's context, not the clicked view's.
                    companions.openUrl(context, clickThroughUrlTemplate);
                }
                return;
            }
            case 1: {
                PresenterProvider provideManager = (PresenterProvider) this.first;
                SlotItem slotItem = (SlotItem) this.second;
                Presenter renderer = (Presenter) this.third;
                HomeFeedSlotKeyUiModel uiModel = slotItem.slotKey;
                provideManager.getClass();
                // The slot key action is dispatched before the presenter is told to play.
                provideManager.dispatcher.dispatch(new SlotAction(uiModel));
                renderer.play();
                return;
            }

            // Cases 3 to 7 and the default branch only unpack the slots and forward them, along
            // with the clicked view where it is taken, to static handlers.
            case 3: {
                ControllerFragment.handleCreativeClick((ControllerFragment) this.first, (ObleRiaResponse.Creative) this.second, (ArrayList) this.third);
                return;
            }
            case 4: {
                CompanionManager cm = (CompanionManager) this.first;
                com.naver.gfpsdk.internal.mediation.nda.fullscreen.b err = (com.naver.gfpsdk.internal.mediation.nda.fullscreen.b) this.second;
                ResolvedAdChoices tracking = (ResolvedAdChoices) this.third;
                com.naver.gfpsdk.internal.mediation.nda.fullscreen.b.a(cm, err, tracking, view);
                return;
            }
            case 5: {
                com.naver.gfpsdk.internal.mediation.nda.g.b handler = (com.naver.gfpsdk.internal.mediation.nda.g.b) this.first;
                Context context = (Context) this.second;
                com.naver.gfpsdk.internal.h1.d link = (com.naver.gfpsdk.internal.h1.d) this.third;
                com.naver.gfpsdk.internal.mediation.nda.d1.a(handler, context, link, view);
                return;
            }
            case 6: {
                com.naver.gfpsdk.internal.h1.e aiInfo = (com.naver.gfpsdk.internal.h1.e) this.first;
                com.naver.gfpsdk.internal.mediation.nda.k1 options = (com.naver.gfpsdk.internal.mediation.nda.k1) this.second;
                Context context = (Context) this.third;
                com.naver.gfpsdk.internal.mediation.nda.j1.a(aiInfo, options, context, view);
                return;
            }
            case 7: {
                com.naver.gfpsdk.internal.mediation.nda.o1 options = (com.naver.gfpsdk.internal.mediation.nda.o1) this.first;
                Context context = (Context) this.second;
                String landingUrl = (String) this.third;
                com.naver.gfpsdk.internal.mediation.nda.n1.a(options, context, landingUrl, view);
                return;
            }
            // Although it is written before case 2, default still catches only kinds that no case
            // matches, so kind 2 reaches its own branch.
            default: {
                com.naver.gfpsdk.internal.mediation.nda.g.b handler = (com.naver.gfpsdk.internal.mediation.nda.g.b) this.first;
                View view1 = (View) this.second;
                com.naver.gfpsdk.internal.h1.d link2 = (com.naver.gfpsdk.internal.h1.d) this.third;
                s0$e.a(handler, view1, link2, view);
                return;
            }
            case 2: {
                ControllerFragment controller = (ControllerFragment) this.first;
                ObleRiaResponse.Creative.TextInfo bridge2 = (ObleRiaResponse.Creative.TextInfo) this.second;
                ObleRiaResponse.Creative link3 = (ObleRiaResponse.Creative) this.third;
                // Click URLs are sent only while clickLogPending is set, and the flag is cleared
                // afterwards unless the creative asks for duplicate click logs. With the default
                // setting, a first click sends the logs and any later clicks send none.
                if (controller.clickLogPending) {
                    controller.sendClick(bridge2.getClickUrls(), DispatcherSet.CLICK);
                }
                if (!UiComposablesKt.areEqual(link3.getSendDuplicateClickLog(), Boolean.TRUE)) {
                    controller.clickLogPending = false;
                }
                BannerListener player = controller.bannerListener;
                // The banner listener receives a ClickEvent carrying the Long that its provider
                // returns at the moment of the click.
                if (player != null) {
                    BannerAction state2 = (BannerAction) player;
                    state2.action.invoke(new ClickEvent((Long) state2.provider.invoke()));
                }
                String link4 = bridge2.getLandingUrl();
                // Without a landing URL, the click ends after logging and listener notification.
                if (link4 != null) {
                    NestVideoAdView nestVideoAdView = controller.videoView;
                    if (nestVideoAdView != null) {
                        int flags = NestVideoAdView.FLAGS;
                        nestVideoAdView.onVisibilityChanged(true);
                    }
                    // The landing URL is opened with an ACTION_VIEW intent started from the
                    // controller's context.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link4));
                    controller.getContext().startActivity(intent);
                    controller.getAdListener();
                    return;
                }
                return;
            }
        }
    }
}
