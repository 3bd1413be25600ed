/*
 * Converts a k0 mesh into render-ready buffers. It wraps the mesh's vertex and normal float arrays
 * in FloatBuffers, counts vertices as three floats each, and maps the mesh's c code to a primitive
 * type byte.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final FloatBuffer normalBuffer;
    public final byte primitiveType;
    public final int vertexCount;
    public final FloatBuffer vertexBuffer;

    public MeshBuffers(k0 mesh) {
        float[] fArr = (float[]) mesh.d;
        // Integer division drops any trailing floats. For example, 10 floats give 3 vertices.
        this.vertexCount = fArr.length / 3;
        this.vertexBuffer = ComposeSupport.toFloatBuffer(fArr);
        this.normalBuffer = ComposeSupport.toFloatBuffer((float[]) mesh.e);
        int i = mesh.c;
        // c of 1 gives 5, c of 2 gives 6, and any other value, including 0, gives 4.
        if (i != 1) {
            if (i != 2) {
                this.primitiveType = (byte) 4;
                return;
            } else {
                this.primitiveType = (byte) 6;
                return;
            }
        }
        this.primitiveType = (byte) 5;
    }
}
