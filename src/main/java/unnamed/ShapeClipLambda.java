/*
 * Clip callback that rounds the outline with a corner of half the canvas's packed width, then
 * passes shape, clip flag, outline and a ShapeOffset around offset to drawWith.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShapeClipLambda implements Function1 {

    public final long offset;
    public final Function0 shape;
    public final boolean clip;

    public ShapeClipLambda(long j, Function0 function0, boolean z10) {
        this.offset = j;
        this.shape = function0;
        this.clip = z10;
    }

    @Override
    public final Object invoke(Object obj) {
        ClipScope clipScope = (ClipScope) obj;
        // Half of the packed width.
        float corner = Float.intBitsToFloat((int) (clipScope.canvas.packedSize() >> 32)) / 2;
        AvatarImage avatarImage = Deadlines.roundOutline(clipScope, corner);
        // The constant 5 is passed to ShapeOffset as given, alongside offset.
        ShapeOffset shapeOffset = new ShapeOffset(5, this.offset);
        return clipScope.drawWith(new TaskActionLambda(this.shape, this.clip, avatarImage, shapeOffset, (byte) 0));
    }
}
