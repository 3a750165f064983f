/*
 * Provides layout helpers for composable UI. One composable emits a single layout node with a
 * fixed measure policy. A placement helper maps sizes through a position mapper. Measure policies
 * for nine alignments are cached in dark and light variants. The static initializer builds both
 * caches once, and lookupToken reads them, falling back to a fresh policy for any key that is not
 * cached.
 */
package unnamed;

public abstract class ComposeHelpers6 {

    public static final TokenMap darkTokens;

    public static final TokenMap lightTokens;

    public static final IndexedMeasurePolicy defaultTokenTheme;

    /**
     * Emits one layout node that carries the default measure policy, the current local scope, the
     * resolved modifier and the composition key.
     */
    public static final void ProvideLocalContent(Modifier2 modifier, Composer composer, int changed) {
        int i;
        ComposerImpl commonRow = (ComposerImpl) composer;
        commonRow.startGroup(-211209833);
        // Clear bits under mask 6 mean the caller does not know whether the modifier changed, so
        // it is compared with the stored one: 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            int modifier2 = commonRow.changed(modifier) ? 4 : 2;
            i = modifier2 | changed;
        } else {
            i = changed;
        }
        // (i & 3) != 2 is true unless the modifier was reported unchanged. For example, i = 4
        // gives true, while i = 2 or 6 gives false and lets shouldExecute allow skipping.
        if (!commonRow.shouldExecute(i & 1, (i & 3) != 2)) {
            commonRow.skipToGroupEnd();
        } else {
            int key = SearchBoxComposables.currentCompositionKey(commonRow);
            Modifier2 modifier3 = ModifierHelper.resolve(commonRow, modifier);
            ScopeHolder3 currentCompositionLocalScope = commonRow.currentCompositionLocalScope();
            UiNode.Companion.getClass();
            ProviderValue factory = Keys.factory;
            commonRow.startDefaults();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (commonRow.inserting) {
                commonRow.createNode(factory);
            } else {
                commonRow.useNode();
            }
            Updater.set(commonRow, Keys.setMeasurePolicy, ComposeHelpers6.defaultTokenTheme);
            Updater.set(commonRow, Keys.setLocalScope, currentCompositionLocalScope);
            Updater.set(commonRow, Keys.setModifier, modifier3);
            NodeSetter setKeyHash = Keys.setKeyHash;
            // The key hash is rewritten only on insert or when the remembered value differs from
            // the current key, which avoids redundant node updates.
            if (commonRow.inserting || !UiComposablesKt.areEqual(commonRow.rememberedValue(), key)) {
                Hashing.updateHash(key, commonRow, key, setKeyHash);
            }
            commonRow.endGroup(true);
        }
        // A live restart scope gets a listener holding the same modifier and changed flags, so the
        // group can be rerun with its original arguments.
        BindingState endRestartGroup = commonRow.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ProvideLocalContentUpdate(modifier, changed, 0);
        }
    }

    /**
     * Places the placeable at the offset its mapper computes from the placeable's size and the
     * given box size. The mapper comes from parent data when that is an OffsetProvider with a
     * non-null mapper, and from fallback otherwise.
     */
    public static final void drawWithOffset(Placement placementScope, ListElement placeable, Constraints position, LayoutDirection layoutDirection, int width, int height, PositionMapper fallback) {
        Object parentData = position.getParentData();
        OffsetProvider offsetData = parentData instanceof OffsetProvider ? (OffsetProvider) parentData : null;
        PositionMapper mapper;
        if (offsetData == null || (mapper = offsetData.mapper) == null) {
            mapper = fallback;
        }
        // Each size is packed into a long, with width in the high 32 bits and height in the low
        // 32. For example, width 3 and height 5 give 0x0000000300000005.
        Placement.placeAtOffset(placementScope, placeable, mapper.mapPosition((long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL, (long) width << 32 | height & 0xFFFFFFFFL, layoutDirection));
    }


    /**
     * Builds one measure policy for each of the nine alignment constants, all sharing the dark
     * flag, keyed by that alignment.
     */
    public static final TokenMap createTokens(boolean dark) {
        TokenMap tokenMap = new TokenMap(9);
        Alignment2D vector = WebViewHelper.TOP_START;
        tokenMap.put(vector, new TokenMeasurePolicy(vector, dark));
        Alignment2D vector2 = WebViewHelper.TOP_CENTER;
        tokenMap.put(vector2, new TokenMeasurePolicy(vector2, dark));
        Alignment2D vector3 = WebViewHelper.TOP_END;
        tokenMap.put(vector3, new TokenMeasurePolicy(vector3, dark));
        Alignment2D vector4 = WebViewHelper.CENTER_START;
        tokenMap.put(vector4, new TokenMeasurePolicy(vector4, dark));
        Alignment2D vector5 = WebViewHelper.CENTER;
        tokenMap.put(vector5, new TokenMeasurePolicy(vector5, dark));
        Alignment2D vector6 = WebViewHelper.CENTER_END;
        tokenMap.put(vector6, new TokenMeasurePolicy(vector6, dark));
        Alignment2D vector7 = WebViewHelper.BOTTOM_START;
        tokenMap.put(vector7, new TokenMeasurePolicy(vector7, dark));
        Alignment2D vector8 = WebViewHelper.BOTTOM_CENTER;
        tokenMap.put(vector8, new TokenMeasurePolicy(vector8, dark));
        Alignment2D vector9 = WebViewHelper.BOTTOM_END;
        tokenMap.put(vector9, new TokenMeasurePolicy(vector9, dark));
        return tokenMap;
    }

    /**
     * Reads the dark or light cache. A mapper that is not one of the nine cached alignments gets a
     * new, uncached policy on every call.
     */
    public static final IntrinsicMeasurePolicy lookupToken(PositionMapper positionMapper, boolean dark) {
        IntrinsicMeasurePolicy iIntrinsicMeasurePolicy = (IntrinsicMeasurePolicy) (dark ? darkTokens : lightTokens).get(positionMapper);
        return iIntrinsicMeasurePolicy == null ? new TokenMeasurePolicy(positionMapper, dark) : iIntrinsicMeasurePolicy;
    }

    static {
        // Both caches are filled before first use, so lookupToken finds them set once the class
        // has loaded.
        darkTokens = createTokens(true);
        lightTokens = createTokens(false);
        defaultTokenTheme = IndexedMeasurePolicy.SPACE_FILL;
    }
}
