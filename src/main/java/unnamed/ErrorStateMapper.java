/*
 * Rebuilds a UI state object so that it carries an error message derived from the stored
 * throwable, with kind choosing which state type is copied and which of its slots takes the
 * message. Every branch unwraps a StyleWrapper and then applies the same rule. An
 * UnknownHostException keeps the generic text, and any other error becomes a ChipContent holding
 * the detail of the wrapped community error model, or null when there is none. Kinds 0 to 3 and
 * the default case differ only in the copy call that stores the result.
 */
package unnamed;

import java.net.UnknownHostException;

public final class ErrorStateMapper implements Function1 {
   public final int kind;
   public final Throwable error;

   public ErrorStateMapper(Throwable error, int kind) {
      this.kind = kind;
      this.error = error;
   }

   @Override
   public final Object invoke(Object input) {
      int kind = this.kind;
      ErrorText message = GenericErrorText.INSTANCE;
      // Stays null unless the error is an ErrorWrapperException with a non-null model, so
      // ChipContent may be built with null detail.
      String detail = null;
      Throwable error = this.error;
      switch(kind) {
         case 0: {
            StyleWrapper wrapper = (StyleWrapper)input;
            wrapper.getClass();
            Theme2 theme = (Theme2)wrapper.value;
            // Unlike the other branches, kind 0 does not null-check the error: a null error is not
            // an UnknownHostException, so it yields ChipContent with null detail instead of
            // throwing.
            if (!(error instanceof UnknownHostException)) {
               ErrorWrapperException wrapped;
               if (error instanceof ErrorWrapperException) {
                  wrapped = (ErrorWrapperException)error;
               } else {
                  wrapped = null;
               }

               if (wrapped != null) {
                  CommunityErrorModel model = wrapped.model;
                  if (model != null) {
                     detail = model.detail;
                  }
               }

               // A ChipContent replaces the generic text for every error other than
               // UnknownHostException, even when there is no detail to show.
               message = new ChipContent(detail);
            }

            return Theme2.copy(theme, message, false, 3);
         }
         case 1: {
            StyleWrapper wrapper = (StyleWrapper)input;
            wrapper.getClass();
            ChipStyle style = (ChipStyle)wrapper.value;
            // Throws NullPointerException for a null error before any state is copied.
            error.getClass();
            if (!(error instanceof UnknownHostException)) {
               ErrorWrapperException wrapped;
               if (error instanceof ErrorWrapperException) {
                  wrapped = (ErrorWrapperException)error;
               } else {
                  wrapped = null;
               }

               if (wrapped != null) {
                  CommunityErrorModel model = wrapped.model;
                  if (model != null) {
                     detail = model.detail;
                  }
               }

               message = new ChipContent(detail);
            }

            // Kind 1 puts the message in the fifteenth argument; kinds 2 and 3 use the sixteenth
            // and seventeenth, each with its own final int, so the three kinds fill different
            // slots of the same style.
            return ChipStyle.copy(style, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, message, null, null, false, 122879);
         }
         case 2: {
            StyleWrapper wrapper = (StyleWrapper)input;
            wrapper.getClass();
            ChipStyle style = (ChipStyle)wrapper.value;
            error.getClass();
            if (!(error instanceof UnknownHostException)) {
               ErrorWrapperException wrapped;
               if (error instanceof ErrorWrapperException) {
                  wrapped = (ErrorWrapperException)error;
               } else {
                  wrapped = null;
               }

               if (wrapped != null) {
                  CommunityErrorModel model = wrapped.model;
                  if (model != null) {
                     detail = model.detail;
                  }
               }

               message = new ChipContent(detail);
            }

            return ChipStyle.copy(style, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, message, null, false, 114687);
         }
         case 3: {
            StyleWrapper wrapper = (StyleWrapper)input;
            wrapper.getClass();
            ChipStyle style = (ChipStyle)wrapper.value;
            error.getClass();
            if (!(error instanceof UnknownHostException)) {
               ErrorWrapperException wrapped;
               if (error instanceof ErrorWrapperException) {
                  wrapped = (ErrorWrapperException)error;
               } else {
                  wrapped = null;
               }

               if (wrapped != null) {
                  CommunityErrorModel model = wrapped.model;
                  if (model != null) {
                     detail = model.detail;
                  }
               }

               message = new ChipContent(detail);
            }

            return ChipStyle.copy(style, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, message, false, 98303);
         }
         default: {
            StyleWrapper wrapper = (StyleWrapper)input;
            wrapper.getClass();
            ScreenState state = (ScreenState)wrapper.value;
            error.getClass();
            if (!(error instanceof UnknownHostException)) {
               ErrorWrapperException wrapped;
               if (error instanceof ErrorWrapperException) {
                  wrapped = (ErrorWrapperException)error;
               } else {
                  wrapped = null;
               }

               if (wrapped != null) {
                  CommunityErrorModel model = wrapped.model;
                  if (model != null) {
                     detail = model.detail;
                  }
               }

               message = new ChipContent(detail);
            }

            // The default branch, taken for any kind above 3 or below 0, copies a ScreenState with
            // the message as its fifth argument.
            return ScreenState.copy(state, false, 0, null, message, false, 7);
         }
      }
   }
}
