/*
 * One-argument function whose behavior is chosen by the tag byte fixed at construction. invoke
 * switches on the tag, casts the argument to the type that branch needs, and returns a value, Unit
 * or null. The three-argument constructor always selects tag 6. Any Throwable raised inside is
 * passed to rethrow and leaves unchanged, so checked exceptions are not wrapped. Passing an
 * argument of the wrong type for the tag ends in ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.network.MoodleWebserviceError;
import org.landevia.app.tigerduck.network.SsoLoginError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedLambda implements Function1 {
    /**
     * Selects the branch in invoke; tag 27 and tags above 28 go to the default branch.
     */
    public final byte tag;

    public TaggedLambda(TaxonomyViewModel viewModel, MutableState2 state, MutableState2 state1) {
        this.tag = (byte) 6;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte tag = this.tag;
            // Only tags 13 and 25 break out of the switch, so only those two return this boolean,
            // boxed.
            boolean result = true;
            // Tags 17 to 22 return this null when no boundary or offset is found.
            au2 command = null;
            Unit unit = Unit.INSTANCE;
            switch (tag) {
                // Tags 0, 9, 15, 24, 26, 28 and the default only cast or null-check the argument
                // and return Unit.
                case 0: {
                    ce7 scope = (ce7) o;
                    return unit;
                }
                case 1: {
                    ((Long) o).getClass();
                    return "?";
                }
                case 2: {
                    // Tags 2 and 5 both wrap the response message, as LoginFailed here and as
                    // SsoLoginRejected in tag 5.
                    String message = ((LoginResponse) o).message;
                    return new SsoLoginError.LoginFailed(message);
                }
                case 3: {
                    CourseColorSlot slot = (CourseColorSlot) o;
                    slot.getClass();
                    // Tags 3 and 4 return a slot's key or its value cast to Comparable; the cast
                    // fails if the field holds something else.
                    return (Comparable) slot.key;
                }
                case 4: {
                    CourseColorSlot slot = (CourseColorSlot) o;
                    slot.getClass();
                    return (Comparable) slot.value;
                }
                case 5: {
                    LoginResponse response = (LoginResponse) o;
                    response.getClass();
                    String message = response.message;
                    return new MoodleWebserviceError.SsoLoginRejected(message);
                }
                case 6: {
                    ListWrapper list = (ListWrapper) o;
                    list.getClass();
                    // Calls applyStyle with null, the default style and the fixed 3, ignores its
                    // return value and returns Unit.
                    ListWrapper.applyStyle(list, null, yb1.DEFAULT_STYLE, 3);
                    return unit;
                }
                case 7: {
                    ContentValuesBuilder builder = (ContentValuesBuilder) o;
                    Header[] headers = ContentValuesOps.properties;
                    AccessibilityKey key = HeaderNames.KEY;
                    Header header = ContentValuesOps.properties[7];
                    Boolean flag = Boolean.TRUE;
                    key.getClass();
                    // Puts TRUE into the builder under HeaderNames.KEY.
                    builder.put(key, flag);
                    return unit;
                }
                // Tag 8 closes the holder it receives and returns Unit.
                case 8: ((ResourceHolder) o).close();
                    return unit;
                case 9: {
                    PendingRequest3 request = (PendingRequest3) o;
                    return unit;
                }
                case 10: {
                    ((TextStyleProvider) o).getClass();
                    // Builds two pairs of specs, each pair joined with plus and every spec made
                    // from the same v50.of(150, 0, null, 6) argument, then passes both pairs to
                    // combine.
                    return CoroutineLauncher.combine(KeyframeSpecs.spring(v50.of(150, 0, null, 6), 0.0F, 2).plus(KeyframeSpecs.tween(v50.of(150, 0, null, 6), 0.0F, 6)),
                            KeyframeSpecs.snap(v50.of(150, 0, null, 6), 0.0F, 2).plus(KeyframeSpecs.fade(v50.of(150, 0, null, 6), 0.0F, 6)));
                }
                case 11: ((Resources) o).getClass();
                    // Tags 11 and 12 ignore the resources and return false and true.
                    return Boolean.FALSE;
                case 12: ((Resources) o).getClass();
                    return Boolean.TRUE;
                case 13: {
                    Resources resources = (Resources) o;
                    resources.getClass();
                    // The night bits of uiMode (mask 48, night value 32) decide the result: true
                    // in night mode, false for any other value, including undefined.
                    if ((resources.getConfiguration().uiMode & 48) != 32) {
                        result = false;
                    }
                    break;
                }
                case 14: {
                    WorkDatabase2 database = (WorkDatabase2) o;
                    database.getClass();
                    // Collects every distinct work_spec_id in SystemIdInfo, in the order the
                    // cursor returns them.
                    WorkQuery query = database.prepareQuery("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList();
                        while (query.moveToNext()) {
                            list.add(query.getString(0));
                        }
                    } finally {
                        // The finally block closes the cursor even when reading a row throws.
                        query.close();
                    }
                    return list;
                }
                case 15: {
                    ((Float) o).getClass();
                    return unit;
                }
                case 16: {
                    ((Integer) o).intValue();
                    // Unboxing throws on null; the number itself does not affect the result.
                    return EmptyMarker.INSTANCE;
                }
                case 17: {
                    TextSelectionController controller = (TextSelectionController) o;
                    String str = controller.text.value;
                    long selection = controller.selection;
                    int defaultIndex = ws9.DEFAULT_INDEX;
                    // Uses the offset in the low 32 bits of selection as the starting point.
                    int start = (int) (selection & 4294967295L);
                    int boundary;
                    if (start > 0) {
                        // When an emoji-aware segmenter exists, it looks for the boundary before
                        // start - 1; when it is absent or returns a negative index, the previous
                        // code point is used instead.
                        EmojiSegmenter emojiCompat = DateFormatKt.getEmojiCompat();
                        if (emojiCompat == null) {
                            if (start > 0) {
                                // Steps back one code point, so a surrogate pair counts as one
                                // character: with "a" followed by a two-char emoji (length 3) and
                                // start 3, the boundary is 1.
                                boundary = Character.offsetByCodePoints(str, start, -1);
                            } else {
                                boundary = -1;
                            }
                        } else {
                            boundary = emojiCompat.findBoundary(str, start - 1);
                            if (boundary < 0) {
                                if (start > 0) {
                                    boundary = Character.offsetByCodePoints(str, start, -1);
                                } else {
                                    boundary = -1;
                                }
                            }
                        }
                    } else {
                        boundary = -1;
                    }
                    if (boundary != -1) {
                        // The first value is the distance back to the boundary; start 5 with
                        // boundary 3 gives new au2(2, 0).
                        int i1 = (int) (controller.selection & 4294967295L) - boundary;
                        command = new au2(i1, 0);
                    }
                    return command;
                }
                case 18: {
                    TextSelectionController controller = (TextSelectionController) o;
                    String str = controller.text.value;
                    long selection = controller.selection;
                    int defaultIndex = ws9.DEFAULT_INDEX;
                    // Finds the next boundary after the offset; -1 means none, and the result
                    // stays null.
                    int end = DateFormatKt.findFollowingBoundary((int) (selection & 4294967295L), str);
                    if (end != -1) {
                        // The forward distance goes in the second value; offset 4 with end 7 gives
                        // new au2(0, 3).
                        int i1 = end - (int) (controller.selection & 4294967295L);
                        command = new au2(0, i1);
                    }
                    return command;
                }
                case 19: {
                    TextSelectionController controller = (TextSelectionController) o;
                    // Tags 19 to 22 take a word start, a word end, or the end or start offset from
                    // the controller. Backward distances go in the first value and forward
                    // distances in the second, and a null offset yields null.
                    Number number = controller.findPreviousWordStart();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = controller.selection;
                        int defaultIndex = ws9.DEFAULT_INDEX;
                        command = new au2((int) (selection & 4294967295L) - intValue, 0);
                    }
                    return command;
                }
                case 20: {
                    TextSelectionController controller = (TextSelectionController) o;
                    Number number = controller.findNextWordEnd();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = controller.selection;
                        int defaultIndex = ws9.DEFAULT_INDEX;
                        command = new au2(0, intValue - (int) (selection & 4294967295L));
                    }
                    return command;
                }
                case 21: {
                    TextSelectionController controller = (TextSelectionController) o;
                    Number number = controller.getEndOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = controller.selection;
                        int defaultIndex = ws9.DEFAULT_INDEX;
                        command = new au2((int) (selection & 4294967295L) - intValue, 0);
                    }
                    return command;
                }
                case 22: {
                    TextSelectionController controller = (TextSelectionController) o;
                    Number number = controller.getStartOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = controller.selection;
                        int defaultIndex = ws9.DEFAULT_INDEX;
                        command = new au2(0, intValue - (int) (selection & 4294967295L));
                    }
                    return command;
                }
                case 23: {
                    List list = (List) o;
                    Object saver = SwipeAnchorState.SAVER;
                    // The saved list holds the offset at index 0 and the orientation flag at index
                    // 1; true restores Vertical and false restores Horizontal. A list shorter than
                    // two throws IndexOutOfBoundsException, and a null entry fails its getClass
                    // check.
                    Object orientationObj = list.get(1);
                    orientationObj.getClass();
                    sy6 orientation = ((Boolean) orientationObj).booleanValue() ? sy6.Vertical : sy6.Horizontal;
                    Object offsetObj = list.get(0);
                    offsetObj.getClass();
                    float floatValue = (Float) offsetObj;
                    return new SwipeAnchorState(orientation, floatValue);
                }
                case 24: {
                    TimeSeriesHolder holder = (TimeSeriesHolder) o;
                    return unit;
                }
                // Returns true when no Bounds is given and false for any non-null Bounds.
                case 25: if ((Bounds) o == null) {
                    break;
                }
                    result = false;
                    break;
                case 26:
                case 28: {
                    List list = (List) o;
                    return unit;
                }
                default: {
                    Holder holder = (Holder) o;
                    return unit;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow's unchecked generic cast lets the original Throwable, checked or not, leave
            // invoke without a throws clause or a wrapper.
            throw rethrow(undeclared);
        }
    }

    /**
     * The tag must match the argument type that will later be passed to invoke.
     */
    public TaggedLambda(byte tag) {
        this.tag = tag;
    }

    /**
     * The cast to T is erased at runtime, so the original object is thrown; the RuntimeException
     * return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
