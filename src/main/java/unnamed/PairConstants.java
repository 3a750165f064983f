/*
 * Nine converter pairs, each joining a conversion into a vector form with the matching conversion
 * back. They cover number and int values, floats, packed offset, half, text, size and int-size
 * values, and rectangles as four-component vectors. All of them are created once at class
 * initialization and exposed as public final fields, so every caller shares one instance per kind.
 */
package unnamed;

public abstract class PairConstants {
    public static final ConverterPair firstPair;
    public static final ConverterPair secondPair;
    public static final ConverterPair thirdPair;
    public static final ConverterPair fourthPair;
    public static final ConverterPair fifthPair;
    public static final ConverterPair sixthPair;
    public static final ConverterPair seventhPair;
    public static final ConverterPair eighthPair;
    public static final ConverterPair ninthPair;

    static {
        // Each pair passes the into-vector converter first and the back-conversion second, and all
        // nine keep that same order.
        ConverterPair pair1 = new ConverterPair(VectorConverter.NumberToFloatVector, VectorConverter.FloatVectorToFloat);
        firstPair = pair1;
        ConverterPair pair2 = new ConverterPair(VectorConverter.IntToFloatVector, VectorConverter.IntVectorToInt);
        secondPair = pair2;
        ConverterPair pair3 = new ConverterPair(VectorConverter.FloatToVectorConverter, VectorConverter.VectorToFloatConverter);
        thirdPair = pair3;
        ConverterPair pair4 = new ConverterPair(VectorConverter.PackedOffsetToVector, VectorConverter.VectorToPackedOffset);
        fourthPair = pair4;
        ConverterPair pair5 = new ConverterPair(VectorConverter.PackedHalfToVector, VectorConverter.VectorToPackedHalf);
        fifthPair = pair5;
        ConverterPair pair6 = new ConverterPair(VectorConverter.PackedTextToVector, VectorConverter.VectorToPackedText);
        sixthPair = pair6;
        ConverterPair pair7 = new ConverterPair(VectorConverter.PackedSizeToVector, VectorConverter.VectorToPackedSize);
        seventhPair = pair7;
        ConverterPair pair8 = new ConverterPair(VectorConverter.PackedIntSizeToVector, VectorConverter.VectorToPackedIntSize);
        eighthPair = pair8;
        // The ninth pair maps a rectangle to a four-component vector and back.
        ConverterPair pair9 = new ConverterPair(VectorConverter.RectToVector4, VectorConverter.Vector4ToRect);
        ninthPair = pair9;
    }
}
