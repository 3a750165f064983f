package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Creates the connection an input method uses for the given EditorInfo.
 */
public interface InputConnectionProvider {
    InputConnection createInputConnection(EditorInfo editorInfo);
}
