/*
 * State object for a suspending FeedLoader.load call. Its fields keep values across suspension,
 * and invokeSuspend stores the resumed result and re-enters load.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class SuspendingFeedContinuation extends ContinuationImpl3 {

   public FeedListener listener;

   public FeedParams params;

   public ExecuteResult presenter;

   public ScopeReceiver repository;

   public List items;

   public int pageIndex;

   public int pageSize;

   public Object suspendResult;

   public int stateLabel;

   @Override
   public final Object invokeSuspend(Object obj) {
      this.suspendResult = obj;
      // The sign bit is set on the label so that load can tell a resumed call from a fresh one.
      this.stateLabel |= Integer.MIN_VALUE;
      return FeedLoader.load(null, null, null, null, this);
   }

   public SuspendingFeedContinuation(Continuation continuation) {
      super(continuation);
   }
}
