/*
 * Lets a scrollable child sit inside a ViewPager2 without the pager or other ancestors taking over
 * its drags. On each down event it stops its parent from intercepting and stores the start point
 * in touchPoints. On each move past the touch slop it works out the drag axis and direction. It
 * then decides whether its top visible child keeps the gesture or the nearest ancestor that can
 * scroll that way gets it, by calling requestDisallowInterceptTouchEvent on the right parents.
 * directionForBreakout carries the axis the child took between moves and is cleared on the next
 * down. When no ViewPager2 is above it, touch handling is left entirely to FrameLayout.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.DefaultConstructorMarker;
import unnamed.DisallowInterceptView;
import unnamed.DraggingState;
import unnamed.ErrorLogger;
import unnamed.NoScroll;
import unnamed.Orientation;
import unnamed.SuspendUtils;
import unnamed.TouchPoints;

public class NestedScrollHost extends FrameLayout {
   /**
    * The axis the child was last able to scroll along in the current gesture; null until then.
    */
   public Orientation directionForBreakout;
   public final int touchSlop;
   /**
    * Raw screen coordinates of the gesture start and the latest move.
    */
   public final TouchPoints touchPoints;

   public NestedScrollHost(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      TouchPoints points = new TouchPoints();
      points.downX = 0.0F;
      points.downY = 0.0F;
      points.currentX = 0.0F;
      points.currentY = 0.0F;
      this.touchPoints = points;
   }

   // A RecyclerView hosted by a DaumViewPager2 is represented by the pager itself.
   public static ViewGroup resolveScrollParent(ViewGroup viewGroup) {
      // The check looks two levels up from a RecyclerView. Any other group, or a list without a
      // DaumViewPager2 at that depth, is returned unchanged, so callers always get back a non-null
      // view to test.
      RecyclerView recyclerView = viewGroup instanceof RecyclerView ? (RecyclerView)viewGroup : null;
      DaumViewPager2 pager = null;
      ViewParent parent;
      ViewParent grandparent;
      if (recyclerView != null && (parent = recyclerView.getParent()) != null) {
         grandparent = parent.getParent();
      } else {
         grandparent = null;
      }

      if (grandparent instanceof DaumViewPager2) {
         pager = (DaumViewPager2)grandparent;
      }

      if (pager != null) {
         return pager;
      }

      return viewGroup;
   }

   /**
    * Walks up the parent chain until it reaches a ViewPager2 or a parent that isn't a View; the
    * routing logic runs only when a ViewPager2 is found.
    */
   private final ViewPager2 getParentViewPager2() {
      ViewParent parent = this.getParent();
      View view = (parent instanceof View) ? (View)parent : null;

      while(view != null && !(view instanceof ViewPager2)) {
         ViewParent viewParent = view.getParent();
         view = (viewParent instanceof View) ? (View)viewParent : null;
      }

      return view instanceof ViewPager2 ? (ViewPager2)view : null;
   }

   /**
    * Scans from the last child, which draws on top, back to the first, and returns the first
    * visible one.
    */
   private final View getVisibleTopChildOrNull() {
      for (int index = this.getChildCount() - 1; -1 < index; index--) {
         View child = this.getChildAt(index);
         if (child.getVisibility() == 0) {
            return child;
         }
      }

      return null;
   }

   /**
    * Reports the top visible child's ability, so an outer view asking this host sees its content's
    * scroll state; with no visible child the answer is false.
    */
   @Override
   public boolean canScrollHorizontally(int direction) {
      View topChild = this.getVisibleTopChildOrNull();
      return topChild != null ? topChild.canScrollHorizontally(direction) : false;
   }

   @Override
   public boolean canScrollVertically(int direction) {
      View topChild = this.getVisibleTopChildOrNull();
      return topChild != null ? topChild.canScrollVertically(direction) : false;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      if (this.getParentViewPager2() != null) {
         int action = ev.getAction();
         View scrollParent = null;
         TouchPoints touchPoints = this.touchPoints;
         // Down events (action 0) reset the state; move events (action 2) run the routing below;
         // any other action goes straight to super.
         if (action != 0) {
            if (action == 2) {
               touchPoints.currentX = ev.getRawX();
               touchPoints.currentY = ev.getRawY();
               float delta = touchPoints.currentX - touchPoints.downX;
               float absDeltaX = Math.abs(delta);
               float deltaY = touchPoints.currentY - touchPoints.downY;
               float absDeltaY = Math.abs(deltaY);
               float slop = this.touchSlop;
               SuspendUtils state;
               // Below the touch slop on both axes, the move is ignored and routing waits for a
               // longer drag.
               if (!(slop <= absDeltaX) && !(slop <= absDeltaY)) {
                  state = NoScroll.INSTANCE;
               } else {
                  Orientation dragOrientation;
                  // Ties go horizontal. Example: dx 30 and dy -10 give horizontal with delta 30,
                  // so direction -1; dx 5 and dy -40 give vertical with delta -40, so direction 1.
                  if (absDeltaX < absDeltaY) {
                     dragOrientation = Orientation.VERTICAL;
                  } else {
                     dragOrientation = Orientation.HORIZONTAL;
                  }

                  // Ordinal 0 takes the vertical delta and ordinal 1 keeps the horizontal one,
                  // matching the canScrollVertically and canScrollHorizontally checks below; any
                  // other ordinal goes to ErrorLogger.fail and the move is not intercepted.
                  int ordinal = dragOrientation.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        ErrorLogger.fail();
                        return false;
                     }
                  } else {
                     delta = deltaY;
                  }

                  // Scroll direction is opposite to the finger movement.
                  int dragDirection = (int)Math.signum(delta) * -1;
                  state = new DraggingState(dragOrientation, dragDirection);
               }

               if (!(state instanceof DraggingState)) {
                  return super.onInterceptTouchEvent(ev);
               }

               DraggingState dragging = (DraggingState)state;
               Orientation currentDirection = dragging.orientation;
               int direction = dragging.direction;
               // A DisallowInterceptView on top keeps every move once the slop is passed, without
               // any scroll checks.
               if (this.getVisibleTopChildOrNull() instanceof DisallowInterceptView) {
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  return false;
               }

               View topChild = this.getVisibleTopChildOrNull();
               boolean canScroll;
               if (topChild != null) {
                  int ordinal = currentDirection.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        ErrorLogger.fail();
                        return false;
                     }

                     canScroll = topChild.canScrollHorizontally(direction);
                  } else {
                     canScroll = topChild.canScrollVertically(direction);
                  }
               } else {
                  canScroll = false;
               }

               // The child can scroll this way, so it keeps the drag, and the axis is remembered
               // for the breakout check below.
               if (canScroll) {
                  this.directionForBreakout = currentDirection;
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  return super.onInterceptTouchEvent(ev);
               }

               // Look for the nearest ancestor that can scroll in the drag direction.
               ViewParent parent = this.getParent();
               ViewGroup maybeScrollParent = parent instanceof ViewGroup ? (ViewGroup)parent : null;
               View candidate = maybeScrollParent != null ? resolveScrollParent(maybeScrollParent) : null;

               // Each step climbs one parent and passes it through resolveScrollParent; the loop
               // stops at the first candidate that can scroll, or when the parent chain leaves
               // ViewGroups.
               while(candidate != null) {
                  int ordinal = currentDirection.ordinal();
                  boolean candidateCanScroll;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        ErrorLogger.fail();
                        return false;
                     }

                     candidateCanScroll = candidate.canScrollHorizontally(direction);
                  } else {
                     candidateCanScroll = candidate.canScrollVertically(direction);
                  }

                  if (candidateCanScroll) {
                     scrollParent = candidate;
                     break;
                  }

                  ViewParent candidateParent = candidate.getParent();
                  ViewGroup candidateGroup = candidateParent instanceof ViewGroup ? (ViewGroup)candidateParent : null;
                  candidate = candidateGroup != null ? resolveScrollParent(candidateGroup) : null;
               }

               // Nothing can scroll this way, so the start point moves to this position: later
               // deltas are measured from here, and the child keeps the gesture.
               if (scrollParent == null) {
                  touchPoints.downX = ev.getRawX();
                  touchPoints.downY = ev.getRawY();
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  return super.onInterceptTouchEvent(ev);
               }

               Orientation breakoutDirection = this.directionForBreakout;
               // Once the child has scrolled along one axis, a turn onto the other axis stays with
               // the child. A drag that carries on along the same axis after the child can no
               // longer scroll is handed off.
               if (breakoutDirection != null && breakoutDirection != currentDirection) {
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  return super.onInterceptTouchEvent(ev);
               }

               // Hand-off: this host's parent may intercept again, while the scrolling ancestor's
               // own parent is told not to, so the ancestor takes the drag rather than a view
               // above it.
               this.getParent().requestDisallowInterceptTouchEvent(false);
               ViewParent scrollParentParent = scrollParent.getParent();
               if (scrollParentParent != null) {
                  scrollParentParent.requestDisallowInterceptTouchEvent(true);
               }

               return super.onInterceptTouchEvent(ev);
            }
         } else {
            // Fields are zeroed, then the down point is stored; currentX and currentY stay 0 until
            // the first move.
            touchPoints.downX = 0.0F;
            touchPoints.currentX = 0.0F;
            touchPoints.downY = 0.0F;
            touchPoints.currentY = 0.0F;
            touchPoints.downX = ev.getRawX();
            touchPoints.downY = ev.getRawY();
            this.directionForBreakout = null;
            // Blocking the parent on every down gives this host the first look at the drag before
            // the pager can claim it.
            this.getParent().requestDisallowInterceptTouchEvent(true);
         }

         return super.onInterceptTouchEvent(ev);
      }

      return super.onInterceptTouchEvent(ev);
   }

   public NestedScrollHost(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public NestedScrollHost(Context context) {
      this(context, null, 0, 6, null);
   }

   /**
    * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0; the one-argument
    * constructor passes 6 to do both.
    */
   public NestedScrollHost(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }
}
