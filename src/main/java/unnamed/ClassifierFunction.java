/*
 * Packs many one-argument functions into one class: each instance keeps the kind number it was
 * built with, and invoke switches on it to cast the argument and run that kind's body. Kinds 0 to
 * 15 have shared static instances, and higher kinds come only from the constructors. Any kind the
 * switch does not list, negatives included, runs the ChipStyle copy after the switch. Most bodies
 * call getClass on the cast argument first, so a null argument throws NullPointerException; kinds
 * 13, 15, 22 and 23 accept null.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class ClassifierFunction implements s97 {
    public static final ClassifierFunction matchesClassName = new ClassifierFunction(0);
    public static final ClassifierFunction mapOwnerType = new ClassifierFunction(1);
    public static final ClassifierFunction isNestedClass = new ClassifierFunction(2);
    public static final ClassifierFunction findCompanionOwner = new ClassifierFunction(3);
    public static final ClassifierFunction sizeOfMembers = new ClassifierFunction(4);
    public static final ClassifierFunction passThroughClass = new ClassifierFunction(5);
    public static final ClassifierFunction passThroughFunction = new ClassifierFunction(6);
    public static final ClassifierFunction passThroughDescriptor = new ClassifierFunction(7);
    public static final ClassifierFunction passThroughSymbol = new ClassifierFunction(8);
    public static final ClassifierFunction isTypeParameterHolder = new ClassifierFunction(9);
    public static final ClassifierFunction listTypeParameters = new ClassifierFunction(10);
    public static final ClassifierFunction isSealedSubclassCheck = new ClassifierFunction(11);
    public static final ClassifierFunction isFunctionLikeType = new ClassifierFunction(12);
    public static final ClassifierFunction logSurfaceError = new ClassifierFunction(13);
    public static final ClassifierFunction mapToSpliteratorType = new ClassifierFunction(14);
    public static final ClassifierFunction returnNull = new ClassifierFunction(15);

    public final int kind;

    public ClassifierFunction(final int kind) {
        this.kind = kind;
    }

    // The kind selects which of the merged function bodies runs.
    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.kind;

        final aih unit = aih.a;

        switch (kind) {
            case 0:
                // Kind 0 is false for a null classifier and otherwise true only when both d5a.k
                // checks pass: the classifier name against k9a.f.a.g(), and bm5.c of the
                // classifier against k9a.f.
                final zw2 classifier = ((hlh) obj).i0().z();

                final boolean barrierPartition_before;
                if (classifier == null) {
                    barrierPartition_before = false;
                } else {
                    barrierPartition_before = d5a.k(classifier.getName(), k9a.f.a.g()) && d5a.k(bm5.c(classifier), k9a.f);
                }

                return Boolean.valueOf(barrierPartition_before);

            case 1:
                final gg2 mappedType = (gg2) obj;
                mappedType.getClass();
                return dbm.g(bm5.i(mappedType));

            case 2:
                final gg2 callable = (gg2) obj;
                callable.getClass();
                final int overrideMarker = ob2.l;
                final czf function = (czf) callable;
                // True only when kra.A accepts the function and bm5.b returns non-null for an
                // OverridePredicate built around that function with 7.
                if (kra.A(function) && bm5.b(function, new OverridePredicate(function, 7)) != null) {
                    return true;
                }
                return false;

            case 3:
                final gg2 returnType = (gg2) obj;
                returnType.getClass();
                m6g signatureKind = null;
                // Each step must succeed in turn: kra.A accepts the descriptor, its name is in
                // p6g.e, bm5.b finds a non-null match with specialSignatureMatch, and col.c gives
                // that match a non-null string.
                if (kra.A(returnType)) {
                    final int signatureMarker = pb2.l;
                    if (p6g.e.contains(returnType.getName())) {
                        {
                            final gg2 overridden = bm5.b((gg2) returnType, DescriptorLambdas.specialSignatureMatch);
                            if (overridden != null) {
                                final String jvmDescriptor = col.c(overridden);
                                if (jvmDescriptor != null) {

                                    // Strings in p6g.b pick ONE_COLLECTION_PARAMETER; otherwise
                                    // the eob.f lookup in p6g.d picks the generic kind when it
                                    // yields NULL and the non-generic kind for anything else.
                                    if (p6g.b.contains(jvmDescriptor)) {
                                        signatureKind = m6g.ONE_COLLECTION_PARAMETER;
                                    } else {
                                        final o6g defaultValue = (o6g) eob.f(jvmDescriptor, p6g.d);
                                        final o6g nullValue = o6g.NULL;
                                        if (defaultValue == nullValue) {
                                            signatureKind = m6g.OBJECT_PARAMETER_GENERIC;
                                        } else {
                                            signatureKind = m6g.OBJECT_PARAMETER_NON_GENERIC;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only whether a kind was chosen matters here: any of the three m6g values returns
                // true.
                if (signatureKind != null) return true;
                else return false;

            case 4:
                final c4e scope = (c4e) obj;
                scope.getClass();
                return scope.c0.size();

            case 5:
                final czf simpleFunction = (czf) obj;
                simpleFunction.getClass();
                // Kinds 5 to 7 act as typed identity functions: the cast rejects a wrong type with
                // ClassCastException and getClass rejects null.
                return simpleFunction;

            case 6:
                final d2e object = (d2e) obj;
                object.getClass();
                return object;

            case 7:
                final eg2 generator = (eg2) obj;
                generator.getClass();
                return generator;

            case 8:
                final y75 declaration = (y75) obj;
                declaration.getClass();
                // Kind 8 is true for eg2 declarations; kind 9 is true for anything that is not a
                // qe4.
                return Boolean.valueOf(declaration instanceof eg2);

            case 9:
                final y75 symbol = (y75) obj;
                symbol.getClass();
                return Boolean.valueOf(!(symbol instanceof qe4));

            case 10:
                final y75 symbol2 = (y75) obj;
                symbol2.getClass();
                // The cast throws ClassCastException unless the declaration is an eg2, the same
                // test kind 8 makes; the type parameter list is then wrapped in an IterableAdapter
                // with mode 1.
                final List typeParameters = ((eg2) symbol2).getTypeParameters();
                typeParameters.getClass();
                return new IterableAdapter((Iterable) typeParameters, 1);

            case 11:
                gta sealedType = (hlh) obj;
                sealedType.getClass();
                zw2 sealedClassifier = sealedType.i0().z();
                // True only for a non-null xeh classifier whose i_4() result is a dn5; any other
                // classifier, or none, gives false.
                if (sealedClassifier == null || !(sealedClassifier instanceof xeh) || !(((xeh) sealedClassifier).i_4() instanceof dn5)) {
                    return false;
                } else {
                    return true;
                }

            case 12:
                gta functionType = (hlh) obj;
                functionType.getClass();
                zw2 functionClassifier = functionType.i0().z();
                // Unlike kind 11, this accepts a dn5 classifier directly as well as any xeh, and
                // does not check i_4().
                return functionClassifier != null && (functionClassifier instanceof dn5 || functionClassifier instanceof xeh);

            case 13:
                final Throwable th = (Throwable) obj;
                // Null and CancellationException are skipped, and logging happens only when r75.i
                // allows priority 6, Android's Log.ERROR level; the unit value is returned either
                // way.
                if (th != null && !(th instanceof CancellationException) && r75.i(6, "")) {
                    Log.e("", "Surface setup error!", th);
                }
                return unit;

            case 14:
                final jia module = (jia) obj;

                final c67 ref = tsh.a;
                module.getClass();
                return tsh.s(module);

            case 15:
                // Kinds 15 and 16 discard the argument and return null; 15 still casts, so a
                // non-null value of another type throws ClassCastException, and 16 also throws on
                // null.
                final ks9 it = (ks9) obj;
                return null;

            case 16:
                ((mta) obj).getClass();
                return null;

            case 17:
                final StateHolder2 twoStateStateHolder = (StateHolder2) obj;
                twoStateStateHolder.getClass();
                // Returns a Theme2 copy of the holder's current value, passing ChipActive and the
                // int 3 to copy$default; the holder itself is not written.
                return Theme2.copy$default((Theme2) twoStateStateHolder.value, ChipActive.INSTANCE, false, 3);
            case 18:
                ((jw2) obj).getClass();
                return y4g.F3;
            case 19:
                final gg2 func1 = (gg2) obj;
                // Only functions whose k() is 1 qualify; for those the i_4() result is cast to
                // n2c, which throws ClassCastException for other types, and the answer is whether
                // zl5.f of it is a key of k9a.j.
                if (func1.k() != 1) {
                    return false;
                } else {
                    final y75 container = func1.i_4();
                    container.getClass();
                    final n2c member = (n2c) container;
                    final String text = k9a.a;
                    final d67 name = zl5.f(member);
                    if (k9a.j.containsKey(name)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            case 20:
                return ((scb) obj).b.invoke();
            case 21:
                final zlb attributes = (zlb) obj;
                attributes.getClass();
                return zlb.c(attributes, null, null, 7);
            case 22:
                return (gg2) obj;
            case 23:
                return (gg2) obj;
            case 24:
                final syf signatureBuilder = (syf) obj;
                signatureBuilder.getClass();

                // Passes the internal name java/util/Spliterator with two iqd.b arguments to the
                // builder's c method, then returns the unit value.
                final String internalName = "java/util/".concat("Spliterator");

                final q9a qualifier = iqd.b;
                signatureBuilder.c(internalName, new q9a[] {qualifier, qualifier});
                return unit;
            case 25:
                final StateHolder2 state;
                state = (StateHolder2) obj;
                state.getClass();
                // Kinds 25 to 28 and the code after the switch each copy the held ChipStyle,
                // putting ChipEmpty or ChipActive at one of three argument positions; the last int
                // differs with that position and goes to copy$default unchanged.
                return ChipStyle.copy$default((ChipStyle) state.value, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, ChipEmpty.INSTANCE, null, null, false, 122879);

            case 26:
                final StateHolder2 state1;
                state1 = (StateHolder2) obj;
                state1.getClass();
                return ChipStyle.copy$default((ChipStyle) state1.value, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, ChipActive.INSTANCE, null, null, false, 122879);

            case 27:
                final StateHolder2 state2;
                state2 = (StateHolder2) obj;
                state2.getClass();
                return ChipStyle.copy$default((ChipStyle) state2.value, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, ChipEmpty.INSTANCE, null, false, 114687);

            case 28:
                final StateHolder2 state3;
                state3 = (StateHolder2) obj;
                state3.getClass();
                return ChipStyle.copy$default((ChipStyle) state3.value, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, ChipActive.INSTANCE, null, false, 114687);
        }
        // Reached for any kind the switch does not list, including 29 and above and negatives; it
        // puts ChipEmpty at a later argument position than kinds 25 to 28.
        final StateHolder2 state4;
        state4 = (StateHolder2) obj;
        state4.getClass();
        return ChipStyle.copy$default((ChipStyle) state4.value, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, ChipEmpty.INSTANCE, false, 98303);
    }

    public ClassifierFunction(final Object receiver, final int kind) {
        this.kind = kind;
    }
}
