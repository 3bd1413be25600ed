/*
 * Value holder for a group of output configurations: the full list, a deferred map, an optional
 * postview output and a map of output surfaces, all fixed in the constructor. Equality, hash and
 * string form cover all four fields, so two instances with equal contents compare equal and hash
 * alike. The constructor takes the deferred map second and the postview output third, which
 * differs from the field declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    public final ArrayList all;
    public final OutputConfig postviewOutput;
    public final LinkedHashMap deferred;
    public final LinkedHashMap outputSurfaceMap;

    public OutputConfigurations(ArrayList arrayList, LinkedHashMap linkedHashMap, OutputConfig outputConfig, LinkedHashMap surfaceMap) {
        super();
        this.all = arrayList;
        this.deferred = linkedHashMap;
        this.postviewOutput = outputConfig;
        this.outputSurfaceMap = surfaceMap;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OutputConfigurations)) {
            return false;
        }
        OutputConfigurations other = (OutputConfigurations) object;
        if (!this.all.equals(other.all)) {
            return false;
        }
        if (!this.deferred.equals(other.deferred)) {
            return false;
        }
        // postviewOutput is the one field the hash treats as possibly null, so it is compared
        // through EqualityUtils rather than by calling equals on it.
        if (!EqualityUtils.equal(this.postviewOutput, other.postviewOutput)) {
            return false;
        }
        if (!this.outputSurfaceMap.equals(other.outputSurfaceMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes with the usual 31-multiplier fold in the order all, deferred, postviewOutput,
        // outputSurfaceMap; a null postview contributes 0.
        final int i = this.all.hashCode() * 31;
        final int i2 = (this.deferred.hashCode() + i) * 31;
        final OutputConfig postview = this.postviewOutput;
        final int i3 = (i2 + (postview == null ? 0 : postview.hashCode())) * 31;
        return this.outputSurfaceMap.hashCode() + i3;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append("OutputConfigurations(all=").append(this.all).append(", deferred=").append(this.deferred).append(", postviewOutput=").append(this.postviewOutput).append(", outputSurfaceMap=").append(this.outputSurfaceMap).append(")").toString();
    }
}
