/*
 * Compose-style rendering and helpers for feed slots. The composable functions follow one pattern
 * with the composer they receive. Each opens a restart group under a fixed key, derives change
 * bits from the caller's flags and the composer's comparisons, and runs or skips its body. It then
 * closes the group and gives the returned scope a listener that holds the call's arguments. The
 * other static helpers pick a fallback event from a chain of handlers, draw children stacked along
 * y and test for int extremes, and no state is kept between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import net.daum.android.daum.R;

public abstract class FeedSlotComposables
{
    public static final int NONE = 0;

    /**
     * j carries the caller's change bits and k the default mask: 1 for modifier, 2 for first, 8
     * for third, 0x40 for l and 0x100 for style. Each parameter owns a 3-bit slot in dirty. The
     * upper of the two low bits means changed and the lower means unchanged, and both set marks a
     * value that is not compared.
     */
    public static final void renderLiveSlotContent(Modifier2 modifier, SuspendFunction2 suspendfunction2, SuspendFunction2 onLiveLeft, SuspendFunction2 onLiveRight, SuspendFunction2 suspendfunction2_, int i, long l, long l1, SlotStyle onLiveDoubleTap, 
            ComposableBlock header, Composer2 composer, int j, int k)
    {
        ComposerImpl2 composer1 = (ComposerImpl2)composer;
        composer1.startRestartGroup(1992047239);
        // Example: k = 1 marks the modifier as defaulted, so its slot becomes 6 without a
        // comparison, and Modifier3.INSTANCE is used later.
        int modifierDefault = k & 1;
        int dirty;
        Modifier2 modifier1;
        if (modifierDefault != 0)
        {
            dirty = j | 6;
            modifier1 = modifier;
        } else
        if ((j & 6) == 0)
        {
            modifier1 = modifier;
            // The composer compares only when the caller left this slot empty; otherwise the
            // caller's bits are kept.
            dirty = (composer1.changed(modifier) ? 4 : 2) | j;
        } else
        {
            modifier1 = modifier;
            dirty = j;
        }
        int firstDefault = k & 2;
        SuspendFunction2 first;
        if (firstDefault != 0)
        {
            dirty |= 0x30;
            first = suspendfunction2;
        } else
        if ((j & 0x30) == 0)
        {
            first = suspendfunction2;
            dirty |= composer1.changedInstance(suspendfunction2) ? 32 : 16;
        } else
        {
            first = suspendfunction2;
        }
        // The second parameter's slot is always set to 0x180, so it never forces the body to run
        // on its own.
        int dirty1 = dirty | 0x180;
        int thirdDefault = k & 8;
        SuspendFunction2 third;
        if (thirdDefault != 0)
        {
            dirty1 = dirty | 0xd80;
            third = onLiveRight;
        } else
        if ((j & 0xc00) == 0)
        {
            third = onLiveRight;
            dirty1 |= composer1.changedInstance(onLiveRight) ? 2048 : 1024;
        } else
        {
            third = onLiveRight;
        }
        // The fourth slot is forced the same way with 0x6000, and i gets 0x10000 (unchanged) when
        // the caller gave no bits for it.
        int dirty2 = dirty1 | 0x6000;
        if ((0x30000 & j) == 0)
        {
            dirty2 = 0x16000 | dirty1;
        }
        if ((0x180000 & j) == 0)
        {
            // l's slot is 0x100000 when the value changed and 0x80000 when it is unchanged or
            // defaulted by k bit 0x40.
            dirty2 |= (k & 0x40) == 0 && composer1.changedLong(l) ? 1048576 : 524288;
        }
        if ((0xc00000 & j) == 0)
        {
            // l1 is marked unchanged without a comparison.
            dirty2 |= 0x400000;
        }
        SlotStyle style;
        // style gets 0x4000000 when it changed and 0x2000000 when it is unchanged or defaulted by
        // k bit 0x100.
        if ((0x6000000 & j) == 0)
        {
            int styleBits;
            if ((k & 0x100) == 0)
            {
                style = onLiveDoubleTap;
                if (composer1.changed(onLiveDoubleTap))
                {
                    styleBits = 67108864;
                } else
                {
                    styleBits = 33554432;
                }
            } else
            {
                style = onLiveDoubleTap;
                styleBits = 33554432;
            }
            dirty2 |= styleBits;
        } else
        {
            style = onLiveDoubleTap;
        }
        if ((0x30000000 & j) == 0)
        {
            dirty2 |= composer1.changedInstance(header) ? 536870912 : 268435456;
        }
        SuspendFunction2 second;
        SuspendFunction2 fourth;
        // The mask 0x12492493 selects bit 0 plus the unchanged bit of slots 0 to 9, and 306783378
        // is 0x12492492. The second argument is therefore false only when bit 0 is clear and every
        // slot reads unchanged. Example: a changed header sets bit 29 instead of bit 28, so the
        // values differ and the argument is true.
        if (composer1.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378))
        {
            composer1.startDefaults();
            int dirty3;
            // When j bit 0 is set and the defaults are still valid, the defaults group is skipped
            // and the passed-in values are kept.
            if ((j & 1) != 0 && !composer1.getDefaultsInvalid())
            {
                composer1.skipToGroupEnd();
                // The slots of values that may be computed here are cleared, since the caller's
                // bits no longer describe them. ~0x70000 clears bits 16 to 18 (i), ~0x3f0000 also
                // clears l, 0xfe3fffff clears l1 and 0xf03fffff clears l1 and style.
                int dirty4 = dirty2 & ~0x70000;
                if ((k & 0x40) != 0)
                {
                    dirty4 = dirty2 & ~0x3f0000;
                }
                dirty3 = dirty4 & 0xfe3fffff;
                if ((k & 0x100) != 0)
                {
                    dirty3 = dirty4 & 0xf03fffff;
                }
                second = onLiveLeft;
                fourth = suspendfunction2_;
            } else
            {
                // Default values for the parameters whose default bit is set
                if (modifierDefault != 0)
                {
                    modifier1 = Modifier3.INSTANCE;
                }
                if (firstDefault != 0)
                {
                    first = ListUtil.ZERO;
                }
                if (thirdDefault != 0)
                {
                    third = ListUtil.CENTER;
                }
                int dirty4 = dirty2 & ~0x70000;
                if ((k & 0x40) != 0)
                {
                    // A defaulted l comes from StyleReader.resolveStyle, and l1 is then derived
                    // from l.
                    l = StyleReader.resolveStyle(composer1).color;
                    dirty4 = dirty2 & ~0x3f0000;
                }
                l1 = TextStyleUtils.resolveComposedColor(l, composer1);
                dirty3 = dirty4 & 0xfe3fffff;
                ComposableBlock start = ListUtil.START;
                ComposableBlock end = ListUtil.END;
                if ((k & 0x100) != 0)
                {
                    WeakHashMap views = ViewRegistry.VIEWS;
                    style = ThemeReader.read(composer1).style;
                    fourth = end;
                    i = 2;
                    second = start;
                    dirty3 = dirty4 & 0xf03fffff;
                } else
                {
                    fourth = end;
                    i = 2;
                    second = start;
                }
            }
            composer1.endDefaults();
            // Every default is resolved by this point, so the callee gets 0 as its default mask,
            // and 0x7ffffffe drops bits 0 and 31 of the change bits.
            Checks2.render(modifier1, first, second, third, fourth, i, l, l1, style, header, composer1, dirty3 & 0x7ffffffe, 0);
        } else
        {
            composer1.skipToGroupEnd();
            fourth = suspendfunction2_;
            second = onLiveLeft;
        }
        // When a scope is returned, its listener keeps the resolved arguments together with the
        // original j and k.
        RestartScope scope = composer1.endRestartGroup();
        if (scope != null)
        {
            scope.listener = new ParameterizedComposable2(modifier1, first, second, third, fourth, i, l, l1, style, header, j, k);
        }
    }

    /**
     * Returns the first non-null Event2 from a chain of handlers, each called with the record. For
     * AppRuntimeException the order is record.fallback, defaults.fallback, record.error, then
     * defaults.error. For any other throwable only record.error and then defaults.error are tried.
     * If every handler returns null, the result carries a null event.
     */
    public static final ResolvedFallback resolveFallback(ScopeReceiver hierarchyrecord, Throwable throwable)
    {
        Event2 result;
        if (throwable instanceof AppRuntimeException)
        {
            SuspendFunction1 fallback = hierarchyrecord.fallback;
            RequestDefaults defaults = hierarchyrecord.defaults;
            result = (Event2)fallback.invoke(hierarchyrecord);
            if (result == null)
            {
                result = (Event2)defaults.fallback.invoke(hierarchyrecord);
            }
            if (result == null)
            {
                result = (Event2)hierarchyrecord.error.invoke(hierarchyrecord);
                if (result == null)
                {
                    result = (Event2)defaults.error.invoke(hierarchyrecord);
                }
            }
        } else
        {
            result = (Event2)hierarchyrecord.error.invoke(hierarchyrecord);
            if (result == null)
            {
                result = (Event2)hierarchyrecord.defaults.error.invoke(hierarchyrecord);
            }
        }
        return new ResolvedFallback(result, hierarchyrecord, throwable);
    }

    /**
     * Lays out a column holding a title and then either an empty-contents message or a
     * horizontally scrolling row of account items. Change bits cover items (4/2), onItemClick
     * (32/16) and renderContent (256/128). Against the 0x493 mask, 1170 (0x492) makes the flag
     * false only when bit 0 is clear and all three are unchanged.
     */
    public static final void renderSlotList(ItemState items, SuspendFunction1 onItemClick, SuspendFunction2 renderContent, Modifier2 modifier, Composer2 composer, int i)
    {
        ComposeTextState content = items.content;
        List items1 = content.items;
        // Each getClass call throws NullPointerException on a null callback before any group is
        // started.
        onItemClick.getClass();
        renderContent.getClass();
        ComposerImpl2 composer1 = (ComposerImpl2)composer;
        composer1.startRestartGroup(1914044666);
        int dirty = i | (composer1.changed(items) ? 4 : 2) | (composer1.changedInstance(onItemClick) ? 32 : 16) | (composer1.changedInstance(renderContent) ? 256 : 128);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x493) != 1170))
        {
            ColumnPolicy columnPolicy = ColumnPolicies.column(ArrangementUtils.TOP, AlignmentValues.START, composer1, 0);
            int keyHash = ComposeKeys.currentKeyHash(composer1);
            LocalValueMap localMap = composer1.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(composer1, modifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory factory = ComposeNodeParams.NODE_FACTORY;
            composer1.startReusableNode();
            // A new layout node is created while inserting; otherwise the existing node is reused.
            if (composer1.inserting)
            {
                composer1.createNode(factory);
            } else
            {
                composer1.useNode();
            }
            ComposeNodeKey setPolicy = ComposeNodeParams.SET_POLICY;
            ComposeUpdater.set(composer1, setPolicy, columnPolicy);
            ComposeNodeKey setLocals = ComposeNodeParams.SET_LOCALS;
            ComposeUpdater.set(composer1, setLocals, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.SET_KEY_HASH;
            // The key hash is written only while inserting or when it differs from the remembered
            // value.
            if (composer1.inserting || !Equality.areEqual(composer1.rememberedValue(), Integer.valueOf(keyHash)))
            {
                BooleanStringHelper.reconcileHash(keyHash, composer1, keyHash, setKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(composer1, setModifier, materialized);
            Spacers.verticalSpacer(16.0F, composer1, 6);
            String title = items.title;
            Color2 titleStyle = Fonts.TITLE;
            long titleColor = StringUtil.resolveColor(composer1, -1242048178, composer1, 1589156989).textColor;
            composer1.endGroup(false);
            int textAlign = LayoutConstants.UNSPECIFIED;
            Color2 titleStyle1 = Color2.copy(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer1.endGroup(false);
            Modifier3 base = Modifier3.INSTANCE;
            Text.Text(title, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(base, 16.0F, 0.0F, 2), 1.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle1, composer1, 48, 0, 65532);
            Spacers.verticalSpacer(12.0F, composer1, 6);
            // An empty list shows the empty_contents string in the body style and subtle color in
            // place of the row.
            if (items1.isEmpty())
            {
                // The distinct replaceable-group keys keep the empty and non-empty branches apart,
                // so switching between them replaces the content instead of reusing it.
                composer1.startReplaceableGroup(-999811779);
                String emptyText = StringResources.getStringResource(R.string.empty_contents, composer1);
                Color2 bodyStyle = Fonts.BODY;
                long emptyColor = MiscUtils.resolveColors(composer1, -1242048178, composer1, -1924632485, composer1).subtleColor;
                composer1.endGroup(false);
                int textAlign1 = LayoutConstants.UNSPECIFIED;
                Color2 emptyStyle = Color2.copy(bodyStyle, emptyColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer1.endGroup(false);
                Text.Text(emptyText, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.p(base, 16.0F, 20.0F, 16.0F, 40.0F), 1.0F), 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, emptyStyle, composer1, 48, 0, 65020);
                composer1.endGroup(false);
            } else
            {
                composer1.startReplaceableGroup(-999407694);
                Modifier2 rowModifier = CommonUtils.scrollable(StreamFlowUtils.withNestedScroll(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.c(base, 1.0F), SizeMode.Max)), CommonUtils.rememberScrollState(composer1), false);
                RowPolicy rowPolicy = RowPolicies.row(ArrangementUtils.START, AlignmentValues.TOP, composer1, 0);
                int rowKeyHash = ComposeKeys.currentKeyHash(composer1);
                LocalValueMap rowLocalMap = composer1.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierChain.materialize(composer1, rowModifier);
                composer1.startReusableNode();
                if (composer1.inserting)
                {
                    composer1.createNode(factory);
                } else
                {
                    composer1.useNode();
                }
                ComposeUpdater.set(composer1, setPolicy, rowPolicy);
                ComposeUpdater.set(composer1, setLocals, rowLocalMap);
                if (composer1.inserting || !Equality.areEqual(composer1.rememberedValue(), Integer.valueOf(rowKeyHash)))
                {
                    BooleanStringHelper.reconcileHash(rowKeyHash, composer1, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer1, setModifier, rowMaterialized);
                Spacers.horizontalSpacer(16.0F, composer1, 6);
                composer1.startReplaceableGroup(-1645366369);
                int index = 0;
                for (Object obj : items1)
                {
                    int next = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE, and that
                    // case goes to throwIndexOverflow.
                    if (index < 0)
                    {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    UserUiModel userui = (UserUiModel)obj;
                    Modifier2 itemModifier = androidx.compose.foundation.layout.d.p(base, 160.0F).then(androidx.compose.foundation.layout.d.b);
                    UserUiModel empty = UserUiModel.EMPTY;
                    // Forwards the onItemClick and renderContent slots (0x70, 0x380) unchanged and
                    // marks the modifier slot 0xc00 as not compared; the item itself gets no bits.
                    SignInClientFactory.AccountListItem(userui, onItemClick, renderContent, itemModifier, composer1, dirty & 0x70 | 0xc00 | dirty & 0x380);
                    // An 8-unit spacer follows each item except the one at index content.size() -
                    // 1, and the other branch still opens its own keyed group.
                    if (index != content.size() - 1)
                    {
                        composer1.startReplaceableGroup(829780039);
                        Spacers.horizontalSpacer(8.0F, composer1, 6);
                        composer1.endGroup(false);
                    } else
                    {
                        composer1.startReplaceableGroup(829847309);
                        composer1.endGroup(false);
                    }
                    index = next;
                }
                composer1.endGroup(false);
                Spacers.horizontalSpacer(16.0F, composer1, 6);
                // Closes the row node and then the non-empty branch group.
                composer1.endGroup(true);
                composer1.endGroup(false);
            }
            Spacers.verticalSpacer(16.0F, composer1, 6);
            // Closes the column node opened above.
            composer1.endGroup(true);
        } else
        {
            composer1.skipToGroupEnd();
        }
        RestartScope scope = composer1.endRestartGroup();
        if (scope != null)
        {
            scope.listener = new ChildrenHolderLambda(items, onItemClick, renderContent, modifier, i, 2);
        }
    }

    /**
     * Draws the children in list order with the same arguments. After each child the target is
     * offset along y by that child's height, so the next child starts where the previous one
     * ended.
     */
    public static final void drawChildren(ChildrenHolder childrenholder, DrawTarget drawtarget, AccountUiUtils accountuiutils, float f, DirectionSpec directionspec, Clip clip, DrawingStyle drawingstyle)
    {
        ArrayList children = childrenholder.children;
        int j = children.size();
        for (int i = 0; i < j; i++)
        {
            ChildWrapper childwrapper = (ChildWrapper)children.get(i);
            childwrapper.node.draw(drawtarget, accountuiutils, f, directionspec, clip, drawingstyle);
            drawtarget.translate(0.0F, childwrapper.node.height());
        }
    }

    /**
     * True only for Integer.MIN_VALUE and Integer.MAX_VALUE.
     */
    public static final boolean isExtremeValue(int i)
    {
        return i == 0x80000000 || i == 0x7fffffff;
    }
}
