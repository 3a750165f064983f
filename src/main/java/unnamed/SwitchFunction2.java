/*
 * Packs thirty single-argument functions into one class. The opcode stored at construction picks
 * which branch invoke runs, and each public constant fixes one opcode from 0 to 29. The branches
 * cover map entry formatting, type checks, class wrapping, Java reflection lookups and field reads
 * from PostNode and TypeNode. Most branches call getClass on the argument first, so a null
 * argument throws NullPointerException before any work is done.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SwitchFunction2 implements s97 {
    public static final SwitchFunction2 ENTRY_FORMATTER = new SwitchFunction2(0);
    public static final SwitchFunction2 IS_ITEM_LINK_WRAPPER = new SwitchFunction2(1);
    public static final SwitchFunction2 IS_BOT_ANALYSIS_MESSAGE_MODEL = new SwitchFunction2(2);
    public static final SwitchFunction2 IS_IN_FIELD_SET = new SwitchFunction2(3);
    public static final SwitchFunction2 IS_FUNCTION_IN_FIELD_SET = new SwitchFunction2(4);
    public static final SwitchFunction2 CLASS_TO_WRAPPER = new SwitchFunction2(5);
    public static final SwitchFunction2 CLASS_TO_ALT_WRAPPER = new SwitchFunction2(6);
    public static final SwitchFunction2 CLASS_TO_TYPE_MAP = new SwitchFunction2(7);
    public static final SwitchFunction2 CLASS_TO_NULLABLE_TYPE_MAP = new SwitchFunction2(8);
    public static final SwitchFunction2 CLASS_TO_CONCURRENT_MAP = new SwitchFunction2(9);
    public static final SwitchFunction2 DECLARING_CLASS_OF_METHOD = new SwitchFunction2(10);
    public static final SwitchFunction2 TYPE_PARAMETERS_OF_METHOD = new SwitchFunction2(11);
    public static final SwitchFunction2 PREFIX_UNUSED_1 = new SwitchFunction2(12);
    public static final SwitchFunction2 PREFIX_UNUSED_2 = new SwitchFunction2(13);
    public static final SwitchFunction2 PREFIX_UNUSED_3 = new SwitchFunction2(14);
    public static final SwitchFunction2 MEMBER_OWNER_OF_ENTRY = new SwitchFunction2(15);
    public static final SwitchFunction2 TYPE_VARIABLE_TO_SUPPORT = new SwitchFunction2(16);
    public static final SwitchFunction2 OPERATION_FIELD_1 = new SwitchFunction2(17);
    public static final SwitchFunction2 OPERATION_FIELD_2 = new SwitchFunction2(18);
    public static final SwitchFunction2 OPERATION_FIELD_3 = new SwitchFunction2(19);
    public static final SwitchFunction2 WRAP_IN_CONTEXT = new SwitchFunction2(20);
    public static final SwitchFunction2 DESCRIBE_ITEM_WITH_SIZE = new SwitchFunction2(21);
    public static final SwitchFunction2 FIRST_TYPE_VARIABLE_BOUND = new SwitchFunction2(22);
    public static final SwitchFunction2 NON_STATIC_DECLARING_CLASS = new SwitchFunction2(23);
    public static final SwitchFunction2 CLASS_TYPE_PARAMETERS = new SwitchFunction2(24);
    public static final SwitchFunction2 PARAMETERIZED_OWNER = new SwitchFunction2(25);
    public static final SwitchFunction2 TYPE_ARGUMENTS = new SwitchFunction2(26);
    public static final SwitchFunction2 DESCRIBE_ITEM_ALT = new SwitchFunction2(27);
    public static final SwitchFunction2 RAW_FIELD_READER = new SwitchFunction2(28);
    public static final SwitchFunction2 RAW_FIELD_READER_ALT = new SwitchFunction2(29);
    public final int opcode;

    public SwitchFunction2(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        m76 emptyList;
        // m76.Z is passed twice to f1n.k in opcodes 7 and 8 and is unused elsewhere.
        emptyList = m76.Z;
        switch (this.opcode) {
            // Formats a map entry by handing its key and rendered value to MiscUtils.joinWithChar
            // with '='. Array values go through the matching Arrays.toString, so their contents
            // appear instead of an identity string. For example, key "ids" with int[]{1, 2} passes
            // "ids" and "[1, 2]". A null value throws at value.toString().
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String join;
                if (value instanceof boolean[]) {
                    join = Arrays.toString((boolean[]) value);
                    join.getClass();
                } else if (value instanceof char[]) {
                    join = Arrays.toString((char[]) value);
                    join.getClass();
                } else if (value instanceof byte[]) {
                    join = Arrays.toString((byte[]) value);
                    join.getClass();
                } else if (value instanceof short[]) {
                    join = Arrays.toString((short[]) value);
                    join.getClass();
                } else if (value instanceof int[]) {
                    join = Arrays.toString((int[]) value);
                    join.getClass();
                } else if (value instanceof float[]) {
                    join = Arrays.toString((float[]) value);
                    join.getClass();
                } else if (value instanceof long[]) {
                    join = Arrays.toString((long[]) value);
                    join.getClass();
                } else if (value instanceof double[]) {
                    join = Arrays.toString((double[]) value);
                    join.getClass();
                } else if (value instanceof Object[]) {
                    join = Arrays.toString((Object[]) value);
                    join.getClass();
                } else {
                    join = value.toString();
                }
                return MiscUtils.joinWithChar('=', key, join);
            // An instanceof test, so a null argument yields false and does not throw.
            case 1:
                return Boolean.valueOf(obj instanceof ItemLinkWrapper);
            case 2:
                return Boolean.valueOf(obj instanceof BotAnalysisMessageModel);
            case 3:
                gg2 callable = (gg2) obj;
                // read only so that pb2 is initialized
                int ignored = pb2.l;
                callable.getClass();
                // Returns the result of t13.E over p6g.f and col.c(callable).
                return Boolean.valueOf(t13.E((Iterable) p6g.f, col.c(callable)));
            case 4:
                gg2 callable2 = (gg2) obj;
                int ignored2 = pb2.l;
                callable2.getClass();
                // Same test as opcode 3, but only for va7 instances. Any other callable
                // short-circuits to false without calling t13.E.
                return Boolean.valueOf(callable2 instanceof va7 && t13.E((Iterable) p6g.f, col.c(callable2)));
            case 5:
                Class cls = (Class) obj;
                z6m collectorLambda = rf2.a;
                cls.getClass();
                // Wraps the class in a new xga; opcode 6 does the same with yha.
                return new xga(cls);
            case 6:
                Class cls2 = (Class) obj;
                z6m collectorLambda2 = rf2.a;
                cls2.getClass();
                return new yha(cls2);
            case 7:
                Class cls3 = (Class) obj;
                z6m collectorLambda3 = rf2.a;
                cls3.getClass();
                // Opcodes 7 and 8 make the same f1n.k call and differ only in the third argument,
                // false here and true there.
                return f1n.k(rf2.a(cls3), emptyList, false, emptyList, null);
            case 8:
                Class cls4 = (Class) obj;
                z6m collectorLambda4 = rf2.a;
                cls4.getClass();
                return f1n.k(rf2.a(cls4), emptyList, true, emptyList, null);
            case 9:
                Class cls5 = (Class) obj;
                z6m collectorLambda5 = rf2.a;
                cls5.getClass();
                // Returns a new, empty ConcurrentHashMap on each call; the class is only
                // null-checked.
                return new ConcurrentHashMap();
            case 10:
                pga classDescriptorBase = (pga) obj;
                classDescriptorBase.getClass();
                // Returns the declaring class through yme.a.b only when h() is true and o0n.c
                // gives a class with a declaring class. In every other case it returns null.
                if (classDescriptorBase.h()) {
                    Class declaringClass = o0n.c(classDescriptorBase).getDeclaringClass();
                    if (declaringClass != null) {
                        return yme.a.b(declaringClass);
                    }
                }
                return null;
            case 11:
                pga classDescriptorBase2 = (pga) obj;
                classDescriptorBase2.getClass();
                // Returns the descriptor's type parameters cast to Iterable.
                return (Iterable) classDescriptorBase2.getTypeParameters();
            case 12:
                gta node = (hlh) obj;
                node.getClass();
                // Reports whether the node's i0() result is an lr2.
                return Boolean.valueOf(node.i0() instanceof lr2);
            case 13:
                ((va7) obj).getClass();
                return null;
            case 14:
                ((va7) obj).getClass();
                return null;
            case 15:
                ((va7) obj).getClass();
                return null;
            case 16:
                gg2 callable3 = (gg2) obj;
                callable3.getClass();
                // Delegates the callable to dbm.g.
                return dbm.g(callable3);
            case 17:
                PostNode postNode = (PostNode) obj;
                postNode.getClass();
                // Opcodes 17 to 19 all return the same item.value of the PostNode.
                return postNode.item.value;
            case 18:
                PostNode postNode2 = (PostNode) obj;
                postNode2.getClass();
                return postNode2.item.value;
            case 19:
                PostNode postNode3 = (PostNode) obj;
                postNode3.getClass();
                return postNode3.item.value;
            case 20:
                EmptyArray emptyArray = (EmptyArray) obj;
                emptyArray.getClass();
                // Wraps the argument in an IterableAdapter with the mode value 1.
                return new IterableAdapter(emptyArray, 1);
            case 21:
                iha kotlinFunctionModifiers = (iha) obj;
                kotlinFunctionModifiers.getClass();
                // Builds an indented bullet line such as "  - X (Y)", where Y comes from u2n.f;
                // opcode 27 uses u2n.d.
                return "  - " + kotlinFunctionModifiers + " (" + u2n.f(kotlinFunctionModifiers) + ")";
            case 22:
                TypeVariable typeVariable = (TypeVariable) obj;
                typeVariable.getClass();
                Type[] bounds = typeVariable.getBounds();
                bounds.getClass();
                // Takes the bound picked by yb0.v and returns it only when it is itself a
                // TypeVariable. A bound such as Object yields null.
                Object firstBound = yb0.v(bounds);
                return firstBound instanceof TypeVariable ? (TypeVariable) firstBound : null;
            case 23:
                Class cls6 = (Class) obj;
                cls6.getClass();
                // A static nested class yields null. For a top-level class, getDeclaringClass is
                // null anyway, so only non-static member classes return an enclosing class.
                return !Modifier.isStatic(cls6.getModifiers()) ? cls6.getDeclaringClass() : null;
            case 24:
                Class cls7 = (Class) obj;
                cls7.getClass();
                TypeVariable[] typeParameters = cls7.getTypeParameters();
                typeParameters.getClass();
                // Passes the class's declared type variables to yb0.b; a non-generic class
                // supplies an empty array.
                return yb0.b(typeParameters);
            case 25:
                ParameterizedType parameterizedType = (ParameterizedType) obj;
                parameterizedType.getClass();
                Type ownerType = parameterizedType.getOwnerType();
                // For Outer<String>.Inner<Integer>, the owner Outer<String> is returned. An owner
                // that is a plain Class, or a missing owner, gives null.
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
            case 26:
                ParameterizedType parameterizedType2 = (ParameterizedType) obj;
                parameterizedType2.getClass();
                Type[] actualTypeArguments = parameterizedType2.getActualTypeArguments();
                actualTypeArguments.getClass();
                // For Map<String, Integer>, this passes the array [String, Integer] to yb0.W and
                // returns the result cast to Iterable.
                return (Iterable) yb0.W(actualTypeArguments);
            case 27:
                iha kotlinFunctionModifiers2 = (iha) obj;
                kotlinFunctionModifiers2.getClass();
                return "  - " + kotlinFunctionModifiers2 + " (" + u2n.d(kotlinFunctionModifiers2) + ")";
            case 28:
                TypeNode typeNode = (TypeNode) obj;
                typeNode.getClass();
                // Reads the next link of a TypeNode.
                return typeNode.next;
            default:
                // Opcode 29 and any opcode value outside 0 to 28 land here and return the node's
                // arguments.
                TypeNode typeNode2 = (TypeNode) obj;
                typeNode2.getClass();
                return typeNode2.arguments;
        }
    }
}
