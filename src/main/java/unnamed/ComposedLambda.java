/*
 * A two-argument callback whose behavior depends on the constructor that built it. Kind 0 is a
 * composable body that, given a composer and change flags, either emits a surface whose content is
 * built from the captured invokers and paddings or skips its group. Kind 1 handles one zip
 * extra-field record, given its header id and data length: it reads from the captured buffer and
 * writes the parsed values into the captured holders and boxes.
 */
package unnamed;

public final class ComposedLambda implements BinaryInvoker {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long size;
    public final Object third;
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * The second invoker goes into fourth and the first padding into fifth; invoke reads them back
     * so ClickThrottler still gets its arguments in constructor order.
     */
    public ComposedLambda(Modifier2 modifier, Shape shape, long j, BinaryInvoker binaryInvoker, PaddingValues paddingValues, BinaryInvoker binaryInvoker2, PaddingValues paddingValues2, PaddingValues paddingValues3, ComposableLambda2 composableLambda) {
        this.kind = 0;
        this.first = modifier;
        this.second = shape;
        this.size = j;
        this.third = binaryInvoker;
        this.fifth = paddingValues;
        this.fourth = binaryInvoker2;
        this.sixth = paddingValues2;
        this.seventh = paddingValues3;
        this.eighth = composableLambda;
    }

    /**
     * The flag records whether a zip64 record was already seen and size is the minimum length that
     * record needs. second, fourth and fifth hold values that may be replaced from the record,
     * third is the buffer read from, and sixth to eighth are handed to the NTFS record parser.
     */
    public ComposedLambda(BooleanFlag flag, long size, LongHolder second, BufferSource third, LongHolder fourth, LongHolder fifth, SerializableBox sixth, SerializableBox seventh, SerializableBox eighth) {
        this.kind = 1;
        this.first = flag;
        this.size = size;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                Object obj = this.eighth;
                Object obj2 = this.seventh;
                Object obj3 = this.sixth;
                Object obj4 = this.fifth;
                Object obj5 = this.fourth;
                Object obj6 = this.third;
                Object obj7 = this.second;
                Object obj8 = this.first;
                // z is false only when the low two bits of changed equal 2: changed 2 gives false,
                // while 0, 1 or 3 give true. The lowest bit is passed separately.
                boolean z = (changed & 3) != 2;
                int i1 = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When composerImpl.P returns true the content is built and emitted; otherwise the
                // group is skipped and nothing is drawn.
                if (composerImpl.P(i1, z)) {
                    ComposableLambda2 composableLambda = ComposableLambdas.remember(332853349, new ClickThrottler((BinaryInvoker) obj6, (PaddingValues) obj4, (BinaryInvoker) obj5, (PaddingValues) obj3, (PaddingValues) obj2, (ComposableLambda2) obj), composerImpl);
                    SurfaceBox.surface((Modifier2) obj8, (Shape) obj7, this.size, 0L, 0.0f, 0.0f, null, composableLambda, composerImpl, 12582912, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlinUnit;
            }
            default: {
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                BufferSource bufferSource = (BufferSource) this.third;
                long j = (Long) b;
                // a is the record's header id and b its data length in bytes; id 1 is the zip64
                // record and id 10 the NTFS record, as the error messages state.
                switch ((Integer) a) {
                    case 1: {
                        BooleanFlag booleanFlag = (BooleanFlag) this.first;
                        // A second zip64 record in the same field is rejected; if mj7.i returns,
                        // the break leads to returning null instead of the unit value.
                        if (booleanFlag.value) {
                            mj7.i("bad zip: zip64 extra repeated");
                            break;
                        }
                        booleanFlag.value = true;
                        // The length is checked only after the flag is set, so a short record
                        // still counts as seen.
                        if (j < this.size) {
                            mj7.i("bad zip: zip64 extra too short");
                            break;
                        }
                        // 0xFFFFFFFF marks a value stored in the zip64 extra field
                        LongHolder longHolder = (LongHolder) this.second;
                        // Each value is read only when its holder holds the marker, in this fixed
                        // order, so the buffer's eight-byte little-endian fields must appear in
                        // that order. Unlike the first holder, the fourth and fifth become 0 when
                        // not marked.
                        longHolder.value = (longHolder.value == 4294967295L ? bufferSource.readLongLe() : longHolder.value);
                        LongHolder longHolder2 = (LongHolder) this.fourth;
                        longHolder2.value = (longHolder2.value == 4294967295L ? bufferSource.readLongLe() : 0L);
                        LongHolder longHolder3 = (LongHolder) this.fifth;
                        longHolder3.value = (longHolder3.value == 4294967295L ? bufferSource.readLongLe() : 0L);
                        return kotlinUnit;
                    }
                    case 10: {
                        if (j >= 4) {
                            // The first four data bytes are skipped and the rest, e.g. 28 bytes of
                            // a 32-byte record, is parsed as nested records whose contents the
                            // NTFS lambda writes into the three boxes.
                            bufferSource.skip(4L);
                            ExtraFieldReader.readExtraField(bufferSource, (int) (j - 4), new NtfsTimestampLambda((SerializableBox) this.sixth, bufferSource, (SerializableBox) this.seventh, (SerializableBox) this.eighth));
                            return kotlinUnit;
                        }
                        mj7.i("bad zip: NTFS extra too short");
                        break;
                    }
                    // Other header ids are ignored here and return the unit value without reading
                    // from the buffer.
                    default:
                        return kotlinUnit;
                }
                return null;
            }
        }
    }
}
