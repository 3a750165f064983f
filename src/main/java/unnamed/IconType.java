/*
 * Stateless value type that stands for a fixed set of four drawable resources, labelled default,
 * adult, profile and cpLogo.
 */
package unnamed;

import net.daum.android.daum.R;

public final class IconType {
    @Override
    public final boolean equals(Object other) {
        // Any two IconType instances are equal, because none holds data of its own.
        return this == other || other instanceof IconType;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from resource constants, so every instance hashes alike, which
        // matches equals.
        int result = HashCodes.combine(R.drawable.img_noimage_profile,
                HashCodes.combine(R.drawable.img_noimage_19plus, Integer.hashCode(R.drawable.img_noimage_default) * 31, 31), 31);
        return Integer.hashCode(R.drawable.ic_media_default) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendPair(R.drawable.img_noimage_default, R.drawable.img_noimage_19plus, "IconType(default=", ", adult=",
                ", profile=").append(R.drawable.img_noimage_profile).append(", cpLogo=")
                .append(R.drawable.ic_media_default).append(")").toString();
    }
}
