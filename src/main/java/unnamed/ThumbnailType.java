/*
 * Stateless type whose instances are all equal. Its hash and text are built from five fixed
 * placeholder drawable resource ids (height over 24, 41 and 140, square 40 and 60), so every
 * instance hashes and prints the same.
 */
package unnamed;

import net.daum.android.daum.R;

public final class ThumbnailType {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There is no state, so any ThumbnailType equals any other.
        return obj instanceof ThumbnailType;
    }

    @Override
    public final int hashCode() {
        // The hash chains the five resource ids through mixHash with multiplier 31, in the order
        // height 24, 41, 140, then square 40 and 60.
        return Integer.hashCode(R.drawable.no_image_thumbnail_square_60) + StringBuilderUtils.mixHash(R.drawable.no_image_thumbnail_square_40, StringBuilderUtils.mixHash(R.drawable.no_image_thumbnail_height_over_140, StringBuilderUtils.mixHash(R.drawable.no_image_thumbnail_height_over_41, Integer.hashCode(R.drawable.no_image_thumbnail_height_over_24) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbM = StringConcat.beginWithInts(R.drawable.no_image_thumbnail_height_over_24, R.drawable.no_image_thumbnail_height_over_41, "ThumbnailType(heightOver24=", ", heightOver41=", ", heightOver140=");
        StringBuilderUtils.appendInts(sbM, R.drawable.no_image_thumbnail_height_over_140, ", square40=", R.drawable.no_image_thumbnail_square_40, ", square60=");
        return StringConcat.endWithInt(sbM, R.drawable.no_image_thumbnail_square_60, ")");
    }
}
