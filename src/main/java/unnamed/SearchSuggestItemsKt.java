/*
 * Jetpack Compose UI for one search-suggestion row and its parts, plus static helpers that match
 * specific devices from Build fields and cache whether the app runs as an instant app.
 * SuggestionItem builds the row: it takes its title from highlightRanges, or from
 * highlightSubstring as a fallback, and composes LoadingImage, SectionHeader and an action button.
 * DrawRoundedBackground, SuggestionText, SectionHeader, LoadingImage and SuggestionItem all follow
 * one pattern. Each packs a 3-bit field per argument into changedFlags, runs its body when
 * composerImpl.P returns true and otherwise calls composerImpl.S. Finally it stores a lambda
 * holding its arguments into the scope returned by composerImpl.s().
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;

public abstract class SearchSuggestItemsKt {

    /**
     * Shared o64 built with key 40567897, a ComposeSlotRenderer of kind 2 and a false flag.
     */
    public static final o64 suggestionLambda = new o64(40567897, new ComposeSlotRenderer(2), false);

    /**
     * Fills a box with color, one of whose sizes is fraction * 80, so fraction 0.25 gives 20 and
     * fraction 1 gives 80. The modifier field is 4 or 2 and the fraction field is 0x20 or 16. The
     * color field is computed only when the caller left bits 0x180 of changed clear, so a caller
     * that already set them keeps its own value.
     */
    public static final void DrawRoundedBackground(final float fraction, final int changed, long color, j84 composer, g2c modifier) {
        q84 composerImpl = (q84)composer;
        composerImpl.a0(2039976920);
        int modifierFlags = composerImpl.f(modifier) ? 4 : 2;
        int changedFlags = (composerImpl.c(fraction) ? 0x20 : 16) | (changed | modifierFlags);
        if((changed & 0x180) == 0) {
            changedFlags |= (composerImpl.e(color) ? 0x100 : 0x80);
        }
        // The second argument to P is false only when bit 0 is clear and bits 0x2, 0x10 and 0x80
        // are all set; any other mix runs the body.
        if(composerImpl.P(changedFlags & 1, (changedFlags & 0x93) != 0x92)) {
            g2c sizedModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(modifier, 12.0f), fraction * 80.0f);
            j0f defaultShape = n0f.a;
            // Only the top corners are rounded.
            xx1.a(androidx.compose.foundation.a.b(sizedModifier, color, new j0f(new rs5(4.0f), new rs5(4.0f), new rs5(0.0f), new rs5(0.0f))), composerImpl, 0);
        }
        else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if(scope != null) {
            // The lambda receives the caller's original modifier, fraction, color and changed, not
            // the sized modifier built in the body.
            scope.d = new TransitionLambda(modifier, fraction, color, changed, 0);
        }
    }


    /**
     * Last application context seen by isInstantApp2, compared by reference rather than equals.
     */
    public static Context appContext;
    /**
     * Cached instant-app answer for appContext; null means there is no answer yet.
     */
    public static Boolean cachedInstantApp;
    public static final int ZERO_INDEX = 0;

    /**
     * Bit 2 of defaults replaces the modifier with d2c.Z and forces its field to 0x30, and bit 4
     * replaces onTextLayout with null and forces its field to 0x180. Otherwise the modifier field
     * is 0x20 or 0x10, and the onTextLayout field is computed only when the caller left bits 0x180
     * of changed clear.
     */
    public static final void SuggestionText(String text, g2c modifier, s97 onTextLayout, j84 composer, int changed, int defaults) {
        q84 composerImpl = (q84)composer;
        composerImpl.a0(-216701046);
        int changedFlags = (composerImpl.f(text) ? 4 : 2) | changed;
        if((defaults & 2) != 0) {
            changedFlags |= 0x30;
        }
        else if(composerImpl.f(modifier)) {
            changedFlags |= 0x20;
        }
        else {
            changedFlags |= 0x10;
        }
        if((defaults & 4) != 0) {
            changedFlags |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            changedFlags |= (composerImpl.h(onTextLayout) ? 0x100 : 0x80);
        }
        if(composerImpl.P(changedFlags & 1, (changedFlags & 0x93) != 0x92)) {
            g2c textModifier = (defaults & 2) == 0 ? modifier : d2c.Z;
            s97 layoutCallback = (defaults & 4) == 0 ? onTextLayout : null;
            // changedFlags & 14 passes on the text field. Shifting left by 9 moves the
            // onTextLayout field from 0x380 into 0x70000, so 0x100 becomes 0x20000, before 0xC30
            // is ORed in.
            izg.b(text, androidx.compose.foundation.layout.d.c(textModifier, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, layoutCallback, f0h.a(f0h.d, vn.a(composerImpl).z, omm.h(16), a57.g0, null, 0L, 0, 0L, null, null, 16777208), composerImpl, changedFlags & 14, changedFlags << 9 & 0x70000 | 0xC30, 22524);
            // The resolved modifier and callback replace the parameters, so the lambda stored
            // below holds them together with the unchanged defaults bits.
            modifier = textModifier;
            onTextLayout = layoutCallback;
        }
        else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if(scope != null) {
            scope.d = new TextRestartLambda(text, modifier, onTextLayout, changed, defaults, 0);
        }
    }

    /**
     * The manufacturer or the brand must match ignoring case before the device code is checked at
     * all, so a matching device code under another brand returns false; the other device checks
     * below use the same two-step test.
     */
    public static boolean isHuawei() {
        return !"Huawei".equalsIgnoreCase(Build.MANUFACTURER) && !"Huawei".equalsIgnoreCase(Build.BRAND) ? false : "HWANE".equalsIgnoreCase(Build.DEVICE);
    }

    // The result is cached for the last application context that was queried.
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A fresh query happens when nothing is cached or when a different application context
        // object arrives; the same object gets the cached Boolean back.
        if(SearchSuggestItemsKt.appContext == null || SearchSuggestItemsKt.cachedInstantApp == null || SearchSuggestItemsKt.appContext != applicationContext) {
            Boolean instantApp = null;
            // Clearing the cache first means that if the package-manager call throws,
            // cachedInstantApp stays null, and the next call queries again instead of reusing the
            // answer for the previous context.
            SearchSuggestItemsKt.cachedInstantApp = null;
            instantApp = applicationContext.getPackageManager().isInstantApp();
            SearchSuggestItemsKt.cachedInstantApp = instantApp;
            SearchSuggestItemsKt.appContext = applicationContext;
            return instantApp.booleanValue();
        }
        return SearchSuggestItemsKt.cachedInstantApp.booleanValue();
    }

    public static boolean isNokia() {
        // Either of two device codes is accepted once the brand test passes.
        return !"Nokia".equalsIgnoreCase(Build.MANUFACTURER) && !"Nokia".equalsIgnoreCase(Build.BRAND) ? false : "B2N".equalsIgnoreCase(Build.DEVICE) || "B2N_sprout".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isOnePlus6() {
        return !"OnePlus".equalsIgnoreCase(Build.MANUFACTURER) && !"OnePlus".equalsIgnoreCase(Build.BRAND) ? false : "OnePlus6".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isOnePlus6T() {
        return !"OnePlus".equalsIgnoreCase(Build.MANUFACTURER) && !"OnePlus".equalsIgnoreCase(Build.BRAND) ? false : "OnePlus6T".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isRedmiJoyeuse() {
        return !"Redmi".equalsIgnoreCase(Build.MANUFACTURER) && !"Redmi".equalsIgnoreCase(Build.BRAND) ? false : "joyeuse".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isSamsungA05s() {
        if(!"Samsung".equalsIgnoreCase(Build.MANUFACTURER) && !"Samsung".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        if(!"a05s".equalsIgnoreCase(Build.DEVICE)) {
            return false;
        }
        // Besides brand and device, the model is upper-cased with Locale.ROOT, so the default
        // locale's casing rules cannot change the result, and then checked against "SM-A057" with
        // peg.L.
        String model = Build.MODEL;
        String upperModel = model.toUpperCase(Locale.ROOT);
        return peg.L(upperModel, "SM-A057", false);
    }

    /**
     * Emits a vertically centered row holding a 6-unit spacer, a 2-unit box filled with the theme
     * color vn.a(...).Z in shape n0f.a, another 6-unit spacer and the text styled at
     * DimensionUtils.fixedSp(14).
     */
    public static final void SectionHeader(int changed, j84 composer, g2c modifier, String text) {
        q84 composerImpl = (q84)composer;
        composerImpl.a0(544886820);
        // The modifier field is forced to 0x30, so bit 0x10 is always set. With mask 19 compared
        // against 18, the body is skipped only when bit 0 is clear and bit 0x2 is set, for example
        // text flag 2 with changed 0.
        int changedFlags = changed | (composerImpl.f(text) ? 4 : 2) | 0x30;
        if(composerImpl.P(changedFlags & 1, (changedFlags & 19) != 18)) {
            z31 centerVertically = iz5.j0;
            b1f rowPolicy = z0f.a(za0.a, centerVertically, composerImpl, 0x30);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            d2c modifierCompanion = d2c.Z;
            g2c materializedModifier = vlm.g(composerImpl, modifierCompanion);
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, f84.f, rowPolicy);
            h0n.m(composerImpl, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if(composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            h0n.m(composerImpl, f84.d, materializedModifier);
            ComposeUtils7.spacerWithPadding(6.0f, composerImpl, 6);
            g2c dotModifier = androidx.compose.foundation.layout.d.k(modifierCompanion, 2.0f);
            xx1.a(androidx.compose.foundation.a.b(dotModifier, vn.a(composerImpl).Z, n0f.a), composerImpl, 0);
            ComposeUtils7.spacerWithPadding(6.0f, composerImpl, 6);
            izg.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, StringUtils.adjustStyle(f0h.a(f0h.d, vn.a(composerImpl).D, DimensionUtils.fixedSp(14.0f, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, changedFlags & 14, 3120, 55294);
            composerImpl.p(true);
            modifier = modifierCompanion;
        }
        else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if(scope != null) {
            scope.d = new ScopedCommandTask(text, modifier, changed, 10);
        }
    }

    public static boolean isSamsungJ7Xelte() {
        return !"Samsung".equalsIgnoreCase(Build.MANUFACTURER) && !"Samsung".equalsIgnoreCase(Build.BRAND) ? false : "J7XELTE".equalsIgnoreCase(Build.DEVICE);
    }

    /**
     * Requests the URL that ComposeUtilsKt.thumbnailUrlWithDefaults derives from imageUrl with 28
     * and 28, and provides placeholder content built from text. The container gets a 1-unit border
     * in theme color X only while the remembered Boolean reads true.
     */
    public static final void LoadingImage(int changed, j84 composer, g2c modifier, String text, String imageUrl) {
        q84 composerImpl = (q84)composer;
        composerImpl.a0(1727996218);
        // The modifier field is forced to 6, text adds 32 or 16, and imageUrl adds 0x100 or 0x80.
        int changedFlags = changed | 6 | ((composerImpl.f(text) ? 32 : 16) | (composerImpl.f(imageUrl) ? 0x100 : 0x80));
        if(composerImpl.P(changedFlags & 1, (changedFlags & 0x93) != 0x92)) {
            gs9 requestBuilder = new gs9(((Context)composerImpl.j(AndroidCompositionLocals_androidKt.b)));
            tvm.c(requestBuilder, ComposeUtilsKt.thumbnailUrlWithDefaults(imageUrl, 28, 28, null, composerImpl, 24));
            ks9 request = requestBuilder.a();
            o64 placeholderContent = lkm.i(-670943179, new StringComposableLambda(text, 11), composerImpl);
            Object remembered = composerImpl.M();
            // A new state holding false is created and stored with i0 only when M returns i84.a;
            // otherwise the object stored earlier is reused, and ScaffoldLambda receives it along
            // with the request and placeholder.
            if(remembered == i84.a) {
                Boolean initialValue = Boolean.FALSE;
                remembered = androidx.compose.runtime.d.i(initialValue);
                composerImpl.i0(remembered);
            }
            jbg borderState = (p8c)remembered;
            d2c modifierCompanion = d2c.Z;
            xg1 border = null;
            g2c imageModifier = androidx.compose.foundation.layout.d.u(modifierCompanion, null, 3);
            j0f shape = n0f.a(50);
            if(((Boolean)borderState.getValue()).booleanValue()) {
                composerImpl.Y(-741816965);
                border = hw4.a(vn.a(composerImpl).X, 1.0f);
                composerImpl.p(false);
            }
            else {
                composerImpl.Y(-741674644);
                composerImpl.p(false);
            }
            bng.a(imageModifier, shape, x13.h, 0L, 0.0f, 0.0f, border, lkm.i(2052700373, new ScaffoldLambda(request, 18, placeholderContent, borderState), composerImpl), composerImpl, 12583296, 56);
            modifier = modifierCompanion;
        }
        else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if(scope != null) {
            scope.d = new LoadingImageRestartLambda(modifier, text, imageUrl, changed);
        }
    }

    // Bolds every given range (sorted first) and keeps the rest of the text in the regular weight.
    public static final pz highlightRanges(long color, String text, List ranges) {
        // Ranges are inclusive at both ends. Plain text fills the gap from position up to first,
        // the range itself is highlighted, and position moves to last + 1. Example: text "search"
        // with ranges 0..1 and 4..5 gives "se" highlighted, "ar" plain and "ch" highlighted, with
        // nothing left over because position ends at 6.
        nz builder = new nz();
        int position = 0;
        for(Object element: t13.r0(ranges, new SortComparator(23))) {
            u0a range = (w0a)element;
            int first = range.Z;
            int last = range.a0;
            if(position < first) {
                String plainPart = text.substring(position, first);
                // a57.g0 is the weight for plain segments and a57.d0 the weight for highlighted
                // ones, both in the given color.
                int plainStyle = builder.g(new a6g(color, 0L, a57.g0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                // Each segment is appended between builder.g and builder.e inside try/finally, so
                // the index returned by g reaches e even when appending throws.
                try {
                    builder.c(plainPart);
                }
                finally {
                    builder.e(plainStyle);
                }
            }
            // A range that starts beyond the text or ends past it makes substring throw;
            // SuggestionItem catches that and falls back to highlightSubstring.
            String highlightedPart = text.substring(first, last + 1);
            int highlightStyle = builder.g(new a6g(color, 0L, a57.d0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.c(highlightedPart);
            }
            finally {
                builder.e(highlightStyle);
            }
            position = last + 1;
        }
        if(position < text.length()) {
            String restPart = text.substring(position);
            int restStyle = builder.g(new a6g(color, 0L, a57.g0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.c(restPart);
            }
            finally {
                builder.e(restStyle);
            }
        }
        return builder.h();
    }

    // Bolds the first occurrence of the query; the whole text is bold when the query is blank or absent.
    public static final pz highlightSubstring(long color, String text, String query) {
        // peg.U searches from index 0 and yields -1 on no match. Example: text "weather" with
        // query "eat" gives index 1, so "w" is plain, "eat" is highlighted and "her" is plain.
        int index = peg.U(text, query, 0, false, 6);
        if(index == -1 || peg.W(query)) {
            nz fullBuilder = new nz();
            int fullStyle = fullBuilder.g(new a6g(color, 0L, a57.d0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                fullBuilder.c(text);
            }
            finally {
                fullBuilder.e(fullStyle);
            }
            return fullBuilder.h();
        }
        nz builder = new nz();
        // A match at index 0 gets no plain prefix.
        if(index > 0) {
            String prefix = text.substring(0, index);
            int prefixStyle = builder.g(new a6g(color, 0L, a57.g0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.c(prefix);
            }
            finally {
                builder.e(prefixStyle);
            }
        }
        String match = text.substring(index, query.length() + index);
        int matchStyle = builder.g(new a6g(color, 0L, a57.d0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
        try {
            builder.c(match);
        }
        finally {
            builder.e(matchStyle);
        }
        // There is no suffix when the match reaches the end, as when the query equals the whole
        // text.
        if(query.length() + index < text.length()) {
            String suffix = text.substring(index + query.length());
            int suffixStyle = builder.g(new a6g(color, 0L, a57.g0, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.c(suffix);
            }
            finally {
                builder.e(suffixStyle);
            }
        }
        return builder.h();
    }

    /**
     * Renders one clickable row of height 44 containing a 16-unit spacer, the thumbnail, an inner
     * row with the title and an optional extraInfo header, the optional date, at most one action
     * button and a closing spacer. Row clicks go to onRawWordClick, the delete button to
     * onItemDelete and the select button to onItemSelect. Each callback is wrapped in a stored
     * lambda together with item and index.
     */
    public static final void SuggestionItem(g2c modifier, String query, SuggestItem item, int index, da7 onItemSelect, da7 onItemDelete, da7 onRawWordClick, j84 composer, int changed) {
        String date = item.date;
        boolean hasSpecialKeyword = item.hasSpecialKeyword;
        String extraInfo = item.extraInfo;
        String keyword = item.keyword;
        List dateParts = item.dateParts;
        q84 composerImpl = (q84)composer;
        composerImpl.a0(-439267038);
        // Each argument adds a 3-bit field: query 0x20 or 0x10, item 0x100 or 0x80, index 0x800 or
        // 0x400, onItemSelect 0x4000 or 0x2000, onItemDelete 0x20000 or 0x10000, and
        // onRawWordClick 0x100000 or 0x80000. The modifier field is forced to 6.
        int changedFlags = (composerImpl.f(query) ? 0x20 : 16) | (changed | 6 | (composerImpl.h(item) ? 0x100 : 0x80)) | (composerImpl.d(index) ? 0x800 : 0x400);
        changedFlags |= (composerImpl.h(onItemSelect) ? 0x4000 : 0x2000);
        changedFlags |= (composerImpl.h(onItemDelete) ? 0x20000 : 0x10000);
        changedFlags |= (composerImpl.h(onRawWordClick) ? 0x100000 : 0x80000);
        // 599187 is 0x92493 and 599186 is 0x92492. The body is therefore skipped only when bit 0
        // is clear and bits 0x2, 0x10, 0x80, 0x400, 0x2000, 0x10000 and 0x80000 are all set.
        if(composerImpl.P(changedFlags & 1, (changedFlags & 599187) != 599186)) {
            String dateDescription;
            // The date description needs at least two dateParts and fills the string's two
            // arguments with the first two; with fewer it is empty.
            if(dateParts.size() >= 2) {
                composerImpl.Y(561387966);
                dateDescription = rdm.h(R.string.search_suggest_date_description, new Object[]{dateParts.get(0), dateParts.get(1)}, composerImpl);
                composerImpl.p(false);
            }
            else {
                composerImpl.Y(561550158);
                composerImpl.p(false);
                dateDescription = "";
            }
            long textColor = vn.a(composerImpl).z;
            List highlights = item.highlightList;
            pz title;
            // With no ranges, the title highlights the query's first match. Otherwise
            // highlightRanges is tried, and any Throwable it raises is wrapped in mwe. When pwe.a
            // returns non-null for that result, the query-based title is used instead.
            if(highlights.isEmpty()) {
                title = SearchSuggestItemsKt.highlightSubstring(textColor, keyword, query);
            }
            else {
                Object result;
                try {
                    result = SearchSuggestItemsKt.highlightRanges(textColor, keyword, highlights);
                }
                catch(Throwable error) {
                    result = new mwe(error);
                }
                title = (pz)(pwe.a(result) != null ? SearchSuggestItemsKt.highlightSubstring(textColor, keyword, query) : result);
            }
            d2c modifierCompanion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 44.0f);
            String accessibilityLabel = rdm.g(R.string.search_suggest_accessibility, composerImpl);
            pye role = new pye(0);
            int itemFlags = changedFlags & 0x380;
            // The row-click lambda is rebuilt when the onRawWordClick field equals 0x100000, when
            // the item field is 0x100 or h(item) is true, when the index field is 0x800, or when
            // the slot holds i84.a. Example: an index field of 0x400 with the other two fields low
            // keeps the stored lambda.
            int rowClickChanged = ((changedFlags & 0x380000) == 0x100000 ? 1 : 0) | (itemFlags != 0x100 && !composerImpl.h(item) ? 0 : 1);
            int indexFlags = changedFlags & 0x1C00;
            int rowClickInvalid = rowClickChanged | (indexFlags == 0x800 ? 1 : 0);
            Object rowClick = composerImpl.M();
            x4c empty = i84.a;
            if(rowClickInvalid != 0 || rowClick == empty) {
                rowClick = new DeferredActionTask(onRawWordClick, item, index, 11);
                composerImpl.i0(rowClick);
            }
            g2c clickableRow = androidx.compose.foundation.a.e(rowModifier, false, accessibilityLabel, role, ((p97)rowClick), 1);
            z31 centerVertically = iz5.j0;
            ua0 arrangement = za0.a;
            b1f rowPolicy = z0f.a(arrangement, centerVertically, composerImpl, 0x30);
            int compositeKey = okm.h(composerImpl);
            m9d localMap = composerImpl.l();
            g2c materializedRow = vlm.g(composerImpl, clickableRow);
            bn4 nodeFactory = f84.b;
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composerImpl, setMeasurePolicy, rowPolicy);
            kw setLocalMap = f84.e;
            h0n.m(composerImpl, setLocalMap, localMap);
            kw setCompositeKey = f84.g;
            if(composerImpl.S || !d5a.k(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            kw setModifier = f84.d;
            h0n.m(composerImpl, setModifier, materializedRow);
            ComposeUtils7.spacerWithPadding(16.0f, composerImpl, 6);
            SearchSuggestItemsKt.LoadingImage(0, composerImpl, null, date, item.thumbnail);
            g2c weightedModifier = q23.c(1.0f, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), true);
            b1f innerPolicy = z0f.a(arrangement, centerVertically, composerImpl, 0x30);
            int innerKey = okm.h(composerImpl);
            m9d innerLocalMap = composerImpl.l();
            g2c materializedInner = vlm.g(composerImpl, weightedModifier);
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            h0n.m(composerImpl, setMeasurePolicy, innerPolicy);
            h0n.m(composerImpl, setLocalMap, innerLocalMap);
            if(composerImpl.S || !d5a.k(composerImpl.M(), innerKey)) {
                sm4.x(innerKey, composerImpl, innerKey, setCompositeKey);
            }
            h0n.m(composerImpl, setModifier, materializedInner);
            g2c titleModifier = androidx.compose.foundation.layout.a.q(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            f0h defaultStyle = f0h.d;
            long titleSize = DimensionUtils.fixedSp(17.0f, composerImpl);
            izg.c(title, titleModifier, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, StringUtils.adjustStyle(f0h.a(defaultStyle, vn.a(composerImpl).z, titleSize, null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, 0x30, 0xC30, 120828);
            // extraInfo becomes a SectionHeader only when it is non-empty; an empty string emits
            // nothing there.
            if(extraInfo.length() > 0) {
                composerImpl.Y(231548077);
                SearchSuggestItemsKt.SectionHeader(0, composerImpl, null, extraInfo);
                composerImpl.p(false);
            }
            else {
                composerImpl.Y(231620152);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // A special keyword shows the delete button. Otherwise the select button appears
            // unless the query equals the keyword exactly, including case. Example: query "rain"
            // with keyword "rain" and no special keyword shows no button and ends with a 16-unit
            // spacer instead of an 8-unit one.
            int showSelect = 1;
            if(!hasSpecialKeyword && query.equals(keyword)) {
                showSelect = 0;
            }
            // The date text appears only when it is non-empty. Its semantics come from
            // DatabaseActionFunction over dateDescription and are rebuilt when f(dateDescription)
            // is true or the slot holds i84.a.
            if(date.length() > 0) {
                composerImpl.Y(-1816393054);
                g2c dateModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.u(modifierCompanion, null, 3), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                boolean descriptionChanged = composerImpl.f(dateDescription);
                Object semantics = composerImpl.M();
                if(descriptionChanged || semantics == empty) {
                    semantics = new DatabaseActionFunction(dateDescription, 12);
                    composerImpl.i0(semantics);
                }
                g2c dateSemantics = qff.b(dateModifier, false, ((s97)semantics));
                String dateText = item.date;
                long dateSize = DimensionUtils.fixedSp(14.0f, composerImpl);
                izg.b(dateText, dateSemantics, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, StringUtils.adjustStyle(f0h.a(defaultStyle, vn.a(composerImpl).E, dateSize, null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, 0, 3072, 57340);
                composerImpl.p(false);
            }
            else {
                composerImpl.Y(-1815896868);
                composerImpl.p(false);
            }
            if(hasSpecialKeyword) {
                composerImpl.Y(-1815834062);
                // The same rebuild rule as the row click applies here, keyed on the onItemDelete
                // field equalling 0x20000.
                int deleteChanged = (changedFlags & 0x70000) == 0x20000 ? 1 : 0;
                int deleteInvalid = (itemFlags != 0x100 && !composerImpl.h(item) ? 0 : 1) | deleteChanged | (indexFlags == 0x800 ? 1 : 0);
                Object deleteClick = composerImpl.M();
                if(deleteInvalid != 0 || deleteClick == empty) {
                    deleteClick = new DeleteClickLambda(onItemDelete, item, index);
                    composerImpl.i0(deleteClick);
                }
                HomeFeedSlotMapper.SuggestActionButton(((qkg)deleteClick), null, item.keyword, null, composerImpl, 0, 10);
                composerImpl.p(false);
            }
            else if(showSelect != 0) {
                composerImpl.Y(-1815537113);
                // The same rebuild rule applies here, keyed on the onItemSelect field equalling
                // 0x4000.
                int selectChanged = (changedFlags & 0xE000) == 0x4000 ? 1 : 0;
                int selectInvalid = (itemFlags != 0x100 && !composerImpl.h(item) ? 0 : 1) | selectChanged | (indexFlags == 0x800 ? 1 : 0);
                Object selectClick = composerImpl.M();
                if(selectInvalid != 0 || selectClick == empty) {
                    selectClick = new IndexedCallbackRunnable(onItemSelect, item, index, 1);
                    composerImpl.i0(selectClick);
                }
                HomeFeedSlotMapper.SuggestActionButton(((IndexedCallbackRunnable)selectClick), null, item.keyword, null, composerImpl, 0, 10);
                composerImpl.p(false);
            }
            else {
                composerImpl.Y(-1815260996);
                composerImpl.p(false);
            }
            // showSelect stays 1 in both button branches, so only the no-button case gets the
            // wider 16-unit end gap.
            ComposeUtils7.spacerWithPadding((showSelect != 0 ? 8.0f : 16.0f), composerImpl, 0);
            composerImpl.p(true);
            modifier = modifierCompanion;
        }
        else {
            composerImpl.S();
        }
        gje scope = composerImpl.s();
        if(scope != null) {
            // When the body ran, modifier has already been replaced by d2c.Z, and that value goes
            // into the lambda along with the other arguments and the original changed.
            scope.d = new SuggestionItemRestartLambda(modifier, query, item, index, onItemSelect, onItemDelete, onRawWordClick, changed);
        }
    }

    public static boolean isSamsungOn7Xelte() {
        return !"Samsung".equalsIgnoreCase(Build.MANUFACTURER) && !"Samsung".equalsIgnoreCase(Build.BRAND) ? false : "ON7XELTE".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isSamsungQ4q() {
        // Three device codes qualify once the brand test passes.
        return !"Samsung".equalsIgnoreCase(Build.MANUFACTURER) && !"Samsung".equalsIgnoreCase(Build.BRAND) ? false : "q4q".equalsIgnoreCase(Build.DEVICE) || "SCG16".equalsIgnoreCase(Build.DEVICE) || "SC-55C".equalsIgnoreCase(Build.DEVICE);
    }

    public static String describe(String value) {
        // Example: value "abc" passes the pieces "LoginRequestKeyModel(value=", "abc" and ")" to
        // concatThree; a null value is passed through as is.
        return FragmentEffectUtils.concatThree("LoginRequestKeyModel(value=", value, ")");
    }
}
