/*
 * A suspend lambda that ProfileViewModel runs for each received list. The three cases differ only
 * in the case id passed to StringListSuspendLambda. Each received list launches an action carrying
 * that list and the profile's text.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ResultListCollector extends SuspendLambdaBase implements BinaryInvoker {
   public final int caseId;
   /**
    * Set only on the copy that create returns.
    */
   public Object items;
   public final ProfileViewModel viewModel;

   public ResultListCollector(int caseId, ProfileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.caseId = caseId;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each case copies the view model. The default branch hard-codes 2, so any unknown id
      // behaves as case 2.
      switch (this.caseId) {
         case 0: {
            ResultListCollector collector = new ResultListCollector(0, this.viewModel, continuation);
            collector.items = value;
            return collector;
         }
         case 1: {
            ResultListCollector collector = new ResultListCollector(1, this.viewModel, continuation);
            collector.items = value;
            return collector;
         }
         default: {
            ResultListCollector collector = new ResultListCollector(2, this.viewModel, continuation);
            collector.items = value;
            return collector;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuationArg) {
      // The cast happens before the switch, so a non-List value throws in every case.
      List list = (List) value;
      Continuation continuation = (Continuation) continuationArg;
      switch (this.caseId) {
         case 0:
            ((ResultListCollector) this.create(list, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
         case 1:
            ((ResultListCollector) this.create(list, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
         default:
            ((ResultListCollector) this.create(list, continuation)).invokeSuspend(KotlinUnit.INSTANCE);
            return KotlinUnit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseId) {
         case 0: {
            List list = (List) this.items;
            ResultUtils.throwOnFailure(result);
            ContentSource profile = this.viewModel.profile;
            String text;
            // Text is passed as null, never as an empty string, when there is no profile or its
            // text is empty.
            if (profile == null || (text = profile.getText()).length() == 0) {
               text = null;
            }

            // The case id sent on matches this collector's own case.
            this.viewModel.launchAction(new StringListSuspendLambda(null, list, text, 0));
            return KotlinUnit.INSTANCE;
         }
         case 1: {
            List list = (List) this.items;
            ResultUtils.throwOnFailure(result);
            ContentSource profile = this.viewModel.profile;
            String text;
            if (profile == null || (text = profile.getText()).length() == 0) {
               text = null;
            }

            this.viewModel.launchAction(new StringListSuspendLambda(null, list, text, 1));
            return KotlinUnit.INSTANCE;
         }
         default: {
            List list = (List) this.items;
            ResultUtils.throwOnFailure(result);
            ContentSource profile = this.viewModel.profile;
            String text;
            if (profile == null || (text = profile.getText()).length() == 0) {
               text = null;
            }

            this.viewModel.launchAction(new StringListSuspendLambda(null, list, text, 2));
            return KotlinUnit.INSTANCE;
         }
      }
   }
}
