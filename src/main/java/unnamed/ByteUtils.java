package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/** Static helpers; readScale reads a display scale the user set. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static float readScale(Context context, LocaleOption option) {
        return option.read(context);
    }

    /**
     * One half of a class-table widget block that two courses share, as a bitmap of width x height
     * pixels: the block is cut along its diagonal from the top-left to the bottom-right corner; side
     * A is the upper-right triangle (the first course, labelled at the top end), side B the
     * lower-left one (the second course, labelled at the bottom start). Each half covers only the
     * rows of its course (offset and span out of the block's length) and is filled with its colour
     * (packed ARGB), with corners rounded by 4 scaled pixels.
     */
    public static Bitmap renderBitmap(int width, int height, float scale, SplitBlock block, BinaryChoice side, long color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int length = block.length < 1 ? 1 : block.length;
        int offset = side == BinaryChoice.A ? block.leftBody : block.rightBody;
        int span = side == BinaryChoice.A ? block.leftTail : block.rightTail;
        float top = height * (float) offset / length;
        float bottom = height * (float) Math.min(offset + span, length) / length;
        Path triangle = new Path();
        if (side == BinaryChoice.A) {
            triangle.moveTo(0.0F, 0.0F);
            triangle.lineTo(width, 0.0F);
            triangle.lineTo(width, height);
        } else {
            triangle.moveTo(0.0F, 0.0F);
            triangle.lineTo(width, height);
            triangle.lineTo(0.0F, height);
        }
        triangle.close();
        float radius = 4.0F * scale;
        Path rows = new Path();
        rows.addRoundRect(new RectF(0.0F, top, width, bottom), radius, radius, Path.Direction.CW);
        triangle.op(rows, Path.Op.INTERSECT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.toArgb(color));
        canvas.drawPath(triangle, paint);
        return bitmap;
    }
}
