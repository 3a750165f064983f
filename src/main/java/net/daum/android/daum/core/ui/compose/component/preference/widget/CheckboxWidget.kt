/*
 * Draws a checkbox that only shows the given checked value and has no change handler, so it cannot
 * toggle itself; the caller must pass a new value.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

@Composable
fun CheckboxWidget(
  checked: Boolean,
  modifier: Modifier = Modifier,
) {
  Checkbox(
    checked = checked,
    onCheckedChange = null,
    modifier = modifier.semantics {
      this.role = Role.Checkbox
      // Accessibility services read the selected state, which always equals checked, alongside the
      // checkbox role.
      selected = checked
    },
  )
}
