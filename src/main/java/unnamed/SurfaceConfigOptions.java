/*
 * Holds seven optional settings for an output surface, each of which may be null, one of them a
 * set of sensor pixel modes. It is a plain value: the fields are fixed at construction, equals and
 * hashCode cover every field, and toString prints all of them by name.
 */
package unnamed;

import java.util.Set;

public final class SurfaceConfigOptions {
    public final Long streamUseCase;
    public final Long streamUseHint;
    public final Integer surfaceGroupId;
    public final Integer timestampBase;
    public final Long dynamicRangeProfile;
    public final Integer mirrorMode;
    public final Set sensorPixelModes;

    /**
     * The Set is stored as passed, so equality and hashing follow its contents at the time of each
     * call.
     */
    public SurfaceConfigOptions(Long l, Long l2, Integer num, Integer num2, Long l3, Integer num3, Set set) {
        this.streamUseCase = l;
        this.streamUseHint = l2;
        this.surfaceGroupId = num;
        this.timestampBase = num2;
        this.dynamicRangeProfile = l3;
        this.mirrorMode = num3;
        this.sensorPixelModes = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any argument that is not a SurfaceConfigOptions, null included, gives false.
        if (!(obj instanceof SurfaceConfigOptions)) {
            return false;
        }
        SurfaceConfigOptions surfaceConfigOptions = (SurfaceConfigOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as different,
        // field by field.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.streamUseCase, surfaceConfigOptions.streamUseCase) && kotlin.jvm.internal.Intrinsics.areEqual(this.streamUseHint, surfaceConfigOptions.streamUseHint) && kotlin.jvm.internal.Intrinsics.areEqual(this.surfaceGroupId, surfaceConfigOptions.surfaceGroupId) && kotlin.jvm.internal.Intrinsics.areEqual(this.timestampBase, surfaceConfigOptions.timestampBase) && kotlin.jvm.internal.Intrinsics.areEqual(this.dynamicRangeProfile, surfaceConfigOptions.dynamicRangeProfile) && kotlin.jvm.internal.Intrinsics.areEqual(this.mirrorMode, surfaceConfigOptions.mirrorMode) && kotlin.jvm.internal.Intrinsics.areEqual(this.sensorPixelModes, surfaceConfigOptions.sensorPixelModes);
    }

    @Override
    public final int hashCode() {
        Long l = this.streamUseCase;
        // Each field's hash is added and then multiplied by 31, with null counting as 0; when all
        // seven fields are null the result is 0.
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.streamUseHint;
        int hash2 = (hash + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num = this.surfaceGroupId;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.timestampBase;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l3 = this.dynamicRangeProfile;
        int hash5 = (hash4 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Integer num3 = this.mirrorMode;
        int hash6 = (hash5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Set set = this.sensorPixelModes;
        return hash6 + (set != null ? set.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields that are null print as "null".
        return "SurfaceConfigOptions(streamUseCase=" + this.streamUseCase + ", streamUseHint=" + this.streamUseHint + ", surfaceGroupId=" + this.surfaceGroupId + ", timestampBase=" + this.timestampBase + ", dynamicRangeProfile=" + this.dynamicRangeProfile + ", mirrorMode=" + this.mirrorMode + ", sensorPixelModes=" + this.sensorPixelModes + ")";
    }
}
