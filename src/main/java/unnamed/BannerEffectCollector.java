/*
 * A coroutine suspend lambda that handles values from three different streams for
 * FlowerSearchNoCameraFragment. caseId picks the stream: 0 handles banner action events, 1 handles
 * loading-animation commands, and any other id shows bitmaps. invoke calls create, which builds a
 * new instance holding the received value in input, and then runs invokeSuspend on that new
 * instance. invokeSuspend reads only input and the shared fragment.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;

public final class BannerEffectCollector extends SuspendLambdaBase implements BinaryInvoker {
   /**
    * Selects the branch in every method. Copies made by create keep 0 or 1, and any other id
    * becomes 2.
    */
   public final int caseId;
   /**
    * Set only by create, on the copy it returns. An instance built directly by the constructor
    * leaves this null, so invokeSuspend must run on a created copy.
    */
   public Object input;
   public final FlowerSearchNoCameraFragment fragment;

   public BannerEffectCollector(FlowerSearchNoCameraFragment fragment, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each case builds a fresh instance around the same fragment. The default branch hard-codes
      // 2, so an unknown id still takes the bitmap path later.
      switch (this.caseId) {
         case 0: {
            BannerEffectCollector collector = new BannerEffectCollector(this.fragment, continuation, 0);
            collector.input = value;
            return collector;
         }
         case 1: {
            BannerEffectCollector collector = new BannerEffectCollector(this.fragment, continuation, 1);
            collector.input = value;
            return collector;
         }
         default: {
            BannerEffectCollector collector = new BannerEffectCollector(this.fragment, continuation, 2);
            collector.input = value;
            return collector;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each branch casts value to the type its case expects, so a value of the wrong type throws
      // ClassCastException. invokeSuspend's return value, including the null from an unknown
      // action, is discarded, and invoke always returns the unit instance.
      switch (this.caseId) {
         case 0:
            ((BannerEffectCollector) this.create((EventWrapper) value, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
         case 1:
            ((BannerEffectCollector) this.create((AnimationCommand) value, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
         default:
            ((BannerEffectCollector) this.create((Bitmap) value, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseId) {
         case 0: {
            EventWrapper event = (EventWrapper) this.input;
            ResultUtils.throwOnFailure(result);
            // The payload must be a BannerAction, or the cast throws.
            BannerAction action = (BannerAction) event.payload;
            // NavigateAction opens its value as a URL. NoneAction skips the UI step. CloseAction
            // closes the banner, ShareAction launches an activity with its value, and
            // ProfileAction navigates from the fragment's activity.
            if (action instanceof NavigateAction) {
               this.fragment.openUrl(((NavigateAction) action).value);
            } else if (!(action instanceof NoneAction)) {
               if (action instanceof CloseAction) {
                  this.fragment.closeBanner();
               } else if (action instanceof ShareAction) {
                  ActivityFinder.launchActivity(this.fragment.getContext(), ((ShareAction) action).value);
               } else {
                  if (!(action instanceof ProfileAction)) {
                     // Any other action type is reported and returns early, so the view model
                     // never receives it.
                     ErrorLogger.reportUnknown();
                     return null;
                  }

                  Navigator.navigateToActivity(this.fragment.getActivity());
               }
            }

            // Reached for all five recognised action types, including NoneAction, after the UI
            // step.
            this.fragment.getViewModel().handleEvent(event);
            return KotlinUnit.INSTANCE;
         }
         case 1: {
            AnimationCommand command = (AnimationCommand) this.input;
            ResultUtils.throwOnFailure(result);
            // Commands are matched against the two singleton commands, and any other command is
            // ignored.
            if (UiComposablesKt.areEqual(command, AnimationStart.INSTANCE)) {
               PathAnimationDrawable drawable = this.fragment.loadingDrawable;
               // The drawable may be null, and then the command has no effect.
               if (drawable != null) {
                  drawable.repeatCount = 1;
                  drawable.start();
               }
            } else if (UiComposablesKt.areEqual(command, AnimationStop.INSTANCE)) {
               PathAnimationDrawable drawable = this.fragment.loadingDrawable;
               if (drawable != null) {
                  // Stopping calls no method on the drawable; it only sets the playback state to
                  // FINISH.
                  drawable.playbackState = PlaybackState.FINISH;
               }
            }

            return KotlinUnit.INSTANCE;
         }
         default: {
            Bitmap bitmap = (Bitmap) this.input;
            ResultUtils.throwOnFailure(result);
            PruningQueueHolder binding = this.fragment.binding;
            // A null binding calls the helper with the name viewBinding. The throw null after it
            // ensures this branch never returns normally.
            if (binding != null) {
               ((ImageView) binding.imageView).setImageBitmap(bitmap);
               return KotlinUnit.INSTANCE;
            } else {
               UiComposablesKt.throwUninitializedProperty("viewBinding");
               throw null;
            }
         }
      }
   }
}
