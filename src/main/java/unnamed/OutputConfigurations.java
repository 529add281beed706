/*
 * A value holder for an output list, two insertion-ordered maps and an optional postview output,
 * compared, hashed and printed by content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    /**
     * The collections are kept as passed, not copied, so later changes by the caller also change
     * equality and hash.
     */
    public final ArrayList all;
    public final LinkedHashMap deferred;
    public final LinkedHashMap outputSurfaceMap;
    public final SurfaceOutput postviewOutput;

    public OutputConfigurations(ArrayList arrayList, LinkedHashMap linkedHashMap, SurfaceOutput surfaceOutput, LinkedHashMap linkedHashMap2) {
        this.all = arrayList;
        this.deferred = linkedHashMap;
        this.postviewOutput = surfaceOutput;
        this.outputSurfaceMap = linkedHashMap2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputConfigurations)) {
            return false;
        }
        OutputConfigurations other = (OutputConfigurations) obj;
        // Only postviewOutput may be null, so only it goes through Checks.areEqual; the other
        // three fields are dereferenced directly. Map equality ignores insertion order.
        if (!this.all.equals(other.all) || !this.deferred.equals(other.deferred) || !Checks.areEqual(this.postviewOutput, other.postviewOutput) || !this.outputSurfaceMap.equals(other.outputSurfaceMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all, deferred, postview (0 when null) and outputSurfaceMap in that order with
        // multiplier 31; for example, hashes 1, 2, none and 3 give ((1*31+2)*31+0)*31+3 = 31716.
        int hashCode = (this.deferred.hashCode() + (this.all.hashCode() * 31)) * 31;
        SurfaceOutput surfaceOutput = this.postviewOutput;
        int postviewHash;
        if (surfaceOutput == null) {
            postviewHash = 0;
        } else {
            postviewHash = surfaceOutput.hashCode();
        }
        return this.outputSurfaceMap.hashCode() + ((hashCode + postviewHash) * 31);
    }

    @Override
    public final String toString() {
        return "OutputConfigurations(all=" + this.all + ", deferred=" + this.deferred + ", postviewOutput=" + this.postviewOutput + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
