/*
 * Implements many small one-argument functions in one class, each picked by an integer kind fixed
 * at construction. Kinds 0 to 13 rebuild text-style values from saved forms: a List is read
 * position by position, each field is restored through its saver in TextSavers or ComposeHelpers2,
 * and the parts are fed to a constructor; the single-value kinds wrap an Integer, Float or String.
 * The other kinds build digit transition animations, negate offsets, read list-entry keys, set
 * semantics properties, pack or unpack points, test for null or format a byte as hex. Kinds 15 to
 * 17 are created by kind 14 itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoMapper implements Function1 {
    /**
     * Chosen once; invoke switches on it, and any value outside 0 to 28 takes the default branch.
     */
    public final int kind;

    public ProtoMapper(int typeId) {
        kind = typeId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Returned by the kinds that act only for their side effect.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List parts = (List) arg;
                Object defaultSpec = LineHeightSpec.DEFAULT;
                // Saved layout: position 0 is alignment, 1 is trim and 2 is mode. Each entry is
                // restored through its saver and unwrapped to a primitive, so all three must be
                // present.
                Object alignmentValue = parts.get(0);
                float defaultRatio = LineAlignment.DEFAULT;
                ValueSaver alignmentSaver = TextSavers.ALIGNMENT_SAVER;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(alignmentValue, absent);
                // Here only a null entry skips the saver; a Boolean.FALSE entry would be handed to
                // the saver's restore function.
                LineAlignment alignment = alignmentValue != null
                        ? (LineAlignment) alignmentSaver.restore.invoke(alignmentValue)
                        : null;
                float ratio = alignment.ratio;
                Object trimValue = parts.get(1);
                ValueSaver trimSaver = TextSavers.TRIM_SAVER;
                Intrinsics.areEqual(trimValue, absent);
                LineTrim trim = trimValue != null ? (LineTrim) trimSaver.restore.invoke(trimValue) : null;
                int trimCode = trim.value;
                Object modeValue = parts.get(2);
                ValueSaver modeSaver = TextSavers.MODE_SAVER;
                Intrinsics.areEqual(modeValue, absent);
                LineMode mode = modeValue != null ? (LineMode) modeSaver.restore.invoke(modeValue) : null;
                int modeCode = mode.value;
                return new LineHeightSpec(ratio, trimCode, modeCode);
            }

            case 1: {
                float ratio = (Float) arg;
                // LineAlignment.check runs before construction, so a ratio it rejects never
                // produces an instance.
                LineAlignment.check(ratio);
                return new LineAlignment(ratio);
            }

            case 2:
                // Kinds 2, 4, 10, 11 and 13 each unbox one Integer into a wrapper; a null argument
                // throws NullPointerException on unboxing.
                return new LineTrim(((Integer) arg).intValue());

            case 3: {
                // Saved layout: 0 is the annotation kind, 1 the saved item, 2 the start, 3 the end
                // and 4 the tag. Start, end and tag are read before dispatch, so they must be
                // valid for every kind, and a null tag throws from requireNonNull.
                List parts = (List) arg;
                AnnotationKind annotationKind = (AnnotationKind) parts.get(0);
                int start = ((Integer) parts.get(2)).intValue();
                int end = ((Integer) parts.get(3)).intValue();
                String tag = Objects.requireNonNull((String) parts.get(4));
                AnnotatedRange range;
                // The kind's ordinal picks the saver for position 1. Example: ordinal 2 with parts
                // [kind, saved, 3, 7, "t"] gives a range from 3 to 7 that holds the UrlTag
                // restored by URL_TAG_SAVER, tagged "t".
                switch (annotationKind.ordinal()) {
                    case 0: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.PARAGRAPH_SAVER;
                        // Boolean.FALSE and null both mean absent and yield null, which
                        // requireNonNull then rejects, so ordinals 0 to 5 need a saved item.
                        ParagraphSpec item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (ParagraphSpec) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 1: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.SPAN_SAVER;
                        TextDelegate item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (TextDelegate) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 2: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.URL_TAG_SAVER;
                        UrlTag item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (UrlTag) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 3: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.VERBATIM_TAG_SAVER;
                        VerbatimTag item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (VerbatimTag) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 4: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.URL_LINK_SAVER;
                        UrlLink item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (UrlLink) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 5: {
                        Object value = parts.get(1);
                        SaverHolder saver = TextSavers.CLICKABLE_LINK_SAVER;
                        ClickableLink item = Intrinsics.areEqual(value, Boolean.FALSE) || value == null
                                ? null
                                : (ClickableLink) ((Function1) saver.restore).invoke(value);
                        range = new AnnotatedRange(start, end, Objects.requireNonNull(item), tag);
                        break;
                    }
                    case 6: {
                        // Ordinal 6 stores its item as a plain String, which is wrapped directly
                        // without a saver.
                        String text = Objects.requireNonNull((String) parts.get(1));
                        range = new AnnotatedRange(start, end, new StringTag(text), tag);
                        break;
                    }
                    default:
                        // Ordinals past 6 are reported through Failures.noMatchingBranch; if that
                        // call returns, the result is null.
                        Failures.noMatchingBranch();
                        range = null;
                        break;
                }
                return range;
            }

            case 4:
                return new LineMode(((Integer) arg).intValue());

            case 5:
                // Kinds 5 and 6 wrap a String and reject null through requireNonNull.
                return new UrlTag(Objects.requireNonNull((String) arg));

            case 6:
                return new VerbatimTag(Objects.requireNonNull((String) arg));

            case 7: {
                List parts = (List) arg;
                Boolean absent = Boolean.FALSE;
                // Saved paragraph layout: 0 text alignment, 1 direction, 2 line height, 3 indent,
                // 4 platform style, 5 line-height style, 6 line break, 7 hyphens, 8 motion.
                Object alignValue = parts.get(0);
                ValueSaver alignSaver = TextSavers.TEXT_ALIGN_SAVER;
                Intrinsics.areEqual(alignValue, absent);
                TextAlignment textAlign = alignValue != null
                        ? (TextAlignment) alignSaver.restore.invoke(alignValue)
                        : null;
                // Alignment, direction, line height, line break and hyphens are unwrapped to
                // primitives, so those positions must hold a real saved value. Indent, platform
                // style, line-height style and motion may come back null and are passed on as
                // null.
                int alignCode = textAlign.value;
                Object directionValue = parts.get(1);
                ValueSaver directionSaver = TextSavers.DIRECTION_SAVER;
                Intrinsics.areEqual(directionValue, absent);
                WritingDirection direction = directionValue != null
                        ? (WritingDirection) directionSaver.restore.invoke(directionValue)
                        : null;
                int directionCode = direction.value;
                Object lineHeightValue = parts.get(2);
                TextSizeKind[] sizeKinds = TextSize.KINDS;
                ValueSaver sizeSaver = TextSavers.TEXT_SIZE_SAVER;
                Intrinsics.areEqual(lineHeightValue, absent);
                TextSize lineHeight = lineHeightValue != null
                        ? (TextSize) sizeSaver.restore.invoke(lineHeightValue)
                        : null;
                long lineHeightPacked = lineHeight.packed;
                Object indentValue = parts.get(3);
                IndentSpec defaultIndent = IndentSpec.DEFAULT;
                SaverHolder indentSaver = TextSavers.INDENT_SAVER;
                // For these fields Boolean.FALSE counts as absent, like null, so the saver only
                // ever sees a real saved value.
                IndentSpec indent = Intrinsics.areEqual(indentValue, absent) || indentValue == null
                        ? null
                        : (IndentSpec) ((Function1) indentSaver.restore).invoke(indentValue);
                Object platformValue = parts.get(4);
                SaverHolder platformSaver = ComposeHelpers2.PLATFORM_PARAGRAPH_SAVER;
                PlatformParagraphSpec platformStyle = Intrinsics.areEqual(platformValue, absent) || platformValue == null
                        ? null
                        : (PlatformParagraphSpec) ((Function1) platformSaver.restore).invoke(platformValue);
                Object lineHeightStyleValue = parts.get(5);
                LineHeightSpec defaultLineHeightStyle = LineHeightSpec.DEFAULT;
                SaverHolder lineHeightStyleSaver = TextSavers.LINE_HEIGHT_STYLE_SAVER;
                LineHeightSpec lineHeightStyle = Intrinsics.areEqual(lineHeightStyleValue, absent) || lineHeightStyleValue == null
                        ? null
                        : (LineHeightSpec) ((Function1) lineHeightStyleSaver.restore).invoke(lineHeightStyleValue);
                Object lineBreakValue = parts.get(6);
                SaverHolder lineBreakSaver = ComposeHelpers2.LINE_BREAK_SAVER;
                LineBreaking lineBreak;
                if (Intrinsics.areEqual(lineBreakValue, absent) || lineBreakValue == null) {
                    lineBreak = null;
                } else {
                    lineBreak = (LineBreaking) ((Function1) lineBreakSaver.restore).invoke(lineBreakValue);
                }
                int lineBreakCode = lineBreak.value;
                Object hyphensValue = parts.get(7);
                ValueSaver hyphensSaver = TextSavers.HYPHENS_SAVER;
                Intrinsics.areEqual(hyphensValue, absent);
                HyphenMode hyphens = hyphensValue != null
                        ? (HyphenMode) hyphensSaver.restore.invoke(hyphensValue)
                        : null;
                int hyphensCode = hyphens.value;
                Object motionValue = parts.get(8);
                SaverHolder motionSaver = ComposeHelpers2.MOTION_SAVER;
                MotionSpec motion;
                if (Intrinsics.areEqual(motionValue, absent) || motionValue == null) {
                    motion = null;
                } else {
                    motion = (MotionSpec) ((Function1) motionSaver.restore).invoke(motionValue);
                }
                // Arguments follow the saved list's order one to one.
                return new ParagraphSpec(alignCode, directionCode, lineHeightPacked, indent, platformStyle,
                        lineHeightStyle, lineBreakCode, hyphensCode, motion);
            }

            case 8: {
                List fields = (List) arg;
                // Saved span layout: 0 color, 1 font size, 2 weight, 3 slant, 4 synthesis, 6
                // feature settings, 7 letter spacing, 8 baseline, 9 transform, 10 locales, 11
                // background, 12 decoration, 13 shadow. Position 5 is not read, and the matching
                // constructor argument is null.
                Object colorValue = fields.get(0);
                int colorMarker = PackedColor.MARKER;
                Boolean absent = Boolean.FALSE;
                Intrinsics.areEqual(colorValue, absent);
                PackedColor color;
                // A color entry of Boolean.FALSE becomes PackedColor.UNSPECIFIED, and an Integer
                // is taken as ARGB through ColorMath.fromArgb. A null entry leaves no color to
                // unwrap, so position 0 must be present.
                if (colorValue != null) {
                    if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
                        color = new PackedColor(PackedColor.UNSPECIFIED);
                    } else {
                        color = new PackedColor(ColorMath.fromArgb((Integer) colorValue));
                    }
                } else {
                    color = null;
                }
                long textColor = color.value;
                Object fontSizeValue = fields.get(1);
                TextSizeKind[] sizeKinds = TextSize.KINDS;
                Function1 sizeRestore = TextSavers.TEXT_SIZE_SAVER.restore;
                Intrinsics.areEqual(fontSizeValue, absent);
                // Font size and letter spacing share one restore function and are read as packed
                // longs, so positions 1 and 7 must restore to a non-null TextSize.
                TextSize fontSize = fontSizeValue != null ? (TextSize) sizeRestore.invoke(fontSizeValue) : null;
                long fontSizePacked = fontSize.packed;
                Object weightValue = fields.get(2);
                FontWeight defaultWeight = FontWeight.DEFAULT;
                SaverHolder weightSaver = TextSavers.FONT_WEIGHT_SAVER;
                FontWeight weight = Intrinsics.areEqual(weightValue, absent) || weightValue == null
                        ? null
                        : (FontWeight) ((Function1) weightSaver.restore).invoke(weightValue);
                Object slantValue = fields.get(3);
                SaverHolder slantSaver = TextSavers.FONT_SLANT_SAVER;
                FontSlant slant = Intrinsics.areEqual(slantValue, absent) || slantValue == null
                        ? null
                        : (FontSlant) ((Function1) slantSaver.restore).invoke(slantValue);
                Object synthesisValue = fields.get(4);
                SaverHolder synthesisSaver = TextSavers.SYNTHESIS_SAVER;
                SynthesisMode synthesis = Intrinsics.areEqual(synthesisValue, absent) || synthesisValue == null
                        ? null
                        : (SynthesisMode) ((Function1) synthesisSaver.restore).invoke(synthesisValue);
                Object featureValue = fields.get(6);
                // Feature settings are stored as a plain String or null and need no saver.
                String featureSettings = featureValue != null ? (String) featureValue : null;
                Object spacingValue = fields.get(7);
                Intrinsics.areEqual(spacingValue, absent);
                TextSize letterSpacing = spacingValue != null ? (TextSize) sizeRestore.invoke(spacingValue) : null;
                long letterSpacingPacked = letterSpacing.packed;
                Object baselineValue = fields.get(8);
                SaverHolder baselineSaver = TextSavers.BASELINE_SAVER;
                BaselineOffset baseline = Intrinsics.areEqual(baselineValue, absent) || baselineValue == null
                        ? null
                        : (BaselineOffset) ((Function1) baselineSaver.restore).invoke(baselineValue);
                Object transformValue = fields.get(9);
                SaverHolder transformSaver = TextSavers.TRANSFORM_SAVER;
                GeometricTransform transform = Intrinsics.areEqual(transformValue, absent) || transformValue == null
                        ? null
                        : (GeometricTransform) ((Function1) transformSaver.restore).invoke(transformValue);
                Object localeValue = fields.get(10);
                LocaleSet defaultLocales = LocaleSet.DEFAULT;
                SaverHolder localeSaver = TextSavers.LOCALE_SAVER;
                LocaleSet locales = Intrinsics.areEqual(localeValue, absent) || localeValue == null
                        ? null
                        : (LocaleSet) ((Function1) localeSaver.restore).invoke(localeValue);
                Object backgroundValue = fields.get(11);
                Intrinsics.areEqual(backgroundValue, absent);
                PackedColor background;
                // Background follows the same rules as the text color at position 0.
                if (backgroundValue != null) {
                    if (Intrinsics.areEqual(backgroundValue, Boolean.FALSE)) {
                        background = new PackedColor(PackedColor.UNSPECIFIED);
                    } else {
                        background = new PackedColor(ColorMath.fromArgb((Integer) backgroundValue));
                    }
                } else {
                    background = null;
                }
                long backgroundColor = background.value;
                Object decorationValue = fields.get(12);
                SaverHolder decorationSaver = TextSavers.DECORATION_SAVER;
                ColorHolder decoration = Intrinsics.areEqual(decorationValue, absent) || decorationValue == null
                        ? null
                        : (ColorHolder) ((Function1) decorationSaver.restore).invoke(decorationValue);
                Object shadowValue = fields.get(13);
                FontHolder defaultShadow = FontHolder.DEFAULT;
                SaverHolder shadowSaver = TextSavers.SHADOW_SAVER;
                FontHolder shadow = Intrinsics.areEqual(shadowValue, absent) || shadowValue == null
                        ? null
                        : (FontHolder) ((Function1) shadowSaver.restore).invoke(shadowValue);
                return new TextDelegate(
                        textColor,
                        fontSizePacked,
                        weight,
                        slant,
                        synthesis,
                        null,
                        featureSettings,
                        letterSpacingPacked,
                        baseline,
                        transform,
                        locales,
                        backgroundColor,
                        decoration,
                        shadow,
                        49184
                );
            }

            case 9: {
                List values = (List) arg;
                // Saved layout: 0 is the enabled flag and 1 the emoji match. The flag is unboxed,
                // so it must be a Boolean, and the match must restore to non-null because its
                // value is read.
                boolean enabled = (Boolean) values.get(0);
                Object matchValue = values.get(1);
                SaverHolder matchSaver = ComposeHelpers2.EMOJI_MATCH_SAVER;
                EmojiSupportMatch match = null;
                if (!Intrinsics.areEqual(matchValue, Boolean.FALSE) && matchValue != null) {
                    match = (EmojiSupportMatch) ((Function1) matchSaver.restore).invoke(matchValue);
                }
                return new PlatformParagraphSpec(match.value, enabled);
            }

            case 10:
                return new EmojiSupportMatch(((Integer) arg).intValue());

            case 11:
                return new LineBreaking(((Integer) arg).intValue());

            case 12: {
                List values = (List) arg;
                // Saved layout: 0 is the motion mode and 1 the enabled flag, the reverse of kind
                // 9's order. The mode must be present because its value is unwrapped.
                Object modeValue = values.get(0);
                SaverHolder modeSaver = ComposeHelpers2.MOTION_MODE_SAVER;
                MotionMode mode;
                if (Intrinsics.areEqual(modeValue, Boolean.FALSE) || modeValue == null) {
                    mode = null;
                } else {
                    mode = (MotionMode) ((Function1) modeSaver.restore).invoke(modeValue);
                }
                int modeCode = mode.value;
                boolean enabled = (Boolean) values.get(1);
                return new MotionSpec(modeCode, enabled);
            }

            case 13:
                return new MotionMode(((Integer) arg).intValue());

            case 14: {
                // Takes a closed range of two chars, such as '3'..'7', and combines an enter
                // transition with an exit transition, each being a slide plus a fade on the same
                // timing.
                ClosedBounds bounds = (CharBounds) arg;
                // Character.digit returns -1 for a char that is not a decimal digit, and that -1
                // is turned into null here.
                int lowerDigit = Character.digit((int) ((Character) bounds.getStart()).charValue(), 10);
                Integer lower = lowerDigit;
                if (lowerDigit < 0) {
                    lower = null;
                }
                int upperDigit = Character.digit((int) ((Character) bounds.getEndInclusive()).charValue(), 10);
                Integer upper = upperDigit;
                if (upperDigit < 0) {
                    upper = null;
                }

                // Reversed only when both ends are digits and the end is smaller: '7'..'3' is
                // reversed, while '3'..'7' and 'a'..'3' are not. Forward pairs kind 15 sliding in
                // with kind 16 sliding out; reversed pairs kind 17 in with kind 15 out.
                boolean reversed = (lower != null && upper != null && upper.intValue() < lower.intValue());

                // slide direction follows the order of the two digits
                return !reversed ?
                        ModifierFactory.combine(TransitionFactory.slideInBy(AnimationSpecs.timed(320, 6, null), new ProtoMapper(15)).plus(TransitionFactory.fadeInWith(AnimationSpecs.timed(320, 6, null), 2)),
                                TransitionFactory.slideOutBy(AnimationSpecs.timed(320, 6, null), new ProtoMapper(16)).plus(TransitionFactory.fadeOutWith(AnimationSpecs.timed(320, 6, null), 2))) :
                        ModifierFactory.combine(TransitionFactory.slideInBy(AnimationSpecs.timed(320, 6, null), new ProtoMapper(17)).plus(TransitionFactory.fadeInWith(AnimationSpecs.timed(320, 6, null), 2)),
                                TransitionFactory.slideOutBy(AnimationSpecs.timed(320, 6, null), new ProtoMapper(15)).plus(TransitionFactory.fadeOutWith(AnimationSpecs.timed(320, 6, null), 2)));
            }
            // Kind 15 returns the offset unchanged, and kinds 16 and 17 negate it, so 40 becomes
            // -40; Integer.MIN_VALUE negates to itself through overflow.
            case 15: {
                Integer value = (Integer) arg;
                value.intValue();
                return value;
            }
            case 16:
                return -((Integer) arg).intValue();
            case 17:
                return -((Integer) arg).intValue();
            case 18:
                // Kinds 18 and 19 read an IndexedEntry: kind 18 returns its key and kind 19 the
                // type of its content.
                return ((IndexedEntry) arg).key;
            case 19:
                return ((IndexedEntry) arg).content.getType();
            case 20:
                return new IntKey(((Integer) arg).intValue());
            case 21:
                // Kinds 21, 27 and 28 set a semantics role on the receiver, 3 for kind 21 and 0
                // for the other two, and return Unit.
                SemanticsHelpers.setRole((SemanticsReceiver) arg, 3);
                return unit;
            case 22: {
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                PropertyRef[] properties = SemanticsHelpers.PROPERTIES;
                // Kind 22 marks the receiver by setting SemanticsKeys.FLAG with Unit as its value.
                receiver.set(SemanticsKeys.FLAG, unit);
                return unit;
            }
            case 23: {
                PackedPoint point = (PackedPoint) arg;
                // The high 32 bits hold x and the low 32 bits hold y as float bit patterns. The
                // mask clears the sign bit of each half, so a sign on either half does not change
                // whether the point counts as unspecified.
                long packed = point.packed;
                FloatPair pair;
                // an unspecified point stores NaN in both halves
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // Example: packed 0x3F80000040000000 gives x 1.0 and y 2.0.
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (0xffffffffL & point.packed));
                    pair = new FloatPair(x, y);
                } else {
                    // Unspecified points map to the shared PointDefaults.UNSPECIFIED pair instead
                    // of being decoded.
                    pair = PointDefaults.UNSPECIFIED;
                }
                return pair;
            }
            case 24: {
                FloatPair pair = (FloatPair) arg;
                float x = pair.first;
                float y = pair.second;
                // Inverse of kind 23: x goes to the high half. Masking y's bits with 0xffffffffL
                // stops sign extension, so y = -1f cannot fill the high half with ones and
                // overwrite x.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new PackedPoint(packed);
            }
            case 25:
                // Kind 25 returns true only for a null argument.
                return arg == null;
            case 26: {
                Object[] formatArgs = new Object[1];
                Byte value = (Byte) arg;
                formatArgs[0] = value;
                value.byteValue();
                // Formats the byte as two lowercase hex digits: 10 gives "0a", and a negative byte
                // is shown unsigned, so -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }

            case 27:
                SemanticsHelpers.setRole((SemanticsReceiver) arg, 0);
                return unit;

            case 28:
                SemanticsHelpers.setRole((SemanticsReceiver) arg, 0);
                return unit;

            default: {
                // Any other kind takes a RenderScope, does nothing with it and returns Unit; an
                // argument that is not a RenderScope fails the cast.
                RenderScope scope = (RenderScope) arg;
                return unit;
            }
        }
    }
}
