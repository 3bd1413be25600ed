/*
 * Converts a packed long color into hue, saturation and brightness when invoked, and pushes each
 * component into its own d13 holder through h. j80.c0 first turns the long into an Android int
 * color. Color.colorToHSV then fills a three-slot array with hue in degrees [0,360) and saturation
 * and value in [0,1].
 */
package unnamed;

import android.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ColorToHsvAction implements Function0 {
    public final long color;
    public final d13 hue;
    public final d13 saturation;
    public final d13 brightness;

    public ColorToHsvAction(long color, d13 hue, d13 saturation, d13 brightness) {
        this.color = color;
        this.hue = hue;
        this.saturation = saturation;
        this.brightness = brightness;
    }

    @Override
    public final Object invoke() {
        float[] hsv = new float[3];
        Color.colorToHSV(j80.c0(this.color), hsv);
        float h = hsv[0];
        this.hue.h(h);
        float s = hsv[1];
        this.saturation.h(s);
        float v = hsv[2];
        this.brightness.h(v);
        return Unit.INSTANCE;
    }
}
