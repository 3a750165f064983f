/*
 * Packs many unrelated one-argument callbacks into a single Function1: kind picks the branch in
 * invoke, and target is the object captured for that branch. The branches cover Compose
 * graphics-layer setup, index mapping, mutex release, touch handling inside a ViewPager2, serial
 * descriptor building, Orbit reducers that copy PostState2 or VideoState2, queue appends and
 * signal completion. Each branch casts target and the argument to fixed types, so a mismatch fails
 * at the cast with ClassCastException.
 */
package unnamed;


import androidx.compose.ui.graphics.GraphicsLayerScope;

import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.concurrent.CancellationException;


public final class SwitchFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * owner is not stored; only the mutex is kept, and kind is fixed at 5.
     */
    public SwitchFunction(Mutex target, Object owner) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The case number fixes the expected type of both target and the argument. Kind 27 and
        // any kind outside 0–26 take the default branch. Kinds 13 and 28 (kotlinx.serialization's
        // and Compose runtime's own lambdas, built only inside those libraries) are left to the
        // served libraries; the community tab's login result callback, once the default branch, is
        // CommunityLoginResultCallback, the profile header's scroll delta, once case 7, is
        // SwipeableScrollDelta, and the address bar bookmark tab's result forwarder, once case 9, is
        // BookmarkListResultCallback.
        switch (kind) {
            // Ignores the argument and returns the holder's current value.
            case 0: {
                obj = ((Holder2) target).value;
                return obj;
            }
            case 1: {
                GraphicsLayerScope graphicsLayerState = (GraphicsLayerScope) obj;
                AlphaHolder alphaHolder = (AlphaHolder) target;
                // pressedAlpha drives both scaleY and translationX, and restAlpha drives scaleX.
                // Alpha becomes density times offsetDp, so density 2 and offsetDp 0.5 give 1.
                float floatValue = ((Number) alphaHolder.pressedAlpha.getValue()).floatValue();
                graphicsLayerState.setScaleY(floatValue);
                graphicsLayerState.setTranslationX(floatValue);
                graphicsLayerState.setScaleX(((Number) alphaHolder.restAlpha.getValue()).floatValue());
                float f = DefaultsHolder.offsetDp;
                graphicsLayerState.setAlpha(graphicsLayerState.getDensity() * f);
                return Unit.INSTANCE;
            }
            case 2: {
                GraphicsLayerScope graphicsLayerState2 = (GraphicsLayerScope) obj;
                TransformHolder transformHolder = (TransformHolder) target;
                // Translation and alpha are multiplied by the layer density, so translationY 4 at
                // density 2.5 gives 10. scale feeds both scaleY and translationX, and rotation
                // feeds scaleX; none of these three is scaled.
                float translationY = ((Number) transformHolder.translationY.getValue()).floatValue();
                graphicsLayerState2.setTranslationY(graphicsLayerState2.getDensity() * translationY);
                float alpha = ((Number) transformHolder.alpha.getValue()).floatValue();
                graphicsLayerState2.setAlpha(graphicsLayerState2.getDensity() * alpha);
                graphicsLayerState2.setScaleY(((Number) transformHolder.scale.getValue()).floatValue());
                graphicsLayerState2.setTranslationX(((Number) transformHolder.scale.getValue()).floatValue());
                graphicsLayerState2.setScaleX(((Number) transformHolder.rotation.getValue()).floatValue());
                graphicsLayerState2.setShadowElevation(transformHolder.shadowElevation);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // Stores the range 1..count under ConfigKeys2.key in the draw scope. Three keys
                // give 1..3, and no keys give the empty range 1..0.
                int count = ((TabKeyState) target).keys.size();
                IntRange range = new IntRange(1, count);
                KProperty[] kPropertyArr = ConfigBuilderKt.properties;
                ConfigKey configKey = ConfigKeys2.key;
                KProperty kProperty = ConfigBuilderKt.properties[22];
                drawScope2.set(configKey, range);
                return Unit.INSTANCE;
            }
            case 4: {
                // The argument must be an Integer; the mapper's result is returned as it is.
                obj = ((IndexMapper) target).map((Integer) obj);
                return obj;
            }
            // Releases the captured mutex with no owner token. kotlinx Mutex.unlock throws
            // IllegalStateException if the mutex is not locked.
            case 5: {
                ((Mutex) target).unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                // Lets the view keep a drag that a ViewPager2 ancestor would otherwise take. Only
                // when some ancestor is a ViewPager2 do down and move ask the direct parent to
                // stop intercepting, and up and cancel give interception back.
                View view = (View) target;
                MotionEvent event = (MotionEvent) obj;
                // Find the closest ViewPager2 among the ancestors.
                ViewParent parent = view.getParent();
                View ancestor = parent instanceof View ? (View) parent : null;
                while (ancestor != null && !(ancestor instanceof ViewPager2)) {
                    ViewParent next = ancestor.getParent();
                    ancestor = next instanceof View ? (View) next : null;
                }
                if (ancestor instanceof ViewPager2) {
                    // Masking with 0xff drops the pointer index bits. A second finger going down
                    // therefore reads as ACTION_POINTER_DOWN and leaves the request unchanged.
                    int action = event.getAction() & 0xff;
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                        ViewParent directParent = view.getParent();
                        if (directParent != null) {
                            directParent.requestDisallowInterceptTouchEvent(true);
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        ViewParent directParent = view.getParent();
                        if (directParent != null) {
                            directParent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // This branch returns false, so the touch is not reported as consumed here.
                obj = Boolean.FALSE;
                return obj;
            }
            case 8: {
                SwipeScope swipeScope = (SwipeScope) target;
                List list = (List) obj;
                // Fails fast on a null list. The first two elements become the swipe state's two
                // floats, so a shorter list throws IndexOutOfBoundsException.
                list.getClass();
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue2 = ((Number) list.get(1)).floatValue();
                obj = new SwipeableState(floatValue, floatValue2, swipeScope);
                return obj;
            }
            case 10: {
                ItemState item = (ItemState) obj;
                ItemState other = (ItemState) target;
                // Equality uses only id, extra and tag. id and tag compare null-safely, while a
                // null extra on the argument throws.
                obj = Boolean.valueOf(Intrinsics.areEqual(item.id, other.id) && item.extra.equals(other.extra) && Intrinsics.areEqual(item.tag, other.tag));
                return obj;
            }
            // Replaces the builder's annotations with the holder's values, cast to List without a
            // check.
            case 11: {
                ((SerialDescriptorBuilder) obj).annotations = (List) ((Holder3) target).values;
                return Unit.INSTANCE;
            }
            case 12: {
                obj = new SplashMarker((SplashSource) target);
                return obj;
            }
            case 14: {
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                // Describes the polymorphic form as two elements: a string type name, and a
                // contextual value whose serial name embeds the base class's simple name. A base
                // class named Shape gives kotlinx.serialization.Polymorphic<Shape>.
                SerialDescriptorBuilder.element(builder, "type", StringTypeSerializer.descriptor);
                SerialDescriptorBuilder.element(builder, "value",
                        DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKinds.CONTEXTUAL, new TypeDescriptor[0]));
                // The descriptor carries the serializer's own annotations, set after both elements
                // are added.
                builder.annotations = serializer.annotations;
                return Unit.INSTANCE;
            }
            case 15: {
                // Orbit reducer: builds the next PostState2 from the current one, with the
                // captured pair supplied as the last two arguments to copy$default.
                obj = PostState2.copy$default((PostState2) ((IntentContext) obj).getState(), null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, ((Defaults) target).first, ((Defaults) target).second, 2097151);
                return obj;
            }
            case 16: {
                // Same reducer shape, supplying the captured FeedSortType as the seventh argument.
                obj = PostState2.copy$default((PostState2) ((IntentContext) obj).getState(), null, null, null, null, null, null, ((FeedSortType) target), null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8388543);
                return obj;
            }
            case 17: {
                // Supplies the response's hasMorePages flag as the nineteenth argument.
                obj = PostState2.copy$default((PostState2) ((IntentContext) obj).getState(), null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, ((RecommendedPostsResponse) target).hasMorePages,
false, false, false, null, 8126463);
                return obj;
            }
            case 18: {
                // Supplies the view model's pending action items in the same nineteenth position.
                obj = PostState2.copy$default((PostState2) ((IntentContext) obj).getState(), null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, ((EditorViewModel) target).pendingActions.items, false, false, false, null, 8126463);
                return obj;
            }
            case 19: {
                obj = PostState2.copy$default((PostState2) ((IntentContext) obj).getState(), null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 7864319);
                return obj;
            }
            // Appends the argument to the binding's result queue, treated as a TaskDeque.
            case 20: {
                ((TaskDeque) ((DaumLoginWebviewBinding) target).result).addLast(obj);
                return Unit.INSTANCE;
            }
            case 21: {
                CompletableSignal signal = ((RequestCloseById) target).signal;
                Unit unit = Unit.INSTANCE;
                // Completes the request's signal with Unit and returns that same Unit.
                signal.complete(unit);
                return unit;
            }
            case 22: {
                ValueWriterHolder valueWriterHolder = (ValueWriterHolder) obj;
                valueWriterHolder.getClass();
                // A null argument fails at getClass before a RequestClose wrapping it is
                // registered with the queue holder's counter handle.
                PruningQueueHolder pruningQueueHolder = ((RequestCloseHolder) target).queueHolder;
                ((CounterHandle) pruningQueueHolder.counterHandle).register(new RequestClose(valueWriterHolder));
                return Unit.INSTANCE;
            }
            // Appends the argument to the end of the holder's task queue.
            case 23: {
                ((TaskDeque) ((PruningQueueHolder) target).taskQueue).addLast(obj);
                return Unit.INSTANCE;
            }
            case 24: {
                // Completes the captured signal with Unit and returns that Unit.
                CompletableSignal signal = (CompletableSignalImpl) target;
                Unit unit = Unit.INSTANCE;
                signal.complete(unit);
                return unit;
            }
            case 25: {
                SocialProvider socialProvider = (SocialProvider) obj;
                socialProvider.getClass();
                // A null provider fails at getClass. Otherwise the view model launches an effect
                // that carries an AdIdentity built from the provider's code.
                String code = socialProvider.code;
                CommunityFeedViewModel communityFeedViewModel = (CommunityFeedViewModel) target;
                AdIdentity adIdentity2 = new AdIdentity(code);
                communityFeedViewModel.launchEffect(new SuspendLambdaDispatcher(communityFeedViewModel, adIdentity2, null, 28));
                return Unit.INSTANCE;
            }
            case 26: {
                IntentContext wrapper = (IntentContext) obj;
                Sanction sanction = (Sanction) target;
                VideoState2 state = (VideoState2) wrapper.getState();
                String reason = sanction.reason;
                // Each missing sanction field becomes an empty string, and a date that formatDate
                // cannot turn into text becomes empty too. A sanction with no dates at all gives
                // the period " ~ ".
                if (reason == null) {
                    reason = "";
                }
                String detail = sanction.detail;
                if (detail == null) {
                    detail = "";
                }
                String startAt = sanction.startAt;
                String formattedStart = startAt != null ? DateTimeFormats.formatDate(startAt) : null;
                if (formattedStart == null) {
                    formattedStart = "";
                }
                String endAt = sanction.endAt;
                String formattedEnd = endAt != null ? DateTimeFormats.formatDate(endAt) : null;
                if (formattedEnd == null) {
                    formattedEnd = "";
                }
                String period = formattedStart + " ~ " + formattedEnd;
                String ccUrl = sanction.ccUrl;
                String link = ccUrl != null ? ccUrl : "";
                // Returns a copy of the video state with the new SanctionPeriod supplied as the
                // seventh argument to copy$default.
                obj = VideoState2.copy$default(state, null, false, null, false, null, null, new SanctionPeriod(reason, detail, period, link), 63);
                return obj;
            }
            // Kinds with no case of their own, including 7, 9, 13 and 27, pass the argument to the
            // target Sink and return Unit.
            default: {
                ((Sink) target).accept(obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is not range-checked here; only the Mutex constructor fixes it.
     */
    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
