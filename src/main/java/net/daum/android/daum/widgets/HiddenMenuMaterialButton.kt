/*
 * A MaterialButton subclass that adds no behavior and only gives the view its own type.
 */
package net.daum.android.daum.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

class HiddenMenuMaterialButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {
}
