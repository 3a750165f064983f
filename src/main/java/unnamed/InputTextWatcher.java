/*
 * Pushes edits of one of two form fields into the fragment's view model once a change completes.
 * The type chosen at construction picks the field, and the before-change and on-change callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** 입력 내용을 뷰모델에 전달한다. type 0은 첫 번째 입력, 그 외는 두 번째 입력을 처리한다. */
public final class InputTextWatcher implements TextWatcher {
    public final int type;
    public final InputFormFragment fragment;

    public InputTextWatcher(InputFormFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private final void firstInputBeforeChanged(int start, int count, int after, CharSequence sequence) {}

    private final void firstInputOnChanged(int start, int count, int after, CharSequence sequence) {}

    private final void secondInputBeforeChanged(int start, int count, int after, CharSequence sequence) {}

    private final void secondInputOnChanged(int start, int count, int after, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = type;
        String text = null;
        InputFormFragment fragment = this.fragment;
        // Any type other than 0 falls into the second-input branch.
        switch (mode) {
            case 0:
                {
                    InputFormViewModel viewModel = fragment.getViewModel();
                    // A null Editable is stored as an empty string, so the view model never
                    // receives null for the first input.
                    if (editable != null) {
                        text = editable.toString();
                    }
                    viewModel.setFirstInput(text == null ? "" : text);
                    return;
                }
            default:
                {
                    // This branch ignores the Editable and reads the second input from the
                    // fragment's binding, so viewBinding must already be set; when it is null,
                    // throwUninitialized is called.
                    InputFormViewModel viewModel = fragment.getViewModel();
                    InputFormBinding viewBinding = fragment.viewBinding;
                    if (viewBinding == null) {
                        UiComposablesKt.throwUninitialized("viewBinding");
                        throw null;
                    }
                    viewModel.setSecondInput(((EditText) viewBinding.secondInput).getText().toString());
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        int mode = type;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        int mode = type;
    }
}
