/*
 * Gathers unrelated static helpers and a few abstract hooks. createProfilePromptCard emits a
 * Compose card: a row holding an icon and a weighted column of caption, relative time, formatted
 * prompt text and a clickable box whose label triggers function0. buildCallableBindings reflects
 * over a Java constructor or static member to build one descriptor per real parameter, pairing
 * type variables with type arguments and taking names from a recorded list. The other statics
 * resolve the picker activity, map a media tag to a MIME type and rebuild a request with a
 * replacement body.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.daum.android.daum.R;

public abstract class ProfilePromptUtils {
    /**
     * function0 must be non-null, since getClass throws first. The body runs inside a restart
     * group so the card can be recomposed on its own through the listener attached at the end.
     */
    public static final void createProfilePromptCard(final int changed, Composer composer, final Function0 function0, Modifier2 modifier) {
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1749896226);
        // The low bits record whether function0 differs from the last pass: 4 if it changed, 2 if
        // not. Example: changed 16 with the same function0 gives 18, (18 & 19) == 18, so
        // shouldExecute gets false as its second argument; changed 0 with a new function0 gives 4
        // and true.
        int changedFlags = changed | (composerImpl.changed(function0) ? 4 : 2);
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            long background = AppTheme.colors(composerImpl).background;
            ShapeFactory defaultShape = ScopeListener.defaultShape;
            Modifier2 modifier2B = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier, background, defaultShape), 16.0f);
            // For each node, the measure policy, composite hash, local map and composed modifier
            // are gathered first, then written into the node by the updateNode calls below.
            TextStyleHolder textStyleHolderRowMeasurePolicy = RememberCache2.rowMeasurePolicy(ArrangementUtils.start, WebViewHelper.CENTER, composerImpl, 0);
            int hash = SearchBoxComposables.getHash(composerImpl);
            ScopeHolder3 density = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifier2Composed = ModifierHelper.composed(composerImpl, modifier2B);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory constructor = Keys.constructor;
            composerImpl.startReusableNode();
            // A new node is created while changeInProgress is set, otherwise the existing one is
            // reused; the column and the box repeat this step.
            if (composerImpl.changeInProgress) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 set = Keys.measurePolicy;
            JsonErrorsKt.updateNode(composerImpl, set, textStyleHolderRowMeasurePolicy);
            Function2 set2 = Keys.density;
            JsonErrorsKt.updateNode(composerImpl, set2, density);
            Function2 set4 = Keys.key;
            // The key setter runs only when a node is being created or the stored slot no longer
            // holds this hash, so an unchanged hash leaves the node untouched.
            if (composerImpl.changeInProgress || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash))) {
                Hashing.setComposeKey(hash, composerImpl, hash, set4);
            }
            Function2 set3 = Keys.modifier;
            JsonErrorsKt.updateNode(composerImpl, set3, modifier2Composed);
            ComposeComponentsKt.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_friends_center_profile, 0, composerImpl), null, androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.m(ColorValue.INSTANCE, 3), 36), null, null, 0.0f, null, composerImpl, 432, 120);
            SpacerKt.spacerWithPadding(12, composerImpl, 6);
            // Weight 1 with fill true makes the column take the row width left after the icon and
            // the 12 spacer.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicy = RememberCache.rowMeasurePolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int hash2 = SearchBoxComposables.getHash(composerImpl);
            ScopeHolder3 density2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifier2Composed2 = ModifierHelper.composed(composerImpl, layoutWeightElement);
            composerImpl.startReusableNode();
            if (composerImpl.changeInProgress) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateNode(composerImpl, set, columnMeasurePolicy);
            JsonErrorsKt.updateNode(composerImpl, set2, density2);
            if (composerImpl.changeInProgress || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash2))) {
                Hashing.setComposeKey(hash2, composerImpl, hash2, set4);
            }
            JsonErrorsKt.updateNode(composerImpl, set3, modifier2Composed2);
            TypeUtils.caption(ComposeHelpers3.stringResource(R.string.daum_domain_name, composerImpl), null, composerImpl, 0, 2);
            RelativeTimeText.relativeTimeText(0, 6, 0L, composerImpl, null, ComposeHelpers3.stringResource(R.string.just_now, composerImpl));
            SpacerKt.spacerWithMargin(8, composerImpl, 6);
            Resource resource = new Resource(R.string.community_feed_prompt_text);
            AnnotatedString annotatedStringAnnotatedString = HtmlRenderer.annotatedString(new Html2(resource), composerImpl, 0);
            TextStyle bodyLocalTextStyle = Fonts.body;
            // The two end(false) calls that follow belong to this colour lookup sequence; the
            // label colour below repeats the same pattern.
            long textColor = ColorScopes.textColors(composerImpl, -1242048178, composerImpl, 1157122245, composerImpl).textPrimary;
            composerImpl.end(false);
            int unspecified = Color2.Unspecified;
            // Only the colour argument is set; the other arguments are zero or null defaults.
            TextStyle textStyleMerge = TextStyle.merge(bodyLocalTextStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.end(false);
            Text.annotatedText(annotatedStringAnnotatedString, androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, textStyleMerge, composerImpl, 48, 0, 131068);
            SpacerKt.spacerWithMargin(8, composerImpl, 6);
            Modifier2 modifier2Clip = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0f), CornerSpecs.rounded(8.0f)), AppTheme.colors(composerImpl).cardColor, defaultShape);
            // True only when the bits under mask 14 equal exactly 4, that is, when function0 was
            // reported changed. Then, or on a first pass when the slot is EMPTY, a new
            // ActionDispatcher over function0 is stored; otherwise the remembered handler is
            // reused. Example: changedFlags 2 keeps the stored handler.
            boolean zChanged = (changedFlags & 14) == 4;
            Object next = composerImpl.nextSlot();
            if (zChanged || next == ComposerCompanion.EMPTY) {
                next = new ActionDispatcher(12, function0);
                composerImpl.updateValue(next);
            }
            Modifier2 modifier2M = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(modifier2Clip, false, null, null, (Function0) next, 7), 16.0f, 13.0f);
            // Third nested node, built with the same gather, create-or-reuse and update sequence
            // as the row and column.
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.BOX_CENTER, false);
            int hash3 = SearchBoxComposables.getHash(composerImpl);
            ScopeHolder3 density3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifier2Composed3 = ModifierHelper.composed(composerImpl, modifier2M);
            composerImpl.startReusableNode();
            if (composerImpl.changeInProgress) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateNode(composerImpl, set, intrinsicMeasurePolicy);
            JsonErrorsKt.updateNode(composerImpl, set2, density3);
            if (composerImpl.changeInProgress || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash3))) {
                Hashing.setComposeKey(hash3, composerImpl, hash3, set4);
            }
            JsonErrorsKt.updateNode(composerImpl, set3, modifier2Composed3);
            String stringResource = ComposeHelpers3.stringResource(R.string.do_create_profile, composerImpl);
            TextStyle labelLocalTextStyle = Fonts.label;
            long labelColor = ColorScopes.textColors(composerImpl, -1242048178, composerImpl, 720155196, composerImpl).textAccent;
            composerImpl.end(false);
            int unspecified2 = Color2.Unspecified;
            TextStyle textStyleMerge2 = TextStyle.merge(labelLocalTextStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.end(false);
            Text.text(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleMerge2, composerImpl, 0, 0, 65534);
            // Closes the nested nodes opened above before the restart group ends.
            HashUtils.finishGroup(composerImpl, true, true, true);
        } else {
            // The group's body is not run this pass, so the composer moves past its stored
            // content.
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        // When the composer returns a scope, its listener re-invokes the card with the same
        // function0, modifier and changed value.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ProfileScopeBlock(function0, modifier, changed, 14);
        }
    }

    /**
     * Returns a frozen list with one descriptor per parameter, or null when the callable is
     * neither a JavaCallable nor static, or when a recorded name is missing. With
     * includeOuterInstance, an inner-class constructor also gets a leading descriptor for its
     * enclosing class.
     */
    public static final BindingList buildCallableBindings(CallableDescriptor callableDescriptor, boolean includeOuterInstance) {
        boolean isInnerClassConstructor;
        Member member = callableDescriptor.member;
        BindingList bindingListNewBindingList = CollectionUtils.newBindingList();
        if ((callableDescriptor instanceof JavaCallable) || Modifier.isStatic(member.getModifiers())) {
            if (member instanceof Constructor) {
                Class<?> declaringClass = ((Constructor) member).getDeclaringClass();
                Class<?> outerClass = declaringClass.getDeclaringClass();
                // Inner means declared inside another class and not static; a top-level or static
                // nested class gives false.
                isInnerClassConstructor = (outerClass == null || Modifier.isStatic(declaringClass.getModifiers())) ? false : true;
            } else {
                isInnerClassConstructor = false;
            }
            Type[] parameterTypes = callableDescriptor.getParameterTypes();
            if (includeOuterInstance && isInnerClassConstructor) {
                Class<?> enclosingClass = ((Constructor) member).getDeclaringClass().getDeclaringClass();
                bindingListNewBindingList.add(new EmptyAnnotatedDescriptor(callableDescriptor, ClassMapper.INSTANCE.toDescriptor(enclosingClass)));
            }
            ArrayList list = UnknownFieldSchema.parameterNames.get(member);
            // Offset between recorded names and parameter types. Example: 4 names and 3 types give
            // size 1, so parameter 0 takes name 1; with no recorded list, size is 0 and names
            // become arg0, arg1 and so on.
            int size = list != null ? list.size() - parameterTypes.length : 0;
            TypeVariable[] typeVariables = callableDescriptor.getTypeVariables();
            Iterable typeParameters = callableDescriptor.getTypeParameters();
            int length = typeVariables.length;
            // Type variables are paired with type parameters by position, stopping at the shorter:
            // 3 variables and 2 parameters give 2 pairs, and the third variable gets no entry in
            // typeArguments.
            int iMin = Math.min(CollectionUtils.collectionSize(typeParameters, 10), length);
            ArrayList arrayList = new ArrayList(iMin);
            Iterator it = typeParameters.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (index >= length) {
                    break;
                }
                arrayList.add(new Pair2(typeVariables[index], next));
                index++;
            }
            Map typeArguments = MapsKt.toMap(arrayList);
            int length2 = parameterTypes.length;
            int paramIndex = 0;
            while (paramIndex < length2) {
                // The skips apply only when the reflected parameter count equals the declared
                // value-parameter count. Example: an enum constructor with 4 of each skips indices
                // 0 and 1 and binds 2 and 3.
                Type type = parameterTypes[paramIndex];
                // Skip the implicit outer instance of inner classes and the name/ordinal parameters of enum constructors
                if ((paramIndex != 0 || !isInnerClassConstructor || parameterTypes.length != callableDescriptor.getValueParameters().length) && (paramIndex >= 2 || !member.getDeclaringClass().isEnum() || !(member instanceof Constructor) || parameterTypes.length != callableDescriptor.getValueParameters().length)) {
                    String name = "arg".concat(String.valueOf(paramIndex));
                    if (list != null) {
                        // A single missing name is reported and makes the whole call return null,
                        // so the remaining parameters are not bound.
                        name = (String) GenericHelper.getOrNull(paramIndex + size, list);
                        if (name == null) {
                            ErrorLogger.reportMissingArgument(callableDescriptor.getName(), paramIndex, type, member, size);
                            return null;
                        }
                    }
                    // Parameters of a member that isNotNullable accepts resolve as NOT_NULL, all
                    // others as FLEXIBLE, with type variables replaced from typeArguments.
                    ParamType paramTypeResolve = TypeUtils.resolve(type, typeArguments, TypeUtils.isNotNullable(member) ? Nullability.NOT_NULL : Nullability.FLEXIBLE, false, false, null, 28);
                    // Position is the current list size, so skipped parameters leave no gaps and a
                    // leading outer-instance entry shifts every later position by one.
                    int position = bindingListNewBindingList.size();
                    // Only the last parameter of a varargs callable is flagged.
                    boolean isVararg = paramIndex == parameterTypes.length + (-1) && callableDescriptor.isVarargs();
                    bindingListNewBindingList.add(new NamedValueDescriptor(callableDescriptor, name, paramTypeResolve, position, isVararg));
                }
                paramIndex++;
            }
            return CollectionUtils.freeze(bindingListNewBindingList);
        }
        // Non-static members of callables that are not JavaCallable end here with a warning and
        // null.
        Loader.warn("Only Java constructors and static functions are supported for now: ", member);
        return null;
    }

    public static ResolveInfo resolvePickImagesActivity(Context context) {
        // resolveActivity returns null when no activity handles the PICK_IMAGES action.
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
        return context.getPackageManager().resolveActivity(intent, 1114112);
    }

    public static String mimeTypeOf(MediaTag mediaTag) {
        mediaTag.getClass();
        if (mediaTag instanceof ImageTag) {
            return "image/*";
        }
        if (mediaTag instanceof EmptyTag) {
            return "video/*";
        }
        if (mediaTag instanceof NoneTag) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    public static final RequestTemplate buildRequest(RequestTemplate requestTemplate) {
        requestTemplate.getClass();
        RequestBuilder requestBuilderBuilder = requestTemplate.toBuilder();
        // The new BodyHolder is built only from the original body's content type and length; every
        // other field comes through toBuilder.
        requestBuilderBuilder.body = new BodyHolder(requestTemplate.body.contentType(), requestTemplate.body.contentLength());
        return requestBuilderBuilder.build();
    }

    /**
     * Subclasses supply matches and produceValue; onReceive does nothing unless overridden.
     */
    public abstract boolean matches(Object obj);

    public void onReceive(Object obj) {
    }

    public abstract Object produceValue();
}
