/*
 * Fills the accessibility node of a TextInputLayout from its edit text, hint, placeholder, error,
 * counter and helper views, and forwards node and event population to the object returned by the
 * layout's c0.a().
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends e4 {
   public final TextInputLayout inputLayout;

   public TextInputAccessibilityDelegate(TextInputLayout layout) {
      this.inputLayout = layout;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, t4 info) {
      AccessibilityNodeInfo nodeInfo = info.a;
      super.onInitializeAccessibilityNodeInfo(host, info);
      TextInputLayout layout = this.inputLayout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hintToSet = layout.getHint();
      CharSequence errorToSet = layout.getError();
      CharSequence aheadText = layout.getPlaceholderText();
      int maxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
      boolean isTextEmpty = TextUtils.isEmpty(text);
      boolean isHintEmpty = TextUtils.isEmpty(hintToSet);
      boolean isHintExpanded = layout.r1;
      boolean isErrorEmpty = TextUtils.isEmpty(errorToSet);
      boolean shouldSetError;
      // The error flag is set when either the error or the counter overflow description is
      // non-empty; at 706 the error text wins over the overflow description.
      if (isErrorEmpty && TextUtils.isEmpty(counterOverflowDescription)) {
         shouldSetError = false;
      } else {
         shouldSetError = true;
      }

      String hintText;
      if (!isHintEmpty) {
         hintText = hintToSet.toString();
      } else {
         hintText = "";
      }

      wag startLayout = layout.b0;
      View startView = startLayout.b0;
      // Visibility 0 is View.VISIBLE: a visible start view labels this node and comes before it in
      // traversal, otherwise traversal follows startLayout.d0.
      if (startView.getVisibility() == 0) {
         nodeInfo.setLabelFor(startView);
         nodeInfo.setTraversalAfter(startView);
      } else {
         nodeInfo.setTraversalAfter(startLayout.d0);
      }

      // Node text priority: typed text, then the hint, with the placeholder appended when r1 is
      // false, then the placeholder alone; empty text, hint Email and placeholder Required give
      // "Email, Required".
      if (!isTextEmpty) {
         info.m(text);
      } else if (!TextUtils.isEmpty(hintText)) {
         info.m(hintText);
         if (!isHintExpanded && aheadText != null) {
            info.m(hintText + ", " + aheadText);
         }
      } else if (aheadText != null) {
         info.m(aheadText);
      }

      if (!TextUtils.isEmpty(hintText)) {
         nodeInfo.setHintText(hintText);
         // The hint counts as showing only while the field has no text.
         nodeInfo.setShowingHintText(isTextEmpty);
      }

      int maxTextLength;
      // Max length is reported only when the text length equals the counter maximum: with max 10,
      // a 10-character text gives 10 and a 9-character text gives -1.
      if (text != null && text.length() == maxLength) {
         maxTextLength = maxLength;
      } else {
         maxTextLength = -1;
      }

      nodeInfo.setMaxTextLength(maxTextLength);
      if (shouldSetError) {
         CharSequence errorText;
         if (isErrorEmpty) {
            errorText = counterOverflowDescription;
         } else {
            errorText = errorToSet;
         }

         nodeInfo.setError(errorText);
      }

      AppCompatTextView helperView = layout.j0.y;
      if (helperView != null) {
         // setLabelFor holds a single view, so a present helper view replaces the start view
         // labeled above.
         nodeInfo.setLabelFor(helperView);
      }

      layout.c0.a().m(info);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      this.inputLayout.c0.a().n(event);
   }
}
