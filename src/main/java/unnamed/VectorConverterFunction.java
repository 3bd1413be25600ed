/*
 * Single-argument converter whose byte mode selects one of many unrelated conversions. These cover
 * wrapping numbers and packed 64-bit pairs into vector types and back, converting rectangles,
 * following exception causes, building redacted replacement strings from regex matches, turning
 * escaped byte triples back into text, creating views from a Context and releasing a view's
 * attachment. Modes 19 to 25 cast the argument both to MatchResult and to ClassLinkData, and mode
 * 24 uses a mode 23 instance as the replacement function for escape sequences. Modes with no value
 * to return give UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;
import java.util.List;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.collections.CollectionsKt;

    public final class VectorConverterFunction implements OneArgFunction {
        public final byte mode;

        public VectorConverterFunction(byte b) {
            this.mode = b;
        }

        @Override
        public final Object invoke(Object obj) {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0:
                    return new FloatVector1(((Integer) obj).intValue());
                case 1:
                    // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                    return Integer.valueOf((int) ((FloatVector1) obj).value);
                case 2:
                    return new FloatVector1(((FloatState) obj).value);
                case 3:
                    return new FloatState(((FloatVector1) obj).value);
                case 4:
                    long j = ((PackedFloatPair) obj).packed;
                    return new Spec(PackedFloatPair.unpackFirst(j), PackedFloatPair.unpackSecond(j));
                case 5:
                    float f = ((Spec) obj).v1;
                    float f2 = ((Spec) obj).v2;
                    // The first float's raw bits go into the high 32 bits and the second's into
                    // the low 32. The 4294967295L mask stops sign extension: -1.0f has a negative
                    // int bit pattern, which would otherwise fill the high half with ones.
                    return new PackedFloatPair(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
                case 6:
                    long j2 = ((Float2Utils) obj).packed;
                    // Modes 6 to 9 use the same high and low layout for Float2Utils and
                    // OffsetMath; the right shift by 32 keeps only the first float's bits after
                    // the int cast.
                    return new Spec(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                case 7:
                    float f3 = ((Spec) obj).v1;
                    float f4 = ((Spec) obj).v2;
                    return new Float2Utils(((long) Float.floatToRawIntBits(f3) << 32) | (4294967295L & Float.floatToRawIntBits(f4)));
                case 8:
                    long j3 = ((OffsetMath) obj).packed;
                    return new Spec(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
                case 9:
                    float f5 = ((Spec) obj).v1;
                    float f6 = ((Spec) obj).v2;
                    return new OffsetMath(((long) Float.floatToRawIntBits(f5) << 32) | (4294967295L & Float.floatToRawIntBits(f6)));
                case 10:
                    long j4 = ((PackedColor) obj).packed;
                    // Here the halves are read as ints, not float bits, and widened to floats in
                    // Spec.
                    return new Spec((int) (j4 >> 32), (int) (j4 & 4294967295L));
                case 11:
                    float f7 = ((Spec) obj).v1;
                    // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, before the
                    // values are packed as two ints.
                    return new PackedColor((((long) Math.round(f7)) << 32) | (Math.round(((Spec) obj).v2) & 4294967295L));
                case 12:
                    long j5 = ((FloatCompare) obj).packed;
                    return new Spec((int) (j5 >> 32), (int) (j5 & 4294967295L));
                case 13:
                    // Negative results are clamped to 0 after rounding: -3.7 rounds to -4 and
                    // becomes 0, while 3.2 becomes 3.
                    return new FloatCompare(((long) Math.max(Math.round(((Spec) obj).v1), 0) << 32) | (Math.max(Math.round(((Spec) obj).v2), 0) & 4294967295L));
                case 14:
                    Rect2 rect2 = (Rect2) obj;
                    // Modes 14 and 15 map left, top, right and bottom to v1 through v4 and back,
                    // keeping that order.
                    return new FloatVector4(rect2.left, rect2.top, rect2.right, rect2.bottom);
                case 15:
                    FloatVector4 vector = (FloatVector4) obj;
                    return new Rect2(vector.v1, vector.v2, vector.v3, vector.v4);
                case 16:
                    return Float.valueOf(((FloatVector1) obj).value);
                case 17:
                    obj.getClass();
                    Throwable cause = ((Throwable) obj).getCause();
                    // Returns null when there is no cause or when the throwable names itself as
                    // its cause, so a caller walking the chain stops there.
                    if (cause == null || cause == obj) {
                        return null;
                    }
                    return cause;
                case 18:
                    ((Throwable) obj).getClass();
                    return "caused by ".concat(LogSanitizer.describe((Throwable) obj));
                case 19:
                    ((MatchResult) obj).getClass();
                    // Keeps capture group 1 and appends a fixed placeholder in place of the rest
                    // of the match.
                    return ((List) ((ClassLinkData) obj).groupValues()).get(1) + "< file>)";
                case 20: {
                    ((MatchResult) obj).getClass();
                    String value = ((ClassLinkData) obj).value();
                    // The whole value is the fallback when there is no slash, and an empty string
                    // is the suffix fallback when there is no dot.
                    String fileName = StringOps.substringAfterLast(value, '/', value);
                    String suffix = StringOps.substringAfterLast(fileName, '.', "");
                    String extension = null;
                    int length = suffix.length();
                    // The extension is kept only if it has 1 to 5 characters, all letters or
                    // digits. For example, "pdf" gives "<path>.pdf", "a-b" fails the character
                    // check and gives "<path>", and a 6-character suffix fails the length check.
                    if (1 <= length && length < 6) {
                        extension = suffix;
                        for (int i = 0; i < suffix.length(); i++) {
                            if (!Character.isLetterOrDigit(suffix.charAt(i))) {
                                extension = null;
                                break;
                            }
                        }
                    }
                    return "<path>".concat(extension != null ? ".".concat(extension) : "");
                }
                case 21:
                    ((MatchResult) obj).getClass();
                    // Keeps group 1 as the first format argument and replaces what follows with a
                    // label placeholder.
                    return "Format(" + ((List) ((ClassLinkData) obj).groupValues()).get(1) + ", <label>,";
                case 22:
                    ((MatchResult) obj).getClass();
                    // Keeps the name in group 1 and hides its value.
                    return ((List) ((ClassLinkData) obj).groupValues()).get(1) + "=<hidden>";
                case 23: {
                    ((MatchResult) obj).getClass();
                    String encoded = ((ClassLinkData) obj).value();
                    RangeChecks.checkWindow(3, 3);
                    int length = encoded.length();
                    // The capacity is length divided by 3, rounded up: 9 characters give 3 chunks,
                    // and 7 give 3 chunks with a 1-character last one.
                    ArrayList chunks = new ArrayList(length / 3 + (length % 3 == 0 ? 0 : 1));
                    int end;
                    for (int start = 0; start >= 0 && start < length; start = end) {
                        end = start + 3;
                        CharSequence chunk = encoded.subSequence(start, end >= 0 && end <= length ? end : length);
                        chunk.getClass();
                        chunks.add(chunk.toString());
                    }
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                    int size = chunks.size();
                    for (int index = 0; index < size; index++) {
                        // Each chunk drops its first character and parses the rest as hex. A
                        // 1-character chunk leaves an empty string, which Integer.parseInt rejects
                        // with NumberFormatException.
                        String strSubstring = ((String) chunks.get(index)).substring(1);
                        CharsKt.checkRadix(16);
                        // The byte cast keeps the low 8 bits, so a parsed 255 is stored as -1, and
                        // multi-byte UTF-8 sequences come back together in the final String.
                        arrayList.add(Byte.valueOf((byte) Integer.parseInt(strSubstring, 16)));
                    }
                    byte[] bytes = new byte[arrayList.size()];
                    int byteCount = arrayList.size();
                    for (int index = 0; index < byteCount; index++) {
                        bytes[index] = ((Number) arrayList.get(index)).byteValue();
                    }
                    return new String(bytes, Charsets.UTF_8);
                }
                case 24: {
                    ((MatchResult) obj).getClass();
                    ClassLinkData linkData = (ClassLinkData) obj;
                    Object scheme = ((List) linkData.groupValues()).get(1);
                    Set rules = LogSanitizer.RULES;
                    String host = (String) ((List) linkData.groupValues()).get(2);
                    // Escape sequences in the host part are decoded with mode 23 before the user
                    // part is removed.
                    String decoded = LogSanitizer.ESCAPE_PATTERN.replace(new VectorConverterFunction((byte) 23), host);
                    // Keeps only the text after the last '@', dropping any user info, and the
                    // whole path is replaced by a placeholder.
                    String withoutUser = StringOps.substringAfterLast(decoded, '@', decoded);
                    return scheme + "://" + withoutUser + "/<hidden>";
                }
                case 25: {
                    ((MatchResult) obj).getClass();
                    ClassLinkData linkData2 = (ClassLinkData) obj;
                    Object scheme = ((List) linkData2.groupValues()).get(1);
                    String host = (String) ((List) linkData2.groupValues()).get(2);
                    // Same as mode 24 except that the host is used without decoding escapes.
                    String withoutUser = StringOps.substringAfterLast(host, '@', host);
                    return scheme + "://" + withoutUser + "/<hidden>";
                }
                case 26:
                    return new SurfaceHostView((Context) obj);
                case 27:
                    return new AttachableView((Context) obj);
                case 28: {
                    AttachableView view = (AttachableView) obj;
                    AttachedState attachedState = view.getAttachedState();
                    if (attachedState != null) {
                        Attachment attachment = attachedState.attachment;
                        // The released flag makes the stop and cancel happen only once, even if
                        // this runs again for the same attachment.
                        if (attachment != null && !attachment.released) {
                            attachment.owner.stop();
                            attachment.observer.cancel();
                            attachment.released = true;
                        }
                    }
                    // The attached state is cleared whether or not an attachment was found.
                    view.setAttachedState(null);
                    return unit;
                }
                default:
                    // Only casts the argument, so a value that is not a LayoutTarget throws
                    // ClassCastException; nothing is converted.
                    LayoutTarget target = (LayoutTarget) obj;
                    return unit;
            }
        }
    }
