/*
 * Value type pairing a stream id with a SurfaceRef and the Session3 it belongs to, with equality,
 * hashing and a readable form defined over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredOutput {
    public final SurfaceRef deferrableSurface;
    public final Session3 graph;
    public final int streamId;

    public ConfiguredOutput(int i, SurfaceRef surfaceRef, Session3 session3) {
        this.streamId = i;
        this.deferrableSurface = surfaceRef;
        this.graph = session3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfiguredOutput)) {
            return false;
        }
        ConfiguredOutput configuredOutput = (ConfiguredOutput) obj;
        // The surface is compared with equals but the graph by reference, so two outputs match
        // only when they sit in the very same Session3 instance.
        return this.streamId == configuredOutput.streamId && Intrinsics.areEqual(this.deferrableSurface, configuredOutput.deferrableSurface) && this.graph == configuredOutput.graph;
    }

    @Override
    public final int hashCode() {
        return this.graph.hashCode() + ((this.deferrableSurface.hashCode() + (Integer.hashCode(this.streamId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfiguredOutput(streamId=");
        // The stream id is written through StreamIdFormat rather than as a raw int.
        sb.append(StreamIdFormat.format(this.streamId));
        sb.append(", deferrableSurface=");
        sb.append(this.deferrableSurface);
        sb.append(", graph=");
        sb.append(this.graph);
        sb.append(')');
        return sb.toString();
    }
}
