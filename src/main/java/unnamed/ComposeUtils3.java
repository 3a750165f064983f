/*
 * Groups static helpers that share no state. They build float animation state records from
 * arguments, or copy them from an existing state with a bit mask choosing which values come from
 * it. They draw the empty search result, convert a Java Class into a class id plus array depth,
 * and walk annotation members reflectively into visitor callbacks. They also remember a holder for
 * title, content and visibility sources. The annotation walk reuses toClassId for class literals
 * and recurses through visitAnnotationArguments for nested annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import net.daum.android.daum.R;

public abstract class ComposeUtils3 {

    /**
     * Bit 2 of mask replaces initialDelta with 0, while the value is always taken. For example,
     * animatedFloat(1f, 5f, 2) yields value 1 and delta 0, and mask 0 would keep delta 5.
     */
    public static TransactionState animatedFloat(float initialValue, float initialDelta, int mask) {
        if ((mask & 2) != 0) {
            initialDelta = 0f;
        }

        return new TransactionState(PairConstants.firstPair, Float.valueOf(initialValue), new ValueDelta(initialDelta), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Lays out a vertically scrollable column, aligned with the shared center half bias. It holds
     * an icon, a spacer and the empty-result string, styled from the body font with the theme's
     * primary text colour.
     */
    public static final void EmptySearchResult(Modifier2 modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-470229054);
        // The body runs only when shouldExecute accepts bit 1 of $changed together with the test
        // that the low two bits differ from 2. Otherwise skipToGroupEnd leaves the earlier content
        // in place.
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Modifier2 scrollModifier = PlaybackWidgets.verticalScroll(modifier.then(androidx.compose.foundation.layout.d.c), PlaybackWidgets.rememberScrollState(composer), true);
            Bias1DHalf alignment = WebViewHelper.CENTER_HALF_BIAS;
            SnapshotMutableState measurePolicy = StructuredRpcHelper.measurePolicy(ArrangementUtils.stretchArranger, alignment, composer, 54);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composer);
            ScopeHolder3 scope = composer.currentScope();
            Modifier2 materialized = ModifierHelper.materialize(composer, scrollModifier);
            ProviderFactory2 factory = Keys.CONSTRUCTOR;
            // A layout node is created only while the composer is inserting. On later passes the
            // existing node is reused, and the updateState calls below write onto whichever node
            // is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }

            JsonErrorsKt.updateState(composer, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composer, Keys.SET_SCOPE, scope);
            Alignment setCompositeKey = Keys.SET_COMPOSITE_KEY;
            // The composite key is written only on insertion or when the remembered key differs,
            // so an unchanged key costs no update.
            if (composer.inserting || !UiComposablesKt.areEqual(composer.rememberedValue(), compositeKey)) {
                Hashing.applyCompositeKey(compositeKey, composer, compositeKey, setCompositeKey);
            }

            JsonErrorsKt.updateState(composer, Keys.SET_MODIFIER, materialized);
            PainterResource icon = HomeFeedWidgets.loadVectorResource(R.drawable.ic_community_search_empty, 0, composer);
            long tint = ThemeLocals.getTypography(composer).iconTint;
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 40.0F), tint, composer, 432, 0);
            ComposeUtils7.spacerWithMargin(10.0F, composer, 6);
            String text = ComposeHelpers3.getStringResource(R.string.search_result_empty, composer);
            TextStyle bodyStyle = Fonts.body;
            long textColor = StringBuilderUtils.themeColors(composer, -1242048178, composer, -325944626).textPrimary;
            composer.endGroup(false);
            int colorIndex = Color2.textColorIndex;
            TextStyle style = TextStyle.copy(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composer.endGroup(false);
            Text.render(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        // A listener is attached only when endRestartGroup returns a scope. It is an ActionInvoker
        // holding $changed, 12 and the same modifier.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new ActionInvoker($changed, 12, modifier);
        }
    }

    /**
     * Array types are unwrapped first, counting one dimension per level. The void type becomes the
     * UNIT ref. For a primitive array the innermost level is folded into the primitive array type,
     * so int[][] gives the int array ref with dimension 1, and plain int gives the int ref with 0.
     * Other classes take their reflected class id, replaced by the mapped id when one exists.
     */
    public static Context2 toClassId(Class type) {
        int dimensions = 0;
        while (type.isArray()) {
            dimensions++;
            type = type.getComponentType();
        }

        if (type.isPrimitive()) {
            if (type.equals(void.class)) {
                KClassifierRef unitRef = BuiltinNames.UNIT.toClassifierRef();
                return new Context2(new Scope2(unitRef.parent(), unitRef.path.lastSegment()), dimensions);
            }

            PrimitiveKind kind = JvmPrimitives.forName(type.getName()).primitiveKind();
            kind.getClass();
            if (dimensions > 0) {
                KClassifierRef arrayRef = (KClassifierRef) kind.arrayTypeRef.getValue();
                return new Context2(new Scope2(arrayRef.parent(), arrayRef.path.lastSegment()), dimensions - 1);
            }

            KClassifierRef typeRef = (KClassifierRef) kind.typeRef.getValue();
            return new Context2(new Scope2(typeRef.parent(), typeRef.path.lastSegment()), dimensions);
        }

        Scope2 classId = ReflectClassIds.classIdOf(type);
        Scope2 mapped = JavaToKotlinMapping.mapJavaToKotlin(classId.toRef());
        return new Context2(mapped != null ? mapped : classId, dimensions);
    }

    /**
     * Bits of mask choose which arguments are replaced from state: bit 1 takes its current value,
     * and bit 2 takes its delta. For example, copy(s, 3f, 0f, 1) keeps delta 0 but uses the value
     * of s. The converter, both times and the running flag always come from state.
     */
    public static TransactionState copy(TransactionState state, float value, float delta, int mask) {
        if ((mask & 1) != 0) {
            value = ((Number) ((MutableValueState) state.valueState).getValue()).floatValue();
        }

        if ((mask & 2) != 0) {
            delta = ((ValueDelta) state.delta).value;
        }

        return new TransactionState(state.converter, Float.valueOf(value), new ValueDelta(delta), state.startTime, state.endTime, state.running);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Offers the annotation's class id and an AnnotationSource to the visitor. The arguments are
     * walked only when the visitor returns a non-null argument visitor.
     */
    public static void visitAnnotation(AnnotationVisitor visitor, Annotation annotation) {
        Class type = ClassMapping.javaClass(ClassMapping.annotationClass(annotation));
        ArgumentVisitor argumentVisitor = visitor.visitAnnotation(ReflectClassIds.classIdOf(type), new AnnotationSource(annotation));
        if (argumentVisitor != null) {
            ComposeUtils3.visitAnnotationArguments(argumentVisitor, annotation, type);
        }
    }

    /**
     * Each declared method of the annotation type is one member. Invoking it on the instance
     * yields the member's value, and the runtime type of that value picks the callback. Members
     * that throw IllegalAccessException are skipped. visitEnd runs on each array visitor after its
     * elements and once on the visitor after all members. Any Throwable, checked or not, leaves
     * unwrapped through rethrowUnchecked.
     */
    public static void visitAnnotationArguments(ArgumentVisitor visitor, Annotation annotation, Class type) {
        try {
            Method[] declaredMethods = type.getDeclaredMethods();
            for (Method method : declaredMethods) {
                Object value;
                try {
                    value = method.invoke(annotation, (Object[]) null);
                } catch (IllegalAccessException e) {
                    continue;
                }

                Element name = Element.of(method.getName());
                Class valueType = value.getClass();
                // Class values go through toClassId, so an array class keeps its dimension count.
                if (valueType.equals(Class.class)) {
                    visitor.visitClassLiteral(name, ComposeUtils3.toClassId((Class) value));
                } else if (SupportedValueTypes.TYPES.contains(valueType)) {
                    visitor.visit(name, value);
                } else if (Enum.class.isAssignableFrom(valueType)) {
                    // Enum constants with bodies are subclasses of the enum type.
                    if (!valueType.isEnum()) {
                        valueType = valueType.getEnclosingClass();
                    }
                    visitor.visitEnum(name, ReflectClassIds.classIdOf(valueType), Element.of(((Enum) value).name()));
                } else if (Annotation.class.isAssignableFrom(valueType)) {
                    // A runtime annotation instance is a proxy class implementing the annotation
                    // interface, so the annotation type is taken from its interfaces.
                    Class[] interfaces = valueType.getInterfaces();
                    Class annotationType = (Class) ArrayUtils2.first(interfaces);
                    ArgumentVisitor nested = visitor.visitAnnotation(ReflectClassIds.classIdOf(annotationType), name);
                    if (nested != null) {
                        ComposeUtils3.visitAnnotationArguments(nested, (Annotation) value, annotationType);
                    }
                } else {
                    // A value that is not an array after the earlier checks has no callback and
                    // ends the whole walk with UnsupportedOperationException.
                    if (!valueType.isArray()) {
                        throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueType
                                + "): " + value);
                    }
                    ArrayArgumentVisitor arrayVisitor = visitor.visitArray(name);
                    if (arrayVisitor != null) {
                        Class componentType = valueType.getComponentType();
                        if (componentType.isEnum()) {
                            Scope2 enumClassId = ReflectClassIds.classIdOf(componentType);
                            for (Object element : (Object[]) value) {
                                arrayVisitor.visitEnum(enumClassId, Element.of(((Enum) element).name()));
                            }
                        } else if (componentType.equals(Class.class)) {
                            for (Object element : (Object[]) value) {
                                arrayVisitor.visitClassLiteral(ComposeUtils3.toClassId((Class) element));
                            }
                        } else if (Annotation.class.isAssignableFrom(componentType)) {
                            for (Object element : (Object[]) value) {
                                // Each element gets its own nested visitor from the component
                                // type's class id. The element is walked recursively only when a
                                // nested visitor is returned.
                                ArgumentVisitor nested = arrayVisitor.visitAnnotation(ReflectClassIds.classIdOf(componentType));
                                if (nested != null) {
                                    ComposeUtils3.visitAnnotationArguments(nested, (Annotation) element, componentType);
                                }
                            }
                        } else {
                            Object[] elements = (Object[]) value;
                            for (Object element : elements) {
                                arrayVisitor.visit(element);
                            }
                        }
                        arrayVisitor.visitEnd();
                    }
                }
            }
            visitor.visitEnd();
        } catch (Throwable thrown) {
            throw ComposeUtils3.rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as is, even when checked. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bits of $default mark arguments to replace: bit 1 uses a remembered DefaultValueProvider(12)
     * as titleSource, bit 2 uses jsonFormat as content, and bit 4 uses a remembered
     * ServiceProvider(6) as visibilitySource. Each rememberedValue call reads the composer's next
     * remembered slot, so the order of these calls decides which slot holds each value.
     * SharedHolder.shared marks a slot with nothing remembered yet.
     */
    public static final TitledContentState rememberPair(Function0 titleSource, ComposableLambda2 content, Function0 visibilitySource, Composer $composer, int $default) {
        EmptyMarker empty = SharedHolder.shared;
        if (($default & 1) != 0) {
            ComposerImpl composer = (ComposerImpl) $composer;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DefaultValueProvider(12);
                composer.updateRememberedValue(remembered);
            }

            titleSource = (Function0) remembered;
        }

        if (($default & 2) != 0) {
            content = ContentParserUtils.jsonFormat;
        }

        if (($default & 4) != 0) {
            ComposerImpl composer = (ComposerImpl) $composer;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new ServiceProvider(6);
                composer.updateRememberedValue(remembered);
            }

            visibilitySource = (Function0) remembered;
        }

        ComposerImpl composer = (ComposerImpl) $composer;
        Object remembered = composer.rememberedValue();
        // The state is created once and then reused, so content is only used at that creation.
        if (remembered == empty) {
            remembered = new TitledContentState(titleSource, content, visibilitySource);
            composer.updateRememberedValue(remembered);
        }

        // On every call the current title and visibility sources are written into the reused
        // state, so it sees the latest functions while keeping its identity.
        TitledContentState state = (TitledContentState) remembered;
        ((MutableValueState) state.titleSource).setValue(titleSource);
        ((MutableValueState) state.visibilitySource).setValue(visibilitySource);
        return state;
    }
}
