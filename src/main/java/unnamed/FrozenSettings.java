/*
 * Freezes the eleven values of a SettingsBuilder into final fields and can turn them back into a
 * fresh builder for editing. Because the constructor and toBuilder copy the same eleven fields,
 * new FrozenSettings(s.toBuilder()) equals s. Two snapshots are equal only when they are of
 * exactly this class and every value matches.
 */
package unnamed;

import java.util.Objects;

// Immutable snapshot of a SettingsBuilder; toBuilder() returns an editable copy.
public final class FrozenSettings {
    public final int first;
    public final int second;
    public final int third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int fourth;
    public final Mode mode;
    public final int fifth;
    public final int sixth;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    /**
     * Copies each value once; later changes to the builder's fields do not reach this object,
     * though mode is shared by reference.
     */
    public FrozenSettings(SettingsBuilder builder) {
        super();
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.fourth = builder.fourth;
        this.mode = builder.mode;
        this.fifth = builder.fifth;
        this.sixth = builder.sixth;
        this.thirdFlag = builder.thirdFlag;
        this.fourthFlag = builder.fourthFlag;
    }

    /**
     * Each call returns a new builder, so edits to it leave this snapshot and any other builder
     * untouched. A field added to the class must be copied both here and in the constructor, or a
     * round trip will lose it.
     */
    public final SettingsBuilder toBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.first = this.first;
        builder.second = this.second;
        builder.third = this.third;
        builder.firstFlag = this.firstFlag;
        builder.secondFlag = this.secondFlag;
        builder.fourth = this.fourth;
        builder.mode = this.mode;
        builder.fifth = this.fifth;
        builder.sixth = this.sixth;
        builder.thirdFlag = this.thirdFlag;
        builder.fourthFlag = this.fourthFlag;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Comparing getClass rather than using instanceof means null or any other class yields
            // false.
            if(other == null || FrozenSettings.class != other.getClass()) {
                return false;
            }

            if(this.first != ((FrozenSettings)other).first) {
                return false;
            }

            if(this.second != ((FrozenSettings)other).second) {
                return false;
            }

            if(this.third != ((FrozenSettings)other).third) {
                return false;
            }

            if(this.firstFlag != ((FrozenSettings)other).firstFlag) {
                return false;
            }

            if(this.secondFlag != ((FrozenSettings)other).secondFlag) {
                return false;
            }

            if(this.fourth != ((FrozenSettings)other).fourth) {
                return false;
            }

            if(this.fifth != ((FrozenSettings)other).fifth) {
                return false;
            }

            if(this.sixth != ((FrozenSettings)other).sixth) {
                return false;
            }

            if(this.thirdFlag != ((FrozenSettings)other).thirdFlag) {
                return false;
            }

            if(this.fourthFlag != ((FrozenSettings)other).fourthFlag) {
                return false;
            }

            // mode is compared last, after the primitive checks, and its equals is called
            // directly, so mode is expected to be non-null.
            return this.mode.equals(((FrozenSettings)other).mode);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes all eleven values through Objects.hash; thirdFlag and fourthFlag are listed in
        // the opposite order to the field list, which changes the number produced but not its
        // agreement with equals.
        return Objects.hash(new Object[]{Integer.valueOf(this.first), Integer.valueOf(this.second), Integer.valueOf(this.third), Boolean.valueOf(this.firstFlag), Boolean.valueOf(this.secondFlag), Integer.valueOf(this.fourth), this.mode, Integer.valueOf(this.fifth), Integer.valueOf(this.sixth), Boolean.valueOf(this.fourthFlag), Boolean.valueOf(this.thirdFlag)});
    }
}
