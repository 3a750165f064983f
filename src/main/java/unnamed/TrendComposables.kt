/*
 * Draws a realtime trend card and two small indicator bars by calling the composer directly, and
 * adds two converters between header-and-body objects and a helper that loads an android Matrix
 * from a 16-value array. Each composable opens a group and folds its per-parameter change bits
 * into a dirty mask. It then either skips or emits its child nodes, filling in defaults first for
 * the bars, and finally gives the returned scope an object built from its arguments. TrendCard
 * splits keywords into pages and keeps a page index, an expanded flag and two measured offsets. It
 * passes them to TrendHeader, a pager and an optional tooltip. TrendHeader lays out the title,
 * update time, info icon and close button in one row.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import net.daum.android.daum.R
import java.util.Locale

const val STABILITY = 0

/**
 * Emits l1e.b with a modifier sized to width. Set bits of defaults mark parameters to fill in: 1
 * for modifier (d2c.Z), 2 for width (32f), 4 for height (4f) and 8 for startOffset
 * (vn.a(composer).e0). changed holds three bits per parameter from the caller, starting at bit 1.
 * As the comparisons below show, a slot reads 4 when the value differs and 2 when it is the same,
 * and 6 is written for a defaulted parameter.
 */
fun DrawIndicatorBar(
    modifier: g2c,
    width: Float,
    height: Float,
    startOffset: Long,
    endOffset: Long,
    strokeCap: Int,
    composer: j84,
    changed: Int,
    defaults: Int
) {
    var width = width
    var height = height
    var startOffset = startOffset
    var endOffset = endOffset
    var strokeCap = strokeCap
    val composerImpl = composer as q84
    composerImpl.a0(-593883631)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // Modifier slot, mask 0xe: it is 6 when defaulted. If the caller left the slot empty, it is 4
    // when f(modifier) is true and 2 otherwise. Example: changed=0, defaults=0 and f true give
    // dirty=4.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    val widthDefault = defaults and 2
    if (widthDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.c(width)) 32 else 16)
    }
    val heightDefault = defaults and 4
    if (heightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.c(height)) 256 else 128)
    }
    // startOffset (slot 0x1c00) is compared only when it is not defaulted. 0x16000 fills the
    // endOffset and strokeCap slots without any comparison.
    var dirtyWithColor =
        dirty or (if ((defaults and 8) == 0 && composerImpl.e(startOffset)) 2048 else 1024) or 0x16000
    // 0x12493 keeps bit 0 and the 2-bit of each of the six slots. The masked value equals 74898
    // (0x12492) only when bit 0 is clear and every slot has its 2-bit set. Example: all slots at 2
    // match, so the else branch runs; one slot at 4 clears its 2-bit and the body runs.
    if (composerImpl.P(dirtyWithColor and 1, (0x12493 and dirtyWithColor) != 74898)) {
        composerImpl.U()
        val resolvedDirty: Int
        // With bit 0 of changed set and z() false, no defaults are filled in; the parameters are
        // used as passed and only the mask is trimmed.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.S()
            resolvedDirty =
                (if ((defaults and 8) != 0) dirtyWithColor and 0x1c00.inv() else dirtyWithColor) and 0x70000.inv()
        } else {
            if (modifierDefault != 0) {
                currentModifier = d2c.Z
            }
            if (widthDefault != 0) {
                width = 32.0f
            }
            if (heightDefault != 0) {
                height = 4.0f
            }
            if ((defaults and 8) != 0) {
                startOffset = vn.a(composerImpl).e0
                dirtyWithColor = dirtyWithColor and 0x1c00.inv()
            }
            endOffset = x13.h
            resolvedDirty = dirtyWithColor and 0x70000.inv()
            strokeCap = 1
        }
        composerImpl.q()
        // Repacks slots for l1e.b. Height's slot 0x380 stays in place, startOffset's slot moves
        // from 0x1c00 down to 0x70 through the shift by 6, and 0xc00 is set for the fourth slot.
        // Example: startOffset different (2048) arrives as 32.
        l1e.b(
            androidx.compose.foundation.layout.d.k(currentModifier, width), startOffset, height, endOffset, strokeCap,
            composerImpl, (resolvedDirty and 0x380) or ((resolvedDirty shr 6) and 0x70) or 0xc00, 0
        )
    } else {
        // Every slot read unchanged, so S() is called and l1e.b is not emitted.
        composerImpl.S()
    }
    // When s() yields a scope, its d field receives n55 built from the resolved values together
    // with the original changed and defaults.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = n55(currentModifier, width, height, startOffset, endOffset, strokeCap, changed, defaults)
    }
}

/**
 * Same scheme as DrawIndicatorBar, with content2 in the first slot (mask 0xe), compared with h.
 * Defaults bits: 4 for width (32f), 8 for height (4f), 0x10 for startOffset, 0x20 for endOffset
 * (x13.h). The modifier slot is marked 0x30 without a comparison. The result goes to l1e.a with an
 * extra 0f.
 */
fun DrawValueIndicator(
    content2: () -> Float,
    modifier: g2c,
    width: Float,
    height: Float,
    startOffset: Long,
    endOffset: Long,
    strokeCap: Int,
    composer: j84,
    changed: Int,
    defaults: Int
) {
    var width = width
    var height = height
    var startOffset = startOffset
    var endOffset = endOffset
    var strokeCap = strokeCap
    val composerImpl = composer as q84
    composerImpl.a0(-2098873123)
    val contentDirty = (if (composerImpl.h(content2)) 4 else 2) or changed
    var dirty = contentDirty or 0x30
    val widthDefault = defaults and 4
    if (widthDefault != 0) {
        // When width is defaulted, 0x1b0 sets the modifier slot (0x30) and the width slot (0x180)
        // at once.
        dirty = contentDirty or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.c(width)) 256 else 128)
    }
    val heightDefault = defaults and 8
    if (heightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.c(height)) 2048 else 1024)
    }
    val startOffsetBits = if ((defaults and 0x10) == 0 && composerImpl.e(startOffset)) 16384 else 8192
    val dirtyWithStart = dirty or startOffsetBits
    val endOffsetDefault = defaults and 0x20
    val dirtyWithEnd = if (endOffsetDefault != 0) {
        dirtyWithStart or 0x30000
    } else {
        dirtyWithStart or (if (composerImpl.e(endOffset)) 131072 else 65536)
    }
    // 0x80000 marks the strokeCap slot (0x380000) without comparing it. 0x92493 then covers bit 0
    // and seven slots, and equality with 599186 (0x92492) means that all seven read as the same.
    var fullDirty = dirtyWithEnd or 0x80000
    val currentModifier: g2c
    if (composerImpl.P(fullDirty and 1, (0x92493 and fullDirty) != 599186)) {
        composerImpl.U()
        val resolvedDirty: Int
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.S()
            resolvedDirty =
                (if ((defaults and 0x10) != 0) fullDirty and 0xe000.inv() else fullDirty) and 0x380000.inv()
            currentModifier = modifier
        } else {
            if (widthDefault != 0) {
                width = 32.0f
            }
            if (heightDefault != 0) {
                height = 4.0f
            }
            if ((defaults and 0x10) != 0) {
                startOffset = vn.a(composerImpl).e0
                fullDirty = fullDirty and 0xe000.inv()
            }
            endOffset = if (endOffsetDefault != 0) x13.h else endOffset
            resolvedDirty = fullDirty and 0x380000.inv()
            currentModifier = d2c.Z
            strokeCap = 1
        }
        composerImpl.q()
        // Repacks slots for l1e.a. content2 stays at 0xe, startOffset's slot 0xe000 shifts right
        // by 6 to 0x380, height's slot 0x1c00 stays, and endOffset's slot 0x70000 shifts right by
        // 3 to 0xe000. Example: endOffset different (131072) arrives as 16384.
        l1e.a(
            content2, androidx.compose.foundation.layout.d.k(currentModifier, width), startOffset, height, endOffset,
            strokeCap, 0.0f, composerImpl,
            (resolvedDirty and 0xe) or ((resolvedDirty shr 6) and 0x380) or (resolvedDirty and 0x1c00) or
                ((resolvedDirty shr 3) and 0xe000)
        )
    } else {
        composerImpl.S()
        currentModifier = modifier
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = m55(content2, currentModifier, width, height, startOffset, endOffset, strokeCap, changed, defaults)
    }
}

/**
 * Emits a full-width box whose column holds TrendHeader and a pager of keyword pages. On top of it
 * comes a pointer-input layer while expanded, and a tooltip when content.info is non-null.
 * expandedState links these parts: the info handler ihe, the layer's handler z, the tooltip's
 * dismiss iub and its content dcb all receive it.
 */
fun TrendCard(
    item: RealtimeTrendSection,
    items: RealtimeTrendListener,
    onClick: () -> Unit,
    modifier: g2c,
    elevation: Float,
    composer: j84,
    changed: Int
) {
    val composerImpl = composer as q84
    composerImpl.a0(290466946)
    // Bit 8 of changed selects h instead of f for comparing item.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(item) else composerImpl.h(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(items)) 32 else 16)
    }
    // onClick's slot is compared with h, while 0xc00 marks the modifier slot without a comparison.
    var fullDirty =
        (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onClick)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        fullDirty = fullDirty or (if (composerImpl.c(elevation)) 16384 else 8192)
    }
    val currentModifier: g2c
    // 0x2493 covers bit 0 and the five parameter slots; 9362 (0x2492) is the value when all five
    // read as the same.
    if (composerImpl.P(fullDirty and 1, (fullDirty and 0x2493) != 9362)) {
        val content = item.content
        val keywords = content.keywords
        val keywordsChanged = composerImpl.f(keywords)
        // M() reads the next stored value and i84.a marks it as empty, and a new value is written
        // back with i0. Pages are rebuilt only when keywords change. Example: 25 keywords give
        // pages of 10, 10 and 5.
        var rememberedPages = composerImpl.M()
        val emptyValue = i84.a
        if (keywordsChanged || rememberedPages === emptyValue) {
            // Keywords are shown in pages of ten.
            val list = t13.u0(keywords, 10)
            rememberedPages = xt9(list)
            composerImpl.i0(rememberedPages)
        }
        val pages = rememberedPages as xt9
        // n4n.f gets no inputs and the stored jtc(16) initializer. Its result is read below
        // through value as a Boolean.
        val noInputs = arrayOf<Any>()
        var initializer = composerImpl.M()
        if (initializer === emptyValue) {
            initializer = jtc(16)
            composerImpl.i0(initializer)
        }
        @Suppress("UNCHECKED_CAST")
        val expandedState = n4n.f(noInputs, initializer as () -> Any?, composerImpl, 48) as p8c<*>
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        val inspectionMode = composerImpl.j(mz9.a) as Boolean
        val pagesChanged = composerImpl.f(pages)
        var rememberedPageIndex = composerImpl.M()
        // The accessibility check runs only on first composition or when the pages change.
        if (pagesChanged || rememberedPageIndex === emptyValue) {
            // All pages count as shown at once in preview or while accessibility is on.
            val showAllPages: Int
            if (!inspectionMode) {
                val systemService = context.getSystemService("accessibility")
                val manager = if (systemService is AccessibilityManager) systemService else null
                // A missing AccessibilityManager counts as disabled.
                showAllPages = if (if (manager != null) !manager.isEnabled else true) 0 else 1
            } else {
                showAllPages = 1
            }
            // Example with three pages: accessibility on starts the index at 3, so allPagesShown
            // is true. With it off, the index starts at 0 and allPagesShown stays false until the
            // index reaches 3. With no keywords there are zero pages, and 0 >= 0 makes
            // allPagesShown true at once.
            rememberedPageIndex = androidx.compose.runtime.d.f(if (showAllPages != 0) pages.Z.size else 0)
            composerImpl.i0(rememberedPageIndex)
        }
        val pageIndexState = rememberedPageIndex as q7c
        val allPagesShown = pageIndexState.j() >= pages.Z.size
        // The effect aa0 is rebuilt when allPagesShown, the index state or the pages change, and
        // it is handed to e1m.h together with pages.
        val effectKeysChanged =
            composerImpl.g(allPagesShown) or composerImpl.f(pageIndexState) or composerImpl.f(pages)
        var effect = composerImpl.M()
        if (effectKeysChanged || effect === emptyValue) {
            effect = aa0(allPagesShown, pages, pageIndexState, null, 13)
            composerImpl.i0(effect)
        }
        e1m.h(composerImpl, effect as da7, pages)
        // Two float states start at 0 and are filled by ju1 callbacks. containerOffset comes from
        // the outer box's layout modifier, and headerOffset comes through TrendHeader's info icon.
        // Their difference places the tooltip.
        var rememberedContainerOffset = composerImpl.M()
        if (rememberedContainerOffset === emptyValue) {
            rememberedContainerOffset = androidx.compose.runtime.d.e(0.0f)
            composerImpl.i0(rememberedContainerOffset)
        }
        val containerOffset = rememberedContainerOffset as k7c
        var rememberedHeaderOffset = composerImpl.M()
        if (rememberedHeaderOffset === emptyValue) {
            rememberedHeaderOffset = androidx.compose.runtime.d.e(0.0f)
            composerImpl.i0(rememberedHeaderOffset)
        }
        val headerOffset = rememberedHeaderOffset as k7c
        val modifierCompanion = d2c.Z
        val fillWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f)
        var containerPositioned = composerImpl.M()
        if (containerPositioned === emptyValue) {
            containerPositioned = ju1(containerOffset, 5)
            composerImpl.i0(containerPositioned)
        }
        @Suppress("UNCHECKED_CAST")
        val boxModifier = androidx.compose.ui.layout.a.d(fillWidth, containerPositioned as (Any?) -> Unit)
        val topStart = iz5.Z
        val boxPolicy = xx1.d(topStart, false)
        val boxKeyHash = okm.h(composerImpl)
        val boxLocals = composerImpl.l()
        val boxMaterialized = vlm.g(composerImpl, boxModifier)
        val nodeFactory = f84.b
        // c0 starts a node. When S is true a node is created from nodeFactory, otherwise l0 is
        // called. Then the measure policy, the locals, the key hash and the modifier are set in
        // that order, and the key hash is set only when inserting or when the stored hash differs.
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = f84.f
        h0n.m(composerImpl, setMeasurePolicy, boxPolicy)
        val setLocals = f84.e
        h0n.m(composerImpl, setLocals, boxLocals)
        val setKeyHash = f84.g
        if (composerImpl.S || !d5a.k(composerImpl.M(), boxKeyHash)) {
            sm4.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = f84.d
        h0n.m(composerImpl, setModifier, boxMaterialized)
        // The column fills the width, and its bottom padding is y8m.f plus 20.
        val columnModifier = androidx.compose.foundation.layout.a.q(
            hr2.f(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), hr2.e(composerImpl), true),
            0.0f, 0.0f, 0.0f, y8m.f(composerImpl) + 20.0f, 7
        )
        val centerHorizontally = iz5.l0
        val columnPolicy = o23.a(za0.c, centerHorizontally, composerImpl, 0)
        val columnKeyHash = okm.h(composerImpl)
        val columnLocals = composerImpl.l()
        val columnMaterialized = vlm.g(composerImpl, columnModifier)
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.l0()
        }
        h0n.m(composerImpl, setMeasurePolicy, columnPolicy)
        h0n.m(composerImpl, setLocals, columnLocals)
        if (composerImpl.S || !d5a.k(composerImpl.M(), columnKeyHash)) {
            sm4.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        h0n.m(composerImpl, setModifier, columnMaterialized)
        // (fullDirty and 0x70) == 32 holds when the items slot reads different, so ihe is rebuilt
        // for new items or a new expandedState.
        val infoClickKeysChanged = composerImpl.f(expandedState) or ((fullDirty and 0x70) == 32)
        var rememberedInfoClick = composerImpl.M()
        if (infoClickKeysChanged || rememberedInfoClick === emptyValue) {
            rememberedInfoClick = ihe(items, expandedState, 1)
            composerImpl.i0(rememberedInfoClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onInfoClick = rememberedInfoClick as () -> Unit
        var headerPositioned = composerImpl.M()
        if (headerPositioned === emptyValue) {
            headerPositioned = ju1(headerOffset, 6)
            composerImpl.i0(headerPositioned)
        }
        // The info handler becomes TrendHeader's onClick and this card's onClick becomes its
        // onClose. (fullDirty and 0x380) passes onClick's slot straight into the third slot, where
        // onClose sits, and 0xc00 fills the onInfoPositioned slot.
        @Suppress("UNCHECKED_CAST")
        TrendHeader(
            content, onInfoClick, onClick, headerPositioned as (Any?) -> Unit,
            androidx.compose.foundation.layout.a.o(modifierCompanion, elevation, 0.0f, 2), composerImpl,
            (fullDirty and 0x380) or 0xc00
        )
        // hhf.a receives the pages, their count and allPagesShown. Each page's content is jhe over
        // content, items, elevation and pageIndexState, wrapped by lkm.i.
        hhf.a(
            pages, pages.Z.size, null, null, allPagesShown,
            lkm.i(43961101, jhe(content, items, elevation, pageIndexState), composerImpl), composerImpl, 196608, 12
        )
        composerImpl.p(true)
        val expanded = expandedState.value as Boolean
        val boxScope = androidx.compose.foundation.layout.b.a
        // The two branches open groups with different keys, so the extra layer only exists while
        // expandedState is true.
        if (expanded) {
            composerImpl.Y(-1121275120)
            val overlayModifier = boxScope.b()
            val dismissKeysChanged = composerImpl.f(expandedState)
            var rememberedHandler = composerImpl.M()
            if (dismissKeysChanged || rememberedHandler === emptyValue) {
                rememberedHandler = z(expandedState, 7)
                composerImpl.i0(rememberedHandler)
            }
            val handler = rememberedHandler as PointerInputEventHandler
            xx1.a(xng.b(overlayModifier, aih.a, handler), composerImpl, 0)
            composerImpl.p(false)
        } else {
            composerImpl.Y(-1120915706)
            composerImpl.p(false)
        }
        // This check only tests that info is non-null, while TrendHeader also requires the info
        // text to pass peg.W before it shows the icon.
        if (content.info != null) {
            composerImpl.Y(-1120773602)
            // Places the tooltip just below the header.
            val tooltipOffset = (composerImpl.j(p94.h) as ej5).o0(
                (headerOffset as q3g).n() - (containerOffset as q3g).n()
            ) - elevation - 10.5f
            val tooltipVisible = expandedState.value as Boolean
            // The o0 result and qs5(0f) go through m1n.a, and Z unwraps the chosen qs5. Example:
            // if o0 yields 60 and elevation is 16, the offset is 60 - 16 - 10.5 = 33.5.
            val clampedOffset = (m1n.a(qs5(tooltipOffset), qs5(0.0f)) as qs5).Z
            val tooltipModifier = androidx.compose.foundation.layout.a.q(
                boxScope.a(modifierCompanion, topStart), elevation, 45.0f, elevation, 0.0f, 8
            )
            val tooltipKeysChanged = composerImpl.f(expandedState)
            var rememberedDismiss = composerImpl.M()
            if (tooltipKeysChanged || rememberedDismiss === emptyValue) {
                rememberedDismiss = iub(expandedState, 4)
                composerImpl.i0(rememberedDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = rememberedDismiss as () -> Unit
            val tooltipContent = lkm.i(-1604210670, dcb(content, 13, expandedState, items), composerImpl)
            // Visibility follows expandedState, and the dismiss handler and the content both
            // receive that same state.
            n2n.a(
                tooltipVisible, x5h.Below, onDismiss, tooltipModifier, null, centerHorizontally, clampedOffset, 0L,
                tooltipContent, composerImpl, 100859952, 144
            )
            composerImpl.p(false)
        } else {
            composerImpl.Y(-1119628090)
            composerImpl.p(false)
        }
        composerImpl.p(true)
        currentModifier = modifierCompanion
    } else {
        composerImpl.S()
        currentModifier = modifier
    }
    // lk9 gets currentModifier, which is d2c.Z after a full pass and the given modifier after a
    // skip.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = lk9(item, items, onClick, currentModifier, elevation, changed)
    }
}

/**
 * Lays out one full-width row with padding values 17 and 8. It holds the title at n3n.j(18f) size,
 * an optional update-time caption, an optional 16-size info icon whose box reports its layout
 * through onInfoPositioned, a weighted spacer, and a 24-size close icon wired to onClose. In
 * TrendCard, onClick is the info toggle.
 */
fun TrendHeader(
    header: RealtimeTrendContent,
    onClick: () -> Unit,
    onClose: () -> Unit,
    onInfoPositioned: (Any?) -> Unit,
    modifier: g2c,
    composer: j84,
    changed: Int
) {
    val composerImpl = composer as q84
    composerImpl.a0(177171355)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(header)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClose)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onInfoPositioned)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
    }
    // Same mask check as TrendCard, over header, onClick, onClose, onInfoPositioned and modifier.
    if (composerImpl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        val rowModifier = androidx.compose.foundation.layout.a.q(
            androidx.compose.foundation.layout.d.c(modifier, 1.0f), 0.0f, 17.0f, 0.0f, 8.0f, 5
        )
        val centerVertically = iz5.j0
        val rowPolicy = z0f.a(za0.a, centerVertically, composerImpl, 48)
        val rowKeyHash = okm.h(composerImpl)
        val rowLocals = composerImpl.l()
        val rowMaterialized = vlm.g(composerImpl, rowModifier)
        val nodeFactory = f84.b
        composerImpl.c0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = f84.f
        h0n.m(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = f84.e
        h0n.m(composerImpl, setLocals, rowLocals)
        val setKeyHash = f84.g
        if (composerImpl.S || !d5a.k(composerImpl.M(), rowKeyHash)) {
            sm4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = f84.d
        h0n.m(composerImpl, setModifier, rowMaterialized)
        val text = k2n.c(header.title, composerImpl)
        var rememberedSemantics = composerImpl.M()
        val emptyValue = i84.a
        // a1e(10) is created once and never rebuilt, then passed to qff.b for the title's
        // modifier.
        if (rememberedSemantics === emptyValue) {
            rememberedSemantics = a1e(10)
            composerImpl.i0(rememberedSemantics)
        }
        @Suppress("UNCHECKED_CAST")
        val titleSemantics = rememberedSemantics as (Any?) -> Unit
        val modifierCompanion = d2c.Z
        izg.b(
            text, qff.b(modifierCompanion, false, titleSemantics), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
            null,
            hmm.b(
                f0h.a(
                    f0h.d, vn.a(composerImpl).z, n3n.j(18.0f, composerImpl), a57.c0, null, 0L, 0, 0L, null, null,
                    16777208
                ),
                false
            ),
            composerImpl, 0, 3120, 55292
        )
        val updatedAt = k2n.c(header.updatedAt, composerImpl)
        // peg.W decides on the formatted text, so the 6-size spacer and the caption appear
        // together or not at all.
        if (!peg.W(updatedAt)) {
            composerImpl.Y(393254178)
            y8m.a(6.0f, composerImpl, 6)
            val updatedText = rdm.h(R.string.home_realtime_trend_updated_at, arrayOf<Any>(updatedAt), composerImpl)
            val captionStyle = zn.l
            val colors = vn.a(composerImpl)
            composerImpl.Y(-352541169)
            val captionColor = colors.D
            composerImpl.p(false)
            izg.b(
                updatedText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                f0h.a(captionStyle, captionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0,
                0, 65534
            )
            composerImpl.p(false)
        } else {
            composerImpl.Y(393501155)
            composerImpl.p(false)
        }
        val info = header.info
        if (info != null && !peg.W(info.text)) {
            composerImpl.Y(393580236)
            y8m.a(6.0f, composerImpl, 6)
            val iconSize = androidx.compose.foundation.layout.d.k(modifierCompanion, 16.0f)
            // The value is true when onInfoPositioned's slot reads different. nfe wraps the
            // callback for the icon box's layout modifier.
            val positionedChanged = (dirty and 0x1c00) == 2048
            var rememberedPositioned = composerImpl.M()
            if (positionedChanged || rememberedPositioned === emptyValue) {
                rememberedPositioned = nfe(1, onInfoPositioned)
                composerImpl.i0(rememberedPositioned)
            }
            @Suppress("UNCHECKED_CAST")
            val infoModifier = androidx.compose.ui.layout.a.d(iconSize, rememberedPositioned as (Any?) -> Unit)
            val infoPolicy = xx1.d(iz5.Z, false)
            val infoKeyHash = okm.h(composerImpl)
            val infoLocals = composerImpl.l()
            val infoMaterialized = vlm.g(composerImpl, infoModifier)
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.l0()
            }
            h0n.m(composerImpl, setMeasurePolicy, infoPolicy)
            h0n.m(composerImpl, setLocals, infoLocals)
            if (composerImpl.S || !d5a.k(composerImpl.M(), infoKeyHash)) {
                sm4.x(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
            }
            h0n.m(composerImpl, setModifier, infoMaterialized)
            val infoDescription = rdm.g(R.string.home_realtime_trend_info, composerImpl)
            val infoTint = vn.a(composerImpl).e0
            // ((dirty shl 3) and 0x380) moves onClick's slot (0x70) up to the third slot, where
            // stl.d receives onClick.
            stl.d(
                R.drawable.ic_info, infoDescription, onClick, null, 0.0f, qs5(16.0f), infoTint, false, null, null,
                composerImpl, ((dirty shl 3) and 0x380) or 0x30000, 920
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.Y(394217379)
            composerImpl.p(false)
        }
        // A weight-1 filling element takes the leftover width, which pushes the close icon to the
        // row's end.
        xx1.a(LayoutWeightElement(1.0f, true), composerImpl, 0)
        xo9.a(
            wim.r(R.drawable.ic_close_long, 0, composerImpl), rdm.g(R.string.close, composerImpl),
            xbm.x(androidx.compose.foundation.layout.d.k(modifierCompanion, 24.0f), false, pye(0), onClose, 7),
            vn.a(composerImpl).b0, composerImpl, 0, 0
        )
        composerImpl.p(true)
    } else {
        composerImpl.S()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = dm(header, onClick, onClose, onInfoPositioned, modifier, changed, 9)
    }
}

/**
 * Copies c0, k0 and l0, then groups the e0 pairs by name. Names are lowercased with Locale.ROOT so
 * that case variants merge, and the LinkedHashMap keeps the order in which names first appear.
 * Each pair's Z and a0 must be Strings, or the cast throws. Example: (Set-Cookie, a) and
 * (set-cookie, b) give set-cookie → [a, b]. body is e5g over f0's Z0(), and null when that chain
 * yields null. The receiver itself is passed as the last argument.
 */
fun zve.toRequestInfo(): dkc {
    val statusCode = this.c0
    val statusMessage = this.k0
    val version = this.l0
    val headers = LinkedHashMap<String, MutableList<String>>()
    for (pair in this.e0) {
        val name = pair.Z as String
        val value = pair.a0 as String
        val lowerName = name.lowercase(Locale.ROOT)
        headers.getOrPut(lowerName) { ArrayList() }.add(value)
    }
    val headersAis = ljc(eob.o(headers))
    val bodySource = this.f0?.Z0()
    val body = if (bodySource != null) e5g(bodySource) else null
    return dkc(statusCode, statusMessage, version, headersAis, body, this)
}

/**
 * Copies a through e and b through d with a null second argument. Then every value of every header
 * name is added through c one at a time, so a name with two values yields two entries and an empty
 * map yields none. The built headers are stored in builder.c before vse wraps the builder.
 */
suspend fun tjc.buildRequest(): vse {
    val builder = x4n()
    builder.e(this.a)
    builder.d(this.b, null)
    val headersBuilder = pr7(0)
    val values = this.c.a
    for ((name, valueList) in values) {
        for (value in valueList) {
            headersBuilder.c(name, value)
        }
    }
    builder.c = headersBuilder.d().c()
    return vse(builder)
}

/**
 * Needs at least 16 entries, because index 15 is read. The first nine entries are filled row by
 * row from indices 0, 4, 12 / 1, 5, 13 / 3, 7, 15, which reads the 16 values column by column and
 * leaves out the third row and column. These nine go to setValues, then the original values are
 * written back so the caller's array ends unchanged. Entries 9 to 15 are never written. Example:
 * the values at indices 12 and 13 land in 3x3 slots 2 and 5.
 */
fun Matrix.transformMatrixValues(matrix: FloatArray) {
    val row0Col0 = matrix[0]
    val row0Col1 = matrix[1]
    val row0Col2 = matrix[2]
    val row0Col3 = matrix[3]
    val row1Col0 = matrix[4]
    val row1Col1 = matrix[5]
    val row1Col2 = matrix[6]
    val row1Col3 = matrix[7]
    val row2Col0 = matrix[8]
    val row2Col1 = matrix[12]
    val row2Col2 = matrix[13]
    val row2Col3 = matrix[15]

    matrix[0] = row0Col0
    matrix[1] = row1Col0
    matrix[2] = row2Col1
    matrix[3] = row0Col1
    matrix[4] = row1Col1
    matrix[5] = row2Col2
    matrix[6] = row0Col3
    matrix[7] = row1Col3
    matrix[8] = row2Col3

    this.setValues(matrix)

    matrix[0] = row0Col0
    matrix[1] = row0Col1
    matrix[2] = row0Col2
    matrix[3] = row0Col3
    matrix[4] = row1Col0
    matrix[5] = row1Col1
    matrix[6] = row1Col2
    matrix[7] = row1Col3
    matrix[8] = row2Col0
}
