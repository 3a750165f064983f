/*
 * Function that updates editor state by removing the attachments that match a stored text. invoke
 * takes a state holder, casts its value to EditorUiState and hands it to
 * EditorViewModel.removeMatchingAttachments together with a matcher built from the text and a
 * code. The action chosen at construction selects that code.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorTextAction implements Function1 {
   public final int action;
   public final EditorViewModel viewModel;
   public final String text;

   public EditorTextAction(int action, String text, EditorViewModel viewModel) {
      this.action = action;
      this.viewModel = viewModel;
      this.text = text;
   }

   @Override
   public final Object invoke(Object input) {
      String text = this.text;
      EditorViewModel viewModel = this.viewModel;
      // Any input that is not a StateHolder2 fails here with ClassCastException, as does a holder
      // whose value is not an EditorUiState.
      StateHolder2 holder = (StateHolder2) input;
      Object result;
      // Action 0 maps to code 20, 1 to 19, 2 to 21, 3 to 22, and any other action to 24; the
      // result is whatever removeMatchingAttachments returns.
      switch (this.action) {
         case 0:
            result = EditorViewModel.removeMatchingAttachments(viewModel, (EditorUiState) holder.value, new EditorTextFunction(text, 20));
            break;
         case 1:
            result = EditorViewModel.removeMatchingAttachments(viewModel, (EditorUiState) holder.value, new EditorTextFunction(text, 19));
            break;
         case 2:
            result = EditorViewModel.removeMatchingAttachments(viewModel, (EditorUiState) holder.value, new EditorTextFunction(text, 21));
            break;
         case 3:
            result = EditorViewModel.removeMatchingAttachments(viewModel, (EditorUiState) holder.value, new EditorTextFunction(text, 22));
            break;
         default:
            result = EditorViewModel.removeMatchingAttachments(viewModel, (EditorUiState) holder.value, new EditorTextFunction(text, 24));
      }

      return result;
   }
}
