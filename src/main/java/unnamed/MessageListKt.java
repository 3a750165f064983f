/*
 * Groups unrelated static helpers. Session-state checks throw, while the value checks only log.
 * There is also a type-parameter substitution map, a null-list default, a seek-table reader, and a
 * serializer lookup that throws when nothing matches. The static initializer builds four
 * composable lambdas from ComposeBlockFunction variants 21 to 24 but keeps only the first, in
 * firstLambda.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class MessageListKt {
    public static final ComposableLambda2 firstLambda;

    static {
        ComposeBlockFunction block = new ComposeBlockFunction(21);
        firstLambda = new ComposableLambda2(1560700086, block, false);
        ComposeBlockFunction block1 = new ComposeBlockFunction(22);
        new ComposableLambda2(1553599912, block1, false);
        ComposeBlockFunction block2 = new ComposeBlockFunction(23);
        new ComposableLambda2(857736260, block2, false);
        ComposeBlockFunction block3 = new ComposeBlockFunction(24);
        new ComposableLambda2(556326858, block3, false);
    }

    /**
     * Checks started first and then the finished flag, so an unstarted session reports not-started
     * even if it is also finished.
     */
    public static void requireStarted(ScreenEntry session) {
        if (!session.started) {
            CoroutineErrors.throwIllegalState("AdSession is not started");
        } else {
            requireNotFinished(session);
        }
    }

    /**
     * Only logs through Logger3.error; execution continues with the null value.
     */
    public static void requireNotNull(String message, Object value) {
        if (value == null) {
            Logger3.error(message);
        }
    }

    public static void requireNotEmpty(String str, String message) {
        if (TextUtils.isEmpty(str)) {
            Logger3.error(message);
        }
    }

    public static void requireNotFinished(ScreenEntry session) {
        if (session.finished) {
            CoroutineErrors.throwIllegalState("AdSession is finished");
        }
    }

    /**
     * Builds a map from each type constructor of first's type parameters to a TypeArgument holding
     * the default type of second's parameter at the same position. zip pairs the two lists by
     * index.
     */
    public static final ConditionalCollectionView mergeOmidLists(FunctionDescriptorBase first, FunctionDescriptorBase second) {
        first.getClass();
        second.getClass();
        first.getTypeParameters().size();
        second.getTypeParameters().size();
        List firstParameters = first.getTypeParameters();
        firstParameters.getClass();
        Iterable firstIterable = (Iterable) firstParameters;
        ArrayList keys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(firstIterable, 10));
        for (TypeParameter2 parameter : (Iterable<TypeParameter2>) firstIterable) {
            keys.add(parameter.getTypeConstructor());
        }
        List secondParameters = second.getTypeParameters();
        secondParameters.getClass();
        Iterable secondIterable = (Iterable) secondParameters;
        ArrayList values = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(secondIterable, 10));
        for (TypeParameter2 parameter : (Iterable<TypeParameter2>) secondIterable) {
            AbstractSimpleType type = parameter.getDefaultType();
            type.getClass();
            values.add(new TypeArgument(type));
        }

        Map psMap = MapsKt.toMap(ListUtils.zip(keys, values));
        return new ConditionalCollectionView(psMap, 1);
    }

    /**
     * Null becomes a new MessageList over EmptyList.INSTANCE; any non-null list is returned as is.
     */
    public static final MessageList orDefault(MessageList list) {
        if (list == null) return new MessageList(EmptyList.INSTANCE);
        return list;
    }

    /**
     * Skips one byte and reads the table length. Each seek point then holds a sample number, an
     * offset and two skipped bytes. Example: a length of 54 gives three points; if the second
     * sample number is -1, both arrays are cut to one entry.
     */
    public static ExtraData readSeekPoints(ByteBuffer2 byteBuffer) {
        byteBuffer.skipBytes(1);
        int sizeOfSeekTable = byteBuffer.readLength();
        long limit = byteBuffer.position + ((long) sizeOfSeekTable);
        // each seek point takes 18 bytes
        int seekPointCount = sizeOfSeekTable / 18;
        long[] sampleNumbers = new long[seekPointCount];
        long[] offsets = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = byteBuffer.readLong();
            if (sampleNumber == -1L) {
                // placeholder point ends the table
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = byteBuffer.readLong();
            byteBuffer.skipBytes(2);
        }
        // Jumps to the table end computed from the length. This consumes the bytes left after a
        // placeholder point, or a remainder when the length is not divisible by 18.
        byteBuffer.skipBytes((int) (limit - byteBuffer.position));
        return new ExtraData(sampleNumbers, offsets);
    }

    /**
     * Throws SerializerNotFoundException, with a message built from the type's raw class, instead
     * of returning null.
     */
    public static final Serializer requireAdapter(CallbackRegistry registry, Type type) {
        registry.getClass();
        type.getClass();
        Serializer serializer = SerializerLookup.serializerOrNull(registry, type, true);
        if (serializer == null) {
            Class rawClass = SerializerLookup.rawClass(type);
            rawClass.getClass();
            String msg = NewsComposeUtils.serializerNotFoundMessage(ClassMapper.INSTANCE.kotlinClass(rawClass));
            throw new SerializerNotFoundException(msg);
        }
        return serializer;
    }
}
