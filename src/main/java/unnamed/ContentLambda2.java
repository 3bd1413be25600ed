/*
 * Renders one row of a lazy list for the calendar deadline screen (kind 1), the course selection
 * screen (kind 0) or the mail list (kind 2). Each constructor fixes kind and stores the row list
 * plus screen-specific objects in shared Object-typed fields, so one field holds different types
 * per kind and invoke casts them back. The list runtime calls invoke with the item scope, the row
 * index, the Composer and change flags. Each branch computes dirty bits, then either skips the row
 * or reads items.get(index), derives the row's state, remembers click handlers in the composer's
 * slot table and passes everything to a row composable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.network.model.CourseSearchResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Item content of three lazy lists; kind picks which one is rendered.
public final class ContentLambda2 implements Function4 {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends any value other than 0 and 1 to
     * the mail branch.
     */
    public final byte kind;
    /**
     * Kind 1: a MutableState holding a Set of assignment ids; kind 0: a Function1 handed to
     * CourseOverrideUpdate; kind 2: the Function2 that invoke calls dismiss.
     */
    public final Object callback;
    public final List items;
    /**
     * Kind 1: a MutableState holding a Set of integer holiday ids, read for isDismissed; kinds 0
     * and 2: a MutableState passed into remembered handlers, which kind 2 also reads as a
     * ViewState for selection.
     */
    public final MutableState onDismiss;
    /**
     * A Function1 in kinds 0 and 1; a Function2 in kind 2, where invoke calls it note.
     */
    public final Function onClick;
    /**
     * The per-screen model: a CalendarSyncViewModel, TranscriptFetcher or MailViewModel, according
     * to kind.
     */
    public final Object state;

    /**
     * Calendar variant: the parameter named onDismiss lands in the callback field and state2 in
     * the onDismiss field, and invoke reads them in exactly that arrangement.
     */
    public ContentLambda2(List list, CalendarSyncViewModel obj, MutableState state2, MutableState onDismiss, Function1 callback) {
        this.kind = 1;
        this.items = list;
        this.state = obj;
        this.onDismiss = state2;
        this.callback = onDismiss;
        this.onClick = callback;
    }

    /**
     * Course variant: the MutableState parameter goes to the onDismiss field and the last
     * Function1 goes to the callback field.
     */
    public ContentLambda2(List list, TranscriptFetcher obj, Function1 callback, MutableState onClick, Function1 onDismiss) {
        this.kind = 0;
        this.items = list;
        this.state = obj;
        this.onClick = callback;
        this.onDismiss = onClick;
        this.callback = onDismiss;
    }

    /**
     * Mail variant: the two Function2 handlers end up in the onClick and callback fields.
     */
    public ContentLambda2(List list, MailViewModel obj, MutableState state, Function2 onClick, Function2 onDismiss) {
        this.kind = 2;
        this.items = list;
        this.state = obj;
        this.onDismiss = state;
        this.onClick = onClick;
        this.callback = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1: {
                Function1 callback = (Function1) this.onClick;
                CalendarSyncViewModel state = (CalendarSyncViewModel) this.state;
                y35 $this$items = (y35) p0;
                int it = ((Number) p1).intValue();
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                int dirty;
                // Bits 1–2 describe the scope argument and bits 4–5 the index; when the caller
                // left them at zero the composer is asked, recording 4 or 32 for changed and 2 or
                // 16 for unchanged.
                if (($changed & 6) == 0) {
                    dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
                } else {
                    dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    dirty |= $composer.changed(it) ? 32 : 16;
                }
                // Mask 147 covers bit 0, both unchanged bits and bit 7; a skip is allowed only
                // when the masked value is exactly 146. Example: $changed = 146 bypasses both
                // composer checks, dirty stays 146 and the row may be skipped, while $changed = 0
                // with nothing changed gives dirty = 18 and the row is composed.
                if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    CalendarEvent event = (CalendarEvent) this.items.get(it);
                    // All slots this row reads, including the remembered handlers below, live
                    // inside this group.
                    $composer.startReplaceGroup(1593895889);
                    event.getClass();
                    // removePrefix returns the id unchanged when the prefix is missing, so the
                    // startsWith test below is what turns non-holiday events into null.
                    String holidayDate = StringsKt.removePrefix(event.getEventId(), "holiday:");
                    if (!StringsKt.startsWith(event.getEventId(), "holiday:", false)) {
                        holidayDate = null;
                    }
                    Number holidayDateNumericId = null;
                    if (holidayDate != null) {
                        // Example: the remainder "42@cal" gives separator 2 and "42" is passed to
                        // kc9.o0 with 10; without an '@' the whole remainder is passed, and a null
                        // result leaves the event without a holiday id.
                        int separator = dc9.C0(holidayDate, "@", 0, false, 6);
                        holidayDateNumericId = kc9.o0(10, separator != -1 ? holidayDate.substring(0, separator) : holidayDate);
                    }
                    Boolean isDismissed = null;
                    if (holidayDateNumericId != null) {
                        int it2 = holidayDateNumericId.intValue();
                        // isDismissed stays null for events without a holiday id, so showEvent
                        // receives null rather than false for them.
                        Set value = (Set) this.onDismiss.getValue();
                        isDismissed = value.contains(it2);
                    }
                    Function1 onClick = null;
                    // Both branches open a group with distinct keys, the empty one included, so
                    // the composer sees a different group when an event gains or loses a holiday
                    // id.
                    if (holidayDateNumericId == null) {
                        $composer.startReplaceGroup(1594381471);
                        $composer.endReplaceGroup();
                    }
                    else {
                        $composer.startReplaceGroup(1594381472);
                        int holidayId = holidayDateNumericId.intValue();
                        boolean invalid$iv = $composer.changedInstance(state) | $composer.changed(holidayId);
                        Object value$iv = $composer.rememberedValue();
                        // A new HolidayLookup is built when state or holidayId reports a change,
                        // or when the slot holds Composer.Empty. Otherwise the stored instance is reused.
                        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                            value$iv = new HolidayLookup(state, holidayId);
                            $composer.updateRememberedValue(value$iv);
                        }
                        onClick = (Function1) value$iv;
                        $composer.endReplaceGroup();
                    }
                    // In kind 1 the callback field holds this MutableState; getClass() throws
                    // NullPointerException when its Set is null.
                    Set value2 = (Set) ((MutableState) this.callback).getValue();
                    value2.getClass();
                    String assignmentId = event.getMoodleAssignmentId();
                    String candidate = assignmentId;
                    // A null assignment id, or one absent from the set, yields no second handler.
                    if (assignmentId == null || !value2.contains(assignmentId)) {
                        candidate = null;
                    }
                    Function0 onClick2 = null;
                    if (candidate == null) {
                        $composer.startReplaceGroup(1594590690);
                        $composer.endReplaceGroup();
                    }
                    else {
                        $composer.startReplaceGroup(1594590691);
                        // Keyed by callback and the assignment id, so a new StringInvoker is built
                        // only when either of them changes.
                        boolean invalid$iv2 = $composer.changed(callback) | $composer.changed(candidate);
                        Object value$iv2 = $composer.rememberedValue();
                        if (invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                            value$iv2 = new StringInvoker(callback, candidate, (byte) 1);
                            $composer.updateRememberedValue(value$iv2);
                        }
                        onClick2 = (Function0) value$iv2;
                        $composer.endReplaceGroup();
                    }
                    // Null handlers and a null isDismissed are passed through unchanged.
                    Deadlines.showEvent(event, isDismissed, onClick, onClick2, $composer, CalendarEvent.$stable);
                    $composer.endReplaceGroup();
                }
                else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                y35 $this$items2 = (y35) p0;
                int it3 = ((Number) p1).intValue();
                Composer $composer2 = (Composer) p2;
                int $changed2 = ((Number) p3).intValue();
                // In this branch the TranscriptFetcher fields carry catalog data: source is the
                // search controller, isReadyCheck and onStatusChange are two language codes,
                // fetchBlock is the system language text, matched is a flag, courseIds holds
                // registered codes and mutex holds pending codes.
                TranscriptFetcher sideEffect3 = (TranscriptFetcher) this.state;
                int dirty2;
                if (($changed2 & 6) == 0) {
                    dirty2 = $changed2 | ($composer2.changed($this$items2) ? 4 : 2);
                } else {
                    dirty2 = $changed2;
                }
                if (($changed2 & 48) == 0) {
                    dirty2 |= $composer2.changed(it3) ? 32 : 16;
                }
                if ($composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    CourseSlot slot = (CourseSlot) this.items.get(it3);
                    $composer2.startReplaceGroup(1969763477);
                    CourseInfo course = slot.info;
                    String courseCode = course.code;
                    CourseSearchController catalog = (CourseSearchController) sideEffect3.source;
                    String catalogLang = (String) sideEffect3.isReadyCheck;
                    // The same course code is looked up under both language codes, and either
                    // lookup may return null.
                    CourseSearchResult catalogCourse = catalog.findResult(courseCode, catalogLang);
                    CourseSearchResult otherCourse = catalog.findResult(courseCode, (String) sideEffect3.onStatusChange);
                    String systemLang = (String) sideEffect3.fetchBlock;
                    boolean notBlankPredicate = sideEffect3.matched;
                    systemLang.getClass();
                    String name = catalogCourse != null ? catalogCourse.getCourseName() : null;
                    // A missing or blank catalog name falls back to the slot's own name, and the
                    // teacher follows the same rule.
                    if (name == null || StringsKt.isBlank(name)) {
                        name = course.name;
                    }
                    String teacher = catalogCourse != null ? catalogCourse.getCourseTeacher() : null;
                    if (teacher == null || StringsKt.isBlank(teacher)) {
                        teacher = course.teacher;
                    }
                    String effectiveLang;
                    // When matched is false the language is guessed from the system language text:
                    // any code point accepted by ChineseCodePointPredicate gives "zh", otherwise
                    // "en".
                    if (notBlankPredicate) {
                        effectiveLang = catalogLang;
                    } else {
                        pi9 languagePattern = LanguageDetection.pattern;
                        effectiveLang = systemLang.codePoints().anyMatch(new ChineseCodePointPredicate()) ? "zh" : "en";
                    }
                    String otherName = (otherCourse != null ? otherCourse.getCourseName() : null);
                    // The second-language name is appended only when the effective language
                    // differs from the catalog language and that name is non-blank and different
                    // from name. Example: name "Algebra", otherName "代數", effective "zh" and
                    // catalog "en" give the display "Algebra (代數)".
                    boolean showCrossLang = !effectiveLang.equals(catalogLang) && otherName != null
                            && !StringsKt.isBlank(otherName) && !otherName.equals(name);
                    CourseLabel label = new CourseLabel(name, teacher, (showCrossLang ? name + " (" + otherName + ")" : name));
                    HashSet registered = (HashSet) sideEffect3.courseIds;
                    Set pending = (Set) sideEffect3.mutex;
                    pending.getClass();
                    // Pending wins over registered: a code in both sets shows Selected, and a code
                    // in neither shows Available.
                    CourseStatus status = (pending.contains(courseCode) ? CourseStatus.Selected : (registered.contains(courseCode) ? CourseStatus.AlreadyThere : CourseStatus.Available));
                    Function1 onClick4 = (Function1) this.onClick;
                    Function1 callback3 = (Function1) this.callback;
                    // The handler is rebuilt whenever any of these six keys differs from the
                    // previous composition; status is keyed by its ordinal.
                    boolean invalid$iv3 = $composer2.changed(status.ordinal()) | $composer2.changed(this.onDismiss)
                            | $composer2.changedInstance(course) | $composer2.changed(onClick4) | $composer2.changed(callback3)
                            | $composer2.changedInstance(label);
                    Object value$iv3 = $composer2.rememberedValue();
                    if (invalid$iv3 || value$iv3 == Composer.Companion.getEmpty()) {
                        value$iv3 = new CourseOverrideUpdate(status, course, onClick4, callback3, label, this.onDismiss);
                        $composer2.updateRememberedValue(value$iv3);
                    }
                    Function0 onClick2_0 = (Function0) value$iv3;
                    ComposeMessage.strings(slot, label, status, onClick2_0, $composer2, 0);
                    // A spacer follows every course row inside the same group.
                    ShareCodec.spacer(0.0f, 0, 7, 0L, $composer2, null);
                    $composer2.endReplaceGroup();
                }
                else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 2 and for any other value not matched above.
            default: {
                y35 $this$items3 = (y35) p0;
                int it4 = ((Number) p1).intValue();
                Composer $composer3 = (Composer) p2;
                int $changed3 = ((Number) p3).intValue();
                Function2 dismiss = (Function2) this.callback;
                Function2 note = (Function2) this.onClick;
                MailViewModel viewModel = (MailViewModel) this.state;
                int dirty3;
                if (($changed3 & 6) == 0) {
                    dirty3 = $changed3 | ($composer3.changed($this$items3) ? 4 : 2);
                } else {
                    dirty3 = $changed3;
                }
                if (($changed3 & 48) == 0) {
                    dirty3 |= $composer3.changed(it4) ? 32 : 16;
                }
                if ($composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    MessageRef2 ref = (MessageRef2) this.items.get(it4);
                    $composer3.startReplaceGroup(1446192588);
                    // The folder label depends only on the view model's folder ids, not on the
                    // message.
                    String folderLabel = FolderRepository.resolve(viewModel.folderUids);
                    // Selection is read from the ViewState in the onDismiss field, so the row
                    // recomposes when that state changes.
                    boolean selected = ((ViewState) this.onDismiss.getValue()).selectedKeys.contains(ref.key());
                    // The four remembered handlers below take successive slots, so their order
                    // must stay the same across compositions; the three MessageActionLambda
                    // instances differ only in their kind byte 0, 1 and 2 and are keyed by view
                    // model and message.
                    boolean invalid$iv5 = $composer3.changed(this.onDismiss) | $composer3.changedInstance(ref) | $composer3.changed(note) | $composer3.changed(dismiss);
                    Object value$iv4 = $composer3.rememberedValue();
                    if (invalid$iv5 || value$iv4 == Composer.Companion.getEmpty()) {
                        value$iv4 = new MessageSelectLambda(ref, note, dismiss, this.onDismiss);
                        $composer3.updateRememberedValue(value$iv4);
                    }
                    Function0 onClick5 = (Function0) value$iv4;
                    boolean invalid$iv6 = $composer3.changedInstance(viewModel) | $composer3.changedInstance(ref);
                    Object value$iv5 = $composer3.rememberedValue();
                    if (invalid$iv6 || value$iv5 == Composer.Companion.getEmpty()) {
                        value$iv5 = new MessageActionLambda(viewModel, ref, (byte) 0);
                        $composer3.updateRememberedValue(value$iv5);
                    }
                    Function0 onClick8 = (Function0) value$iv5;
                    boolean invalid$iv7 = $composer3.changedInstance(viewModel) | $composer3.changedInstance(ref);
                    Object value$iv6 = $composer3.rememberedValue();
                    if (invalid$iv7 || value$iv6 == Composer.Companion.getEmpty()) {
                        value$iv6 = new MessageActionLambda(viewModel, ref, (byte) 1);
                        $composer3.updateRememberedValue(value$iv6);
                    }
                    Function0 onLongPress = (Function0) value$iv6;
                    boolean invalid$iv8 = $composer3.changedInstance(viewModel) | $composer3.changedInstance(ref);
                    Object value$iv7 = $composer3.rememberedValue();
                    if (invalid$iv8 || value$iv7 == Composer.Companion.getEmpty()) {
                        value$iv7 = new MessageActionLambda(viewModel, ref, (byte) 2);
                        $composer3.updateRememberedValue(value$iv7);
                    }
                    // The MessageActionLambda kinds 0, 1 and 2 fill the fifth, sixth and seventh
                    // arguments in that order, and the modifier is built from Modifier.Companion
                    // with 16, 8, 16, 0 and 8.
                    MailRowComposables.MailRow(ref, folderLabel, selected, onClick5, onClick8, onLongPress, (Function0) value$iv7,
                            fx2.Q(Modifier.Companion, 16.0f, 8.0f, 16.0f, 0.0f, 8), $composer3, 8);
                    $composer3.endReplaceGroup();
                }
                else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
