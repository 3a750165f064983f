/*
 * Groups unrelated static helpers: two composables that draw action-bar buttons sized from
 * dimension resources, Kotlin-reflection helpers that choose callers and Java classes for
 * inline-class types, and small factories whose int mask substitutes defaults for omitted
 * arguments. Each composable folds change checks into a flag word, skips its body when nothing
 * changed and registers a listener that replays the call. submitItems hands a list to a
 * RecyclerView's AsyncListAdapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;

public abstract class MenuComposables {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Draws a toggle icon as an AnchorCheckBox inside semantics built from str; i holds the
     * caller's flags and is passed unchanged to the restart listener.
     */
    public static final void actionBarToggleIcon(Modifier2 modifier, ToggleState toggleState, String str, Function0 function0, Composer composer, int i) {
        Modifier2 resultModifier;
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(415217407);
        // Each argument gets a flag field: toggleState 32 or 16, str 256 or 128 and function0 2048
        // or 1024, depending on whether the composer reports a change; modifier's field is fixed
        // at 6 without a check.
        int i2 = i | 6 | (composerImpl.changedInt(toggleState.ordinal()) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // The body is skipped only when the low bit is clear and nothing changed: with i = 0 and
        // no changes, i2 = 1174, and 1174 & 1171 = 1170.
        if (composerImpl.shouldExecute(1 & i2, (i2 & 1171) != 1170)) {
            composerImpl.startReplaceGroup(-408022497);
            float padding = dimens.dimensionResource(R.dimen.daum_action_bar_menu_padding_horizontal, composerImpl) + 0.0f;
            composerImpl.endReplaceGroup(false);
            float size = dimens.dimensionResource(R.dimen.daum_action_bar_size, composerImpl);
            // f centres a 24-unit icon in the bar height, and f2 is the icon plus padding on both
            // sides: a size of 56 with padding 12 gives f = 16 and f2 = 48.
            float f = (size - 24.0f) / 2.0f;
            float f2 = (2.0f * padding) + 24.0f;
            // The semantics lambda is rebuilt when str's flag reports a change or the slot holds
            // the SharedHolder.shared sentinel; otherwise the remembered lambda is reused.
            boolean z = (i2 & 896) == 256;
            Object remembered = composerImpl.rememberedValue();
            if (z || remembered == SharedHolder.shared) {
                remembered = new SemanticsActionFunction(str, 15);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 properties = (Function1) remembered;
            ColorValue colorValue = ColorValue.INSTANCE;
            CheckboxBase.AnchorCheckBox(toggleState, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.m(ModifierHelper.semantics(colorValue, false, properties), f2, size), padding, f), function0, false, null, null, null, composerImpl, i2 >> 3 & 910, 120);
            resultModifier = colorValue;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null result lets this group be recomposed alone, with the listener replaying the
        // call on the same arguments.
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            bindingState.listener = new ComposableLambdaDispatcher(resultModifier, toggleState, str, function0, i, 5);
        }
    }

    /**
     * Draws an action-bar icon button through drawTextChip; bit 32 of i2 marks z as omitted, and i
     * carries the caller's flags.
     */
    public static final void actionBarIconButton(int i, int i2, long j, Composer composer, Function0 function0, Modifier2 modifier2, PendingChannel pendingChannel, PainterResource painterResource, String str, boolean z) {
        Modifier2 resultModifier;
        PendingChannel interactionSource;
        painterResource.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1888059703);
        int i3 = i | 6 | (composerImpl.changedInstance(painterResource) ? 32 : 16) | (composerImpl.changed(str) ? 256 : 128);
        // function0 is checked only when the caller left its flag bits (3072) empty; otherwise the
        // caller's flags are kept.
        int i4 = ((i & 3072) == 0 ? i3 | (composerImpl.changedInstance(function0) ? 2048 : 1024) : i3) | (composerImpl.changedLong(j) ? 16384 : 8192);
        int i5 = i2 & 32;
        int i6;
        if (i5 != 0) {
            // An omitted z gets the fixed flag 196608 in place of a change check.
            i6 = i4 | 196608;
        } else {
            i6 = i4 | (composerImpl.changedBoolean(z) ? 131072 : 65536);
        }
        int i7 = i6 | 1572864;
        if (composerImpl.shouldExecute(i7 & 1, (599187 & i7) != 599186)) {
            composerImpl.startDefaults();
            // On recomposition with valid defaults, the incoming modifier and interaction source
            // are kept. Otherwise an omitted z becomes true, the interaction source comes from the
            // slot or is created on first use, and the modifier starts from ColorValue.INSTANCE.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                interactionSource = pendingChannel;
                resultModifier = modifier2;
            } else {
                if (i5 != 0) {
                    z = true;
                }
                Object remembered = composerImpl.rememberedValue();
                interactionSource = (PendingChannel) (remembered == SharedHolder.shared ? StringConcat.create(composerImpl) : remembered);
                resultModifier = ColorValue.INSTANCE;
            }
            composerImpl.endDefaults();
            float padding = dimens.dimensionResource(R.dimen.daum_action_bar_menu_padding_horizontal, composerImpl);
            float size = dimens.dimensionResource(R.dimen.daum_action_bar_size, composerImpl);
            // Uses the same box as the toggle: width 2 * padding + 24, height size, and a vertical
            // inset of (size - 24) / 2.
            ItemComposables.drawTextChip(i7 & 458752 | (i7 >> 3 & 1022 | 57344 & i7) | 1572864, 0, j, composerImpl, function0, androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.m(resultModifier, (2.0f * padding) + 24.0f, size), padding, (size - 24.0f) / 2.0f), interactionSource, painterResource, str, z);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier2;
            interactionSource = pendingChannel;
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            bindingState.listener = new MenuIconButtonLambda(resultModifier, painterResource, str, function0, j, z, interactionSource, i, i2);
        }
    }

    public static final ReflectedMethodHandle createInlineClassAwareCaller(ReflectedMethodHandle reflectedMethodHandle, KFunctionInfo kFunctionInfo, List list, boolean z) {
        kFunctionInfo.getClass();
        Iterable parameters = (Iterable) kFunctionInfo.getParameters();
        // An empty parameter collection skips iteration and decides on the return type alone.
        if ((parameters instanceof Collection) && ((Collection) parameters).isEmpty()) {
            return InlineClassUtils.isInlineClassType(kFunctionInfo.getReturnType()) ? new BoundMethodCallable(reflectedMethodHandle, kFunctionInfo, list, z) : reflectedMethodHandle;
        }
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            // The caller is wrapped in a BoundMethodCallable as soon as one parameter, or else the
            // return type, is an inline class type; otherwise the original handle is returned as
            // it is.
            if (InlineClassUtils.isInlineClassType(((KParameter) it.next()).getType())) {
                return new BoundMethodCallable(reflectedMethodHandle, kFunctionInfo, list, z);
            }
        }
        return InlineClassUtils.isInlineClassType(kFunctionInfo.getReturnType()) ? new BoundMethodCallable(reflectedMethodHandle, kFunctionInfo, list, z) : reflectedMethodHandle;
    }

    public static final Method getUnboxMethod(Class cls, KFunctionInfo kFunctionInfo) {
        kFunctionInfo.getClass();
        try {
            // getDeclaredMethod finds only the no-argument unbox-impl declared on this class
            // itself, not an inherited one.
            Method declaredMethod = cls.getDeclaredMethod("unbox-impl", new Class[0]);
            declaredMethod.getClass();
            return declaredMethod;
        } catch (NoSuchMethodException unused) {
            // The class and function are handed to throwWithArgs for the error; null is returned
            // only if that call comes back.
            CueBundleCodec.throwWithArgs(cls, "No unbox method found in inline class: ", " (calling ", kFunctionInfo);
            return null;
        }
    }

    public static ViewFactoryHolder createViewFactoryHolder(ViewFactory viewFactory, RestartPolicy restartPolicy, int i) {
        // Bit 2 of i marks restartPolicy as omitted and substitutes RestartPolicy.Restart: i = 2
        // ignores the passed policy, while i = 0 keeps it.
        if ((i & 2) != 0) {
            restartPolicy = RestartPolicy.Restart;
        }
        return new ViewFactoryHolder(viewFactory, restartPolicy);
    }

    public static final boolean hasNonVoidReturnClass(KType kType) {
        // Only a non-nullable type whose classifier is a ClassDescriptorBase that maps to a Java
        // class other than void gives true; a nullable type always gives false.
        if (!kType.isMarkedNullable()) {
            KClassifier classifier = kType.getClassifier();
            ClassDescriptorBase descriptor = classifier instanceof ClassDescriptorBase ? (ClassDescriptorBase) classifier : null;
            Class cls = descriptor != null ? JvmClassMapper.getJavaClass(descriptor) : null;
            if (cls != null && !cls.equals(void.class)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isNamedAfterContainer(KCallableInfo kCallableInfo) {
        kCallableInfo.getClass();
        Iterable parameters = (Iterable) kCallableInfo.getAllParameters();
        // Any parameter whose kind is not INSTANCE makes the result false. With no parameters, or
        // only INSTANCE ones, the callable's name is compared with the simple name of a
        // KClilentEventKeys container.
        if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
            Iterator it = parameters.iterator();
            while (it.hasNext()) {
                if (((KParameter) it.next()).getKind() != ParameterKind.INSTANCE) {
                    return false;
                }
            }
        }
        String name = kCallableInfo.getName();
        KDeclarationContainer container = kCallableInfo.getContainer();
        KClilentEventKeys classContainer = container instanceof KClilentEventKeys ? (KClilentEventKeys) container : null;
        String containerName = null;
        if (classContainer != null) {
            DeclarationInfo declarationInfo = classContainer.getDeclarationInfo();
            if (declarationInfo != null) {
                containerName = declarationInfo.simpleName;
            }
        }
        return UiComposablesKt.areEqual(name, containerName);
    }

    public static SpringConfig springConfig(float f, float f2, Object obj, int i) {
        // Each set bit of i replaces one argument: 1 gives f = 1.0, 2 gives f2 = 1500.0 and 4
        // gives obj = null; for example, i = 5 keeps only the passed f2.
        if ((i & 1) != 0) {
            f = 1.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1500.0f;
        }
        if ((i & 4) != 0) {
            obj = null;
        }
        return new SpringConfig(f, f2, obj);
    }

    public static final void submitItems(RecyclerView recyclerView, List list, DecorationRefresher decorationRefresher) {
        androidx.recyclerview.widget.h adapter = recyclerView.getAdapter();
        AsyncListAdapter listAdapter = adapter instanceof AsyncListAdapter ? (AsyncListAdapter) adapter : null;
        if (listAdapter != null) {
            Collection collection = list;
            // A null or empty list is submitted as null, and an adapter that is not an
            // AsyncListAdapter receives nothing.
            listAdapter.submitList((collection == null || collection.isEmpty()) ? null : list, decorationRefresher);
        }
    }

    public static final Class toInlineClass(KType kType) {
        KClassifier classifier = kType != null ? kType.getClassifier() : null;
        ClassDescriptorBase descriptor = classifier instanceof ClassDescriptorBase ? (ClassDescriptorBase) classifier : null;
        // Only a ClassDescriptorBase classifier whose isExpect is true yields a class; a null
        // kType gives null.
        if (descriptor == null || !descriptor.isExpect()) {
            return null;
        }
        // A non-nullable type maps straight to the Java class. A nullable one does so only when
        // its underlying type exists, is non-nullable and makes hasNonVoidReturnClass return
        // false.
        if (!InlineClassUtils.isNullableType(kType)) {
            return JvmClassMapper.javaClassOf(descriptor);
        }
        KType underlying = InlineClassUtils.underlyingType(kType);
        if (underlying == null || InlineClassUtils.isNullableType(underlying) || hasNonVoidReturnClass(underlying)) {
            return null;
        }
        return JvmClassMapper.javaClassOf(descriptor);
    }

    public static DurationSpec durationSpec(int i, int i2, Easing easing, int i3) {
        // Uses the same mask scheme as springConfig, with bit 1 giving 300, bit 2 giving 0 and bit
        // 4 giving AnimationSpecs2.STANDARD; i3 = 7 ignores all three arguments.
        if ((i3 & 1) != 0) {
            i = 300;
        }
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            easing = AnimationSpecs2.STANDARD;
        }
        return new DurationSpec(i, i2, easing);
    }
}
