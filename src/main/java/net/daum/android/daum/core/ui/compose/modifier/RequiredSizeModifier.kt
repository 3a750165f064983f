/*
 * Compose creates a RequiredSizeNode from this element once and afterwards reuses that node,
 * copying the three values into it through update.
 */
package net.daum.android.daum.core.ui.compose.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import unnamed.RequiredSizeNode

/**
 * 너비, 높이, 정렬을 [RequiredSizeNode]에 전달하는 modifier element.
 */
private class RequiredSizeModifier(
    val width: Dp,
    val height: Dp,
    val alignment: Alignment,
) : ModifierNodeElement<RequiredSizeNode>() {

    override fun create() = RequiredSizeNode().apply {
        this.width = this@RequiredSizeModifier.width
        this.height = this@RequiredSizeModifier.height
        this.alignment = this@RequiredSizeModifier.alignment
    }

    /**
     * Called on the node built by create when the new element is not equal to the previous one, so
     * every field must be reassigned here.
     */
    override fun update(node: RequiredSizeNode) {
        node.width = width
        node.height = height
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredSizeModifier) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (alignment != other.alignment) return false

        return true
    }

    /**
     * Combines the same three fields as equals, using the usual 31 multiplier, so equal elements
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString() =
        "RequiredSizeModifier(width=$width, height=$height, alignment=$alignment)"
}
