/*
 * Collects emissions for a voice recognition fragment; the type given to the constructor picks one
 * of three handlers. Type 0 feeds a numeric amplitude to the fragment's wave drawable. Type 1
 * renders a UiState onto the fragment's binding views and wave drawable. Any other value handles a
 * search result: it returns the result to a waiting ResultReceiver or opens it in the browser,
 * then finishes the activity. Handled values return KotlinUnit.INSTANCE. Fragment state is read on
 * each emission, so the binding must be set before a view-touching state arrives, while a missing
 * wave drawable is just skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.specialsearch.SpecialSearchResult;
import net.daum.android.daum.view.TintedImageButton;

public final class UiStateCollector implements FlowCollector3 {
    /**
     * Selects the branch in emit and is fixed for the collector's lifetime, so one instance serves
     * one kind of stream.
     */
    public final int type;
    /**
     * The fragment whose binding, wave drawable, animations and arguments the branches read at
     * emit time.
     */
    public final VoiceRecogFragment fragment;

    public UiStateCollector(VoiceRecogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only 0 and 1 are special; every other type value, negative or large, falls to the search
        // result branch.
        switch (type) {
            case 0: {
                // The value must be a Number. Any numeric type works because it is narrowed to
                // float; for example, an Integer 3 becomes 3.0f.
                float floatValue = ((Number) obj).floatValue();
                WaveDrawable waveDrawable = fragment.waveDrawable;
                // With no drawable the amplitude is dropped, not stored.
                if (waveDrawable != null) {
                    waveDrawable.setAmplitude(floatValue);
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // The instanceof chain returns on the first match, and a type that matches none
                // reaches ExhaustiveWhen.fail at the end.
                UiState uiState = (UiState) obj;
                // Logs each state through its toString before dispatch, whatever its subtype.
                DebugLog.log("state : " + uiState, null);

                if (uiState instanceof NoticeMessage) {
                    VoiceRecogFragment voiceRecogFragment = fragment;
                    NoticeMessage noticeMessage = (NoticeMessage) uiState;
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding = voiceRecogFragment.binding;
                    // Each binding access checks for null again. throwUninitializedProperty is
                    // called, and the throw null after it means this path never goes on with a
                    // null binding.
                    if (fragmentVoiceRecogBinding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) fragmentVoiceRecogBinding.titleText).setText(noticeMessage.message);
                    // After the title shows the notice, the message text is cleared so no earlier
                    // text stays beside it.
                    VoiceRecogFragment voiceRecogFragment2 = fragment;
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding2 = voiceRecogFragment2.binding;
                    if (fragmentVoiceRecogBinding2 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) fragmentVoiceRecogBinding2.messageText).setText(null);
                    // Puts the wave drawable back to its start: the layer radius returns to
                    // startRadius, progress goes to 0, and cached bounds and paint are dropped.
                    WaveDrawable waveDrawable = voiceRecogFragment2.waveDrawable;
                    if (waveDrawable != null) {
                        WaveLayerState waveLayerState = waveDrawable.layerState;
                        waveLayerState.radius = waveLayerState.startRadius;
                        waveLayerState.progress = 0.0f;
                        waveLayerState.bounds = null;
                        waveLayerState.paint = null;
                        // The alpha layer is optional; when present it returns to full opacity 255
                        // with no filter or animator.
                        WaveAlphaLayer waveAlphaLayer = waveDrawable.alphaLayer;
                        if (waveAlphaLayer != null) {
                            waveAlphaLayer.progress = 0.0f;
                            waveAlphaLayer.alpha = 255;
                            waveAlphaLayer.colorFilter = null;
                            waveAlphaLayer.animator = null;
                        }
                        // The ripple group is hidden and only the first ripple is left active. All
                        // three get full alpha and a border width equal to their start radius.
                        WaveLayerGroup waveLayerGroup = waveDrawable.layerGroup;
                        waveLayerGroup.visible = false;

                        RippleConfig rippleConfig = waveLayerGroup.first;
                        rippleConfig.active = true;
                        rippleConfig.alpha = rippleConfig.maxAlpha;
                        rippleConfig.borderWidth = rippleConfig.startRadius;
                        rippleConfig.outerStyle = null;
                        rippleConfig.innerStyle = null;

                        RippleConfig rippleConfig2 = waveLayerGroup.second;
                        rippleConfig2.active = false;
                        rippleConfig2.alpha = rippleConfig2.maxAlpha;
                        rippleConfig2.borderWidth = rippleConfig2.startRadius;
                        rippleConfig2.outerStyle = null;
                        rippleConfig2.innerStyle = null;

                        RippleConfig rippleConfig3 = waveLayerGroup.third;
                        rippleConfig3.active = false;
                        rippleConfig3.alpha = rippleConfig3.maxAlpha;
                        rippleConfig3.borderWidth = rippleConfig3.startRadius;
                        rippleConfig3.outerStyle = null;
                        rippleConfig3.innerStyle = null;

                        // Requests a redraw so the reset values are drawn instead of the last
                        // frame.
                        waveDrawable.invalidateSelf();
                    }
                    return KotlinUnit.INSTANCE;
                }
                // StartState only starts the drawable and leaves the views as they are.
                if (uiState instanceof StartState) {
                    VoiceRecogFragment voiceRecogFragment3 = fragment;
                    WaveDrawable waveDrawable2 = voiceRecogFragment3.waveDrawable;
                    if (waveDrawable2 != null) {
                        waveDrawable2.start();
                    }
                    return KotlinUnit.INSTANCE;
                }
                if (uiState instanceof ResetState) {
                    VoiceRecogFragment voiceRecogFragment4 = fragment;
                    ResetState resetState = (ResetState) uiState;
                    // A reset hides the mic button (visibility 8 is GONE), then rebuilds the idle
                    // layout.
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding3 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding3 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TintedImageButton) fragmentVoiceRecogBinding3.micButton).setVisibility(8);
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding4 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding4 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The container's params must be MarginLayoutParams: null throws
                    // NullPointerException at getClass, and any other type throws
                    // ClassCastException.
                    ViewGroup.LayoutParams layoutParams = ((LinearLayout) fragmentVoiceRecogBinding4.container).getLayoutParams();
                    layoutParams.getClass();
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // Only the top margin is kept, set to normalMarginTop; left, right and bottom
                    // become 0.
                    marginLayoutParams.setMargins(0, voiceRecogFragment4.normalMarginTop, 0, 0);
                    // Setting the params back applies the changed margins to the container.
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding5 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding5 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((LinearLayout) fragmentVoiceRecogBinding5.container).setLayoutParams(marginLayoutParams);
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding6 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding6 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The title becomes visible with the reset title, the message is cleared and
                    // the hint is hidden.
                    TextView textView = (TextView) fragmentVoiceRecogBinding6.titleText;
                    textView.setVisibility(0);
                    textView.setText(resetState.title);
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding7 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding7 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) fragmentVoiceRecogBinding7.messageText).setText(null);
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding8 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding8 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) fragmentVoiceRecogBinding8.hintText).setVisibility(8);
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding9 = voiceRecogFragment4.binding;
                    if (fragmentVoiceRecogBinding9 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The result list is emptied and hidden. An adapter of another type, or no
                    // adapter, is left untouched, but the list is still hidden.
                    RecyclerView recyclerView = (RecyclerView) fragmentVoiceRecogBinding9.resultList;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    ItemListAdapter2 itemListAdapter2 = adapter instanceof ItemListAdapter2 ? (ItemListAdapter2) adapter : null;
                    if (itemListAdapter2 != null) {
                        itemListAdapter2.items.clear();
                        // notifyDataSetChanged is needed because items was cleared directly, with
                        // no per-item notification.
                        itemListAdapter2.notifyDataSetChanged();
                    }
                    recyclerView.setVisibility(8);
                    return KotlinUnit.INSTANCE;
                }
                if (uiState instanceof PartialResult) {
                    VoiceRecogFragment voiceRecogFragment5 = fragment;
                    // Only the first partial hypothesis is shown, and an empty list gives an empty
                    // string.
                    String str = (String) ListUtils.firstOrNull(((PartialResult) uiState).results);
                    if (str == null) {
                        str = "";
                    }
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding10 = voiceRecogFragment5.binding;
                    if (fragmentVoiceRecogBinding10 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The title's paint measures the text, so ellipsizing uses the title's font
                    // even though the result appears in the hint.
                    TextPaint paint = ((TextView) fragmentVoiceRecogBinding10.titleText).getPaint();
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding11 = voiceRecogFragment5.binding;
                    if (fragmentVoiceRecogBinding11 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Fits the text into 1.8 times the title's width in pixels and cuts from the
                    // start so the newest words stay. For a 500 px title, text wider than 900 px
                    // becomes an ellipsis plus its tail.
                    String obj2 = TextUtils.ellipsize(str, paint, ((TextView) fragmentVoiceRecogBinding11.titleText).getWidth() * 1.8f, TextUtils.TruncateAt.START).toString();
                    // An empty result changes nothing, so the previous title or hint stays on
                    // screen.
                    if (!TextUtils.isEmpty(obj2)) {
                        FragmentVoiceRecogBinding fragmentVoiceRecogBinding12 = voiceRecogFragment5.binding;
                        if (fragmentVoiceRecogBinding12 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((TextView) fragmentVoiceRecogBinding12.titleText).setVisibility(8);
                        FragmentVoiceRecogBinding fragmentVoiceRecogBinding13 = voiceRecogFragment5.binding;
                        if (fragmentVoiceRecogBinding13 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // The partial text replaces the title in the hint view, drawn in the
                        // theme's subtle text color.
                        TextView textView2 = (TextView) fragmentVoiceRecogBinding13.hintText;
                        textView2.setVisibility(0);
                        Context context = textView2.getContext();
                        context.getClass();
                        textView2.setTextColor(FeedRenderer.resolveColor(context, R.attr.daumTextSubtle));
                        textView2.setText(obj2);
                    }
                    return KotlinUnit.INSTANCE;
                }
                // A final result shows its first entry in the hint in the theme's blue text color;
                // an empty list throws IndexOutOfBoundsException at get(0).
                if (uiState instanceof SuccessResult2) {
                    VoiceRecogFragment voiceRecogFragment6 = fragment;
                    List list = ((SuccessResult2) uiState).data;
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding14 = voiceRecogFragment6.binding;
                    if (fragmentVoiceRecogBinding14 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView3 = (TextView) fragmentVoiceRecogBinding14.hintText;
                    Context context2 = textView3.getContext();
                    context2.getClass();
                    textView3.setTextColor(FeedRenderer.resolveColor(context2, R.attr.daumTextBlue));
                    // The element is cast to CharSequence, so the list must hold text.
                    textView3.setText((CharSequence) list.get(0));
                    // The whole list goes to the drawable as page items; pageState and pageMode
                    // are written directly, without calling update.
                    PageState pageState = new PageState();
                    pageState.items = list;
                    WaveDrawable waveDrawable2 = voiceRecogFragment6.waveDrawable;
                    if (waveDrawable2 != null) {
                        waveDrawable2.pageState = pageState;
                        waveDrawable2.pageMode = 1;
                    }
                    return KotlinUnit.INSTANCE;
                }
                // Suggestions pass their items through update, and then the mic button always
                // replays the fade-in, even when it is already visible.
                if (uiState instanceof SuggestData) {
                    VoiceRecogFragment voiceRecogFragment7 = fragment;
                    List list2 = ((SuggestData) uiState).data;
                    // Only items is set on this PageState; its other fields keep their defaults.
                    PageState pageState2 = new PageState();
                    pageState2.items = list2;
                    WaveDrawable waveDrawable3 = voiceRecogFragment7.waveDrawable;
                    if (waveDrawable3 != null) {
                        waveDrawable3.update(pageState2);
                    }
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding15 = voiceRecogFragment7.binding;
                    if (fragmentVoiceRecogBinding15 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TintedImageButton) fragmentVoiceRecogBinding15.micButton).startAnimation(voiceRecogFragment7.fadeInAnimation);
                    return KotlinUnit.INSTANCE;
                }
                // Errors carry only page and totalPages, so the PageState handed to update has no
                // items set.
                if (uiState instanceof ErrorMessage) {
                    VoiceRecogFragment voiceRecogFragment8 = fragment;
                    ErrorMessage errorMessage = (ErrorMessage) uiState;
                    int page = errorMessage.page;
                    int totalPages = errorMessage.totalPages;
                    PageState pageState3 = new PageState();
                    pageState3.page = page;
                    pageState3.totalPages = totalPages;
                    WaveDrawable waveDrawable4 = voiceRecogFragment8.waveDrawable;
                    if (waveDrawable4 != null) {
                        waveDrawable4.update(pageState3);
                    }
                    FragmentVoiceRecogBinding fragmentVoiceRecogBinding16 = voiceRecogFragment8.binding;
                    if (fragmentVoiceRecogBinding16 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TintedImageButton tintedImageButton = (TintedImageButton) fragmentVoiceRecogBinding16.micButton;
                    // Unlike the SuggestData branch, the fade-in runs only when the mic button is
                    // not VISIBLE (0), so a button already shown is not animated again.
                    if (tintedImageButton.getVisibility() != 0) {
                        tintedImageButton.startAnimation(voiceRecogFragment8.fadeInAnimation);
                    }
                    return KotlinUnit.INSTANCE;
                }
                // Any UiState subtype not matched above reaches this call.
                ExhaustiveWhen.fail();
                return null;
            }
            default: {
                // The cast throws ClassCastException for other types. A null value fails the
                // instanceof test and goes to ExhaustiveWhen.fail.
                SearchResultEvent event = (SearchResultEvent) obj;
                if (event instanceof SearchResultEvent) {
                    String url = event.url;
                    // The fragment may have no arguments, and the arguments may hold no receiver;
                    // both cases take the browser path.
                    Bundle arguments = fragment.getArguments();
                    ResultReceiver receiver;
                    if (arguments != null) {
                        receiver = ArgumentsUtils.getResultReceiver(arguments);
                    } else {
                        receiver = null;
                    }
                    if (receiver == null) {
                        // No caller waiting for a result: open the URL in the browser instead.
                        Context context = fragment.requireContext();
                        // requireContext throws IllegalStateException when the fragment has no
                        // context, so this path needs an attached fragment.
                        context.getClass();
                        BrowserLauncher.open(context, new BrowserRequest.OpenUrl(url, 14, null, false));
                    } else {
                        // The URL is wrapped in a SpecialSearchResult, stored under the key
                        // special_search_result and sent with result code -1.
                        SpecialSearchResult result = new SpecialSearchResult(url, null);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("special_search_result", result);
                        receiver.send(-1, bundle);
                    }
                    // Both paths finish the host activity; this step is skipped silently when the
                    // fragment is detached.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return KotlinUnit.INSTANCE;
                }
                ExhaustiveWhen.fail();
                return null;
            }
        }
    }
}
