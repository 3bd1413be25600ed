/*
 * Builds an Android ColorStateList from a color selector XML resource. createFromXml skips to the
 * first start tag and hands over to createFromXmlInner. createFromXmlInner reads each direct item
 * child into a color and a state spec, appending both to parallel growable arrays. An item's color
 * may come from a nested selector (its default color is used), may have its alpha scaled, and may
 * be retargeted to a requested CIE L* lightness by a search over CAM16 chroma and lightness. A
 * TypedValue is reused per thread through typedValueCache.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.landevia.app.tigerduck.fdroid.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, reused for every resources.getValue lookup instead of allocating
     * one per item.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Entry point for a parser positioned before the root element; the parser's attributes are
     * exposed as an AttributeSet so item attributes can be resolved against the resources or
     * theme.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        int next;
        while (true) {
            // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; anything else, such as
            // whitespace or comments, is skipped.
            next = xmlResourceParser.next();
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (next == 2) {
            return createFromXmlInner(resources, xmlResourceParser, attributeSetAsAttributeSet, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Expects the parser to sit on the root tag, which must be "selector"; any other root raises
     * XmlPullParserException with the parser's position.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String tagName = xmlPullParser.getName();
        if (!tagName.equals("selector")) {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + tagName);
        }
        // Depth of the selector's direct children, used to accept only item tags one level below
        // the selector and to detect the selector's own end tag.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Parallel arrays start at 20 entries: stateSpecs[i] holds the state set for colors[i].
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int type = xmlPullParser.next();
            if (type == 1) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // Type 3 is END_TAG; reaching an end tag above the item level means the selector has
            // closed.
            if (depth < innerDepth && type == 3) {
                break;
            }
            // Only item tags at the child level are read; deeper start tags and other names are
            // ignored.
            if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.COLOR_STATE_LIST_ITEM;
                TypedArray typedArray;
                // With a theme, attributes go through obtainStyledAttributes so theme attribute
                // references resolve; without one, only plain resource values are available.
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, itemAttrs);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                }
                // A resource id at attribute index 0 means the color refers to another resource,
                // which might be a plain color or a nested selector.
                int resourceId = typedArray.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue typedValue = typedValueCache.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        typedValueCache.set(typedValue);
                    }
                    resources.getValue(resourceId, typedValue, true);
                    int valueType = typedValue.type;
                    // Anything other than a plain color value may be a nested color state list
                    if (valueType < 28 || valueType > 31) {
                        try {
                            XmlResourceParser nestedParser = resources.getXml(resourceId);
                            try {
                                // The nested selector is parsed recursively and collapsed to its
                                // default color, with the same theme applied; the parser is closed
                                // even if parsing throws.
                                color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                            } finally {
                                nestedParser.close();
                            }
                        } catch (Exception e) {
                            // Any failure to open or parse the resource as XML falls back to
                            // reading attribute 0 as a plain color with the same fallback
                            // constant.
                            color = typedArray.getColor(0, -65281);
                        }
                    } else {
                        color = typedArray.getColor(0, -65281);
                    }
                } else {
                    color = typedArray.getColor(0, -65281);
                }
                float alphaMod;
                // Attribute index 1 wins over index 3 when both are set; without either, the alpha
                // multiplier stays 1.0 and leaves alpha unchanged.
                if (typedArray.hasValue(1)) {
                    alphaMod = typedArray.getFloat(1, 1.0f);
                } else if (typedArray.hasValue(3)) {
                    alphaMod = typedArray.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float lStar;
                // Index 2 is read only on API 31 and above, otherwise index 4; the default of -1
                // marks lStar as absent, because only values 0 to 100 count further down.
                if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(2)) {
                    lStar = typedArray.getFloat(2, -1.0f);
                } else {
                    lStar = typedArray.getFloat(4, -1.0f);
                }
                // The TypedArray is recycled here, once every value needed from it has been read.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except the color, alpha and lStar ones is treated as a state.
                // For example, state_pressed="true" and state_enabled="false" give the spec
                // [state_pressed, -state_enabled].
                for (int index = 0; index < attributeCount; index++) {
                    int attributeName = attributeSet.getAttributeNameResource(index);
                    if (attributeName != android.R.attr.color && attributeName != android.R.attr.alpha
                            && attributeName != R.attr.alpha && attributeName != R.attr.lStar) {
                        int nextStateCount = stateCount + 1;
                        // States set to false are stored negated
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeName = -attributeName;
                        }
                        stateSpec[stateCount] = attributeName;
                        stateCount = nextStateCount;
                    }
                }
                // Cuts the spec array, which was sized for all attributes, down to the stateCount
                // entries actually filled.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Scales the existing alpha with rounding and clamps it to 0..255; for
                    // example, alpha 255 with alphaMod 0.5 gives (int)(127.5 + 0.5) = 128. With
                    // only lStar set, alphaMod is 1.0 and the original alpha is kept.
                    int alpha = (int) (Color.alpha(color) * alphaMod + 0.5f);
                    int clampedAlpha;
                    if (alpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = 255;
                        if (alpha <= 255) {
                            clampedAlpha = alpha;
                        }
                    }
                    adjustLStar:
                    {
                        if (hasLStar) {
                            Cam16Color cam = Cam16Color.fromArgb(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                            // The search runs only for colors with chroma of at least 1 and a
                            // rounded L* strictly between 0 and 100; otherwise the color comes
                            // straight from argbFromLStar.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                float lowChroma = 0.0f;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                Cam16Color best = null;
                                // Binary search on chroma, with a nested binary search on lightness
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float lowestDelta = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float lowestDistance = 1000.0f;
                                    Cam16Color candidate = null;
                                    // Inner bisection over CAM16 lightness J in [0, 100] stops
                                    // once the interval is no wider than 0.01 or an exact match is
                                    // found.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = (high - low) / 2.0f + low;
                                        int argb = Cam16Color.fromLightnessChromaHue(mid, midChroma, clampedHue).toArgb(ColorViewingConditions.DEFAULT);
                                        float red = ColorSpaceMath.linearize(Color.red(argb));
                                        float green = ColorSpaceMath.linearize(Color.green(argb));
                                        float blue = ColorSpaceMath.linearize(Color.blue(argb));
                                        // Relative luminance Y is the second row of the
                                        // sRGB-to-XYZ matrix applied to the linearized channels,
                                        // scaled to 0..1. L* then follows the CIELAB formula:
                                        // linear slope 903.2963 below 0.008856452, otherwise 116 *
                                        // cbrt(Y) - 16.
                                        float[] row = ColorSpaceMath.SRGB_TO_XYZ[1];
                                        float redPart = red * row[0];
                                        float redGreenPart = green * row[1] + redPart;
                                        float y = (blue * row[2] + redGreenPart) / 100.0f;
                                        float foundLStar;
                                        if (y <= 0.008856452f) {
                                            foundLStar = y * 903.2963f;
                                        } else {
                                            foundLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float delta = Math.abs(lStar - foundLStar);
                                        // A sample within 0.2 of the target L* is kept only if its
                                        // hue has not drifted. Drift is the CAM16-UCS distance
                                        // between the sample and the same J and chroma at the
                                        // requested hue, mapped as 1.41 * d^0.63, and must be at
                                        // most 1. The latest qualifying sample is the one kept.
                                        if (delta < 0.2f) {
                                            Cam16Color found = Cam16Color.fromArgb(argb);
                                            Cam16Color target = Cam16Color.fromLightnessChromaHue(found.lightness, found.chroma, clampedHue);
                                            float deltaJ = found.ucsJ - target.ucsJ;
                                            float deltaA = found.ucsA - target.ucsA;
                                            float deltaB = found.ucsB - target.ucsB;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                lowestDistance = distance;
                                                lowestDelta = delta;
                                                candidate = found;
                                            }
                                        }
                                        if (lowestDelta == 0.0f && lowestDistance == 0.0f) {
                                            break;
                                        }
                                        // Higher J gives higher L*, so a sample that is too dark
                                        // raises the lower bound and one too light lowers the
                                        // upper bound.
                                        if (foundLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // On the first pass the original chroma is tried; a hit there
                                    // is used at once and skips the rest of the search. Otherwise
                                    // the search continues at half the chroma.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toArgb(conditions);
                                            break adjustLStar;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // A miss means the chroma tried is too high, so it becomes
                                        // the new upper bound; a hit is remembered as best and
                                        // raises the lower bound, so the highest workable chroma
                                        // is approached.
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // When no chroma below the original gave an acceptable sample, the
                                // color falls back to argbFromLStar for the requested lightness.
                                if (best == null) {
                                    color = ColorSpaceMath.argbFromLStar(lStar);
                                } else {
                                    color = best.toArgb(conditions);
                                }
                            } else {
                                color = ColorSpaceMath.argbFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB bits of the (possibly adjusted) color and replaces its alpha
                    // byte with the clamped alpha.
                    color = 0xffffff & color | clampedAlpha << 24;
                }
                int newCount = count + 1;
                int grownSize = 8;
                // Growth goes to 8 slots when count is at most 4, else to twice count; with the
                // initial capacity of 20, the first growth happens at the 21st item and gives 40
                // slots.
                if (newCount > colors.length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // The grown array keeps the int[] component type of the original, so the final
                    // copy into int[][] succeeds.
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        grownSize = count * 2;
                    }
                    Object[] grownStateSpecs = (Object[]) Array.newInstance(componentType, grownSize);
                    System.arraycopy(stateSpecs, 0, grownStateSpecs, 0, count);
                    stateSpecs = grownStateSpecs;
                }
                stateSpecs[count] = trimmedStateSpec;
                count = newCount;
            }
        }
        // Copies into exact-sized arrays for the ColorStateList constructor; a selector without
        // items yields an empty list.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
