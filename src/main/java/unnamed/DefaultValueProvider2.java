/*
 * A zero-argument function whose result depends on the kind byte fixed at construction, so one
 * class stands in for many separate default-value or factory functions. Some kinds return
 * constants, some build a fresh object or state holder on every call, one reads the clock, and
 * several throw IllegalStateException with a "No local ..." message instead of returning. Any kind
 * not listed, including 6 and 7, falls through to building an icon Theme.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.clock.AppClock;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DefaultValueProvider2 implements Function0 {
    public final byte kind;

    public DefaultValueProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Returns a JavaScript function body as text; it uses names such as origin, path,
                // key, token, fields, type, studentId and password without defining them, so
                // whatever runs it must supply those.
                return "    const marked = () => {\n      if (location.origin !== origin || location.pathname !== path) return null;\n      const kept = Object.getOwnPropertyDescriptor(window, key);\n      if (!kept || kept.value !== token) return null;\n      const found = fields();\n      return found && found.secret ? found : null;\n    };\n    const before = marked();\n    if (!before || before.secret.value) return false;\n    if (!before.id.value) type(before.id, studentId);\n    const after = marked();\n    if (!after || after.id !== before.id || after.secret !== before.secret || after.form !== before.form) return false;\n    if (after.id.value !== studentId || after.secret.value) return false;\n    type(after.secret, password);\n    return true;";
            case 1:
                // Kinds 1 and 2 return boxed Integer values, not primitives, because invoke
                // returns Object.
                return 1;
            case 2:
                return 2400;
            case 3:
                return new Placeholder();
            case 4:
                return unitValue;
            case 5:
                // Each call makes a new state holder set to false, so callers never share one
                // holder.
                return ComposeHelpers2.createState(Boolean.FALSE);
            // Kinds 8, 11, 12 and 13 all give the same boxed zero float.
            case 8:
            case 11:
            case 12:
            case 13:
                return Float.valueOf(0.0f);
            case 9:
                // The time is read on each invoke, not at construction, so every call gets the
                // current epoch milliseconds from AppClock.
                return Long.valueOf(AppClock.INSTANCE.instant().toEpochMilli());
            case 10:
                return unitValue;
            case 14:
                return ComposeHelpers2.createState("");
            case 15:
                return Float.valueOf(1.0f);
            case 16:
                return unitValue;
            case 17:
                return new ShapeStyle((byte) 0);
            case 18:
                // Kinds 18 to 21 and 27 have no value to give and fail at once when invoked.
                throw new IllegalStateException("No local MarkdownTypography");
            case 19:
                throw new IllegalStateException("No local Padding");
            case 20:
                throw new IllegalStateException("No local MarkdownDimens");
            case 21:
                throw new IllegalStateException("No local ImageTransformer");
            case 22:
                return new ConstantEqualsObject();
            case 23:
                return ImageDefaults.IMAGE_WIDTH;
            case 24:
                return new SettingsWrapper(new SettingsBuilder2());
            case 25:
                return new StatelessKey();
            case 26:
                return CommonHelpers.buildDefaultTheme(8388607);
            case 27:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 28:
                return new SurfaceState();
            // Covers every byte value with no case above, negatives included; each call reads the
            // five icons again and wraps them in a new Theme.
            default:
                ImageVector imageVector = (ImageVector) IconLibrary.IconSmall.getValue();
                ImageVector imageVector2 = (ImageVector) IconLibrary.IconMedium.getValue();
                ImageVector imageVector3 = (ImageVector) IconLibrary.IconLarge.getValue();
                ImageVector imageVector4 = (ImageVector) IconLibrary.IconXLarge.getValue();
                ImageVector imageVector5 = (ImageVector) IconLibrary.IconHuge.getValue();
                return new Theme(imageVector, imageVector2, imageVector3, imageVector4, imageVector5);
        }
    }
}
