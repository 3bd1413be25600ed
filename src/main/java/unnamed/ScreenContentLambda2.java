/*
 * Function2 implementation whose kind selects one of many bodies over the captured text. Kinds 0
 * to 20 and 22 take a Composer and a changed-flags Integer, emit Compose UI that shows the text or
 * passes it on, and return Unit. Kinds 26 to 28, and every unlisted kind including 21 and 23 to
 * 25, take a JsonObject. They return a parsed model object, or null when a required field is
 * missing or blank, and several use the text as the default for missing strings. Kind 5 nests a
 * kind 6 instance as its content.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.PortalLink;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;

/** Lambda bodies that capture one string; {@link #kind} selects which body runs. */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Fixed at construction. invoke switches on it on every call, so one instance always runs the
     * same body.
     */
    public final byte kind;
    /**
     * May be null. Kinds 12 and 13 show an em dash in that case, and the JSON kinds pass it on as
     * a default string.
     */
    public final String text;

    /**
     * Always builds a kind 16 instance. The diagnostic, flag and callback arguments are not
     * stored.
     */
    public ScreenContentLambda2(String str, PushDiagnostic pushDiagnostic, boolean z, Function0 function0) {
        this.kind = 16;
        this.text = str;
    }

    /**
     * Both arguments are cast to the types the selected kind expects: a Composer and an Integer
     * for UI kinds, a JsonObject and an Integer for parsing kinds. Any other pairing makes the
     * cast throw.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // Asks the composer whether to run, passing whether the low two changed bits
                // differ from 2. When it declines, skipToGroupEnd keeps the earlier output. Every
                // UI kind below that reads the flags uses the same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text goes to Icon as its second argument, with a fixed colour from
                    // AppDimensions.
                    IconKt.Icon(AppDimensions.defaultColor(), str, null, -216397632241664L, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaddingKt.Text(str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses bodyLarge from the theme read through LocalStyles, with the weight
                    // forced to normal. The text is drawn in the scheme's onSurface colour and
                    // padded by 10 and 3.
                    TextStyle textStyle = TextStyle.create$default(((ThemeValues) composer.consume(LocalStyles.styles)).typography.bodyLarge, 0L, 0L, FontWeight.Normal, null, 0L, null, null, 0L, 0L, null, 16777211);
                    long j = ((ThemeValues) composer.consume(LocalStyles.styles)).colorScheme.onSurface;
                    BasicText.Text(str, PaddingKt.paddingHV(companion, 10.0F, 3.0F), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Ignores the incoming flags and calls CourseTableScreen.TextLabel with
                // ChangedBits.updateChangedFlags(1). Kinds 14, 17 to 20 and 22 follow the same
                // pattern with their own composable.
                CourseTableScreen.TextLabel(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain text with default styling. Kinds 7 and 8 produce identical output.
                    BasicText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Hands a kind 6 instance over the same text, through
                    // ComposeValueKt.rememberCachedLambda, to AppUtils3.ScreenContent as its
                    // content. The text therefore appears in that screen as a full-width
                    // labelLarge row.
                    AppUtils3.ScreenContent(null, ComposeValueKt.rememberCachedLambda(1568770509, true, new ScreenContentLambda2(str, (byte) 6), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalStyles.styles)).typography.labelLarge;
                    // Full width comes first and 12 of padding second, so the padding sits inside
                    // the stretched area.
                    Modifier modifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 12.0F);
                    BasicText.Text(str, modifier, 0L, 0L, null, null, FullHeightSalaryGrid.Unspecified, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130940);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasicText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasicText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The text is passed with the browser_dialog_title string resource to
                    // HatHand.format, and only the formatted result is shown.
                    BasicText.Text(HatHand.format(1, ResId.stringResource(R.string.browser_dialog_title, composer), str), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalStyles.styles)).typography.labelSmall;
                    // Same layout as kind 6, but with labelSmall and 10 of padding.
                    Modifier modifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 10.0F);
                    BasicText.Text(str, modifier, 0L, 0L, null, null, FullHeightSalaryGrid.Unspecified, 0L, null, null, 0L, 2, false, 4, 0, null, textStyle, composer, 48, 24960, 110460);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasicText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null text renders as an em dash rather than an empty label.
                    String shown = str == null ? "\u2014" : str;
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalStyles.styles)).typography.labelSmall;
                    BasicText.Text(shown, null, 0L, 0L, null, null, FullHeightSalaryGrid.Unspecified, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130942);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String shown = str == null ? "\u2014" : str;
                    TextStyle textStyle = ((ThemeValues) composer.consume(LocalStyles.styles)).typography.labelLarge;
                    // Differs from kind 12 by stretching to full width, using labelLarge and
                    // passing TextOverflowSpec(6).
                    BasicText.Text(shown, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0L, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130044);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                OpenDialogKt.Label(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BasicText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits a layout node by hand. The column measure policy, composition locals,
                    // key hash and modifier are computed first, then written into the node once it
                    // exists.
                    MeasurePolicy measurePolicyColumn = PageFinder.column(Arrangement.Center, UiConstants.top, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BundleFactory.buildModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    // Between startReusableNode and endNode, the node is created from
                    // NodeFactories.constructor while the composer is inserting, and reused
                    // otherwise. The Updater writes below go to that current node, so they must
                    // follow this step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(UiConstants.setMeasurePolicy, composer, measurePolicyColumn);
                    Updater.set(UiConstants.setResolvedCompositionLocals, composer, currentCompositionLocalMap);
                    Integer keyHash = hashCode;
                    Updater.set(UiConstants.setCompositeKeyHash, composer, keyHash);
                    Updater.flush(composer);
                    Updater.set(UiConstants.setModifier, composer, modifier);
                    composer.startReplaceGroup(955740750);
                    composer.endReplaceGroup();
                    // DeviceIdCard is emitted as the node's child before endNode closes it.
                    ComposeHelpers6.DeviceIdCard(0, composer, str);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ComposeHelpers6.DeviceIdCard(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                ClassTableFragment.ClubSectionHeader(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AppUiHelpers.ClubSectionTitle(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AppUiHelpers.ClubErrorText(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CourseTableScreen.Subtitle(ChangedBits.updateChangedFlags(1), composer, str);
                return unit;
            }
            case 26: {
                JsonObject itemJson = (JsonObject) p0;
                ((Integer) p1).intValue();
                itemJson.getClass();
                ZoneId zone = DemoAccount.ZONE;
                // Hands the whole conversion to JsonFields.parseItem, together with the text.
                return JsonFields.parseItem(itemJson, str);
            }
            case 27: {
                JsonObject json = (JsonObject) p0;
                ((Integer) p1).intValue();
                json.getClass();
                ZoneId zone = DemoAccount.ZONE;
                Object assignment = null;
                // A missing id rejects the object with a null result before any other field is
                // read.
                String id = JsonValues.getString(json, "id");
                if (id != null) {
                    String due = JsonValues.getString(json, "due");
                    // A missing due becomes an empty string. If parseDate then returns null, the
                    // whole result is null.
                    if (due == null) {
                        due = "";
                    }
                    Date date = JsonFields.parseDate(due);
                    if (date != null) {
                        String courseNo = JsonValues.getString(json, "courseNo");
                        if (courseNo == null) {
                            courseNo = "";
                        }
                        // A missing course name or title falls back to the text, while a missing
                        // course number becomes empty.
                        String courseName = JsonFields.getStringOrDefault(json, "courseName", str);
                        String title = JsonFields.getStringOrDefault(json, "title", str);
                        JsonElement completedElement = json.get("completed");
                        // Example: "completed": "true" is a string primitive, not a Boolean, so
                        // completed stays false. A JSON true literal sets it.
                        boolean completed = false;
                        // only a primitive holding a Boolean counts as a completion flag
                        if (completedElement instanceof JsonPrimitive && ((JsonPrimitive) completedElement).isBoolean()) {
                            completed = completedElement.getAsBoolean();
                        }
                        assignment = new Assignment(id, courseNo, courseName, title, date, completed, null, null, null, null, null, 1984, null);
                    }
                }
                return assignment;
            }
            case 28: {
                JsonObject json = (JsonObject) p0;
                ((Integer) p1).intValue();
                json.getClass();
                ZoneId zone = DemoAccount.ZONE;
                String studentId = JsonValues.getString(json, "studentId");
                if (studentId != null) {
                    // Trimmed and upper-cased with Locale.ROOT, so the result does not depend on
                    // the device language; " ab12 " becomes "AB12".
                    String trimmed = StringsKt.trim((CharSequence) studentId).toString();
                    if (trimmed != null) {
                        String upperCase = trimmed.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        String nickname = JsonFields.getStringOrDefault(json, "nickname", str);
                        // A blank nickname, including one defaulted from a blank text, rejects the
                        // profile with null.
                        if (!StringsKt.isBlank(nickname)) {
                            // Each course entry is converted by a kind 0 CourseJsonLambda that
                            // also captures the text.
                            List courses = JsonValues.getList(json, "courses", new CourseJsonLambda(str, (byte) 0));
                            // A missing courses list becomes an empty list, so the profile gets an
                            // empty list instead of null.
                            List courseList = courses == null ? CollectionsKt.emptyList() : courses;
                            return new StudentProfile(upperCase, nickname, courseList);
                        }
                    }
                }
                return null;
            }
            default: {
                JsonObject itemJson = (JsonObject) p0;
                ((Integer) p1).intValue();
                itemJson.getClass();
                ZoneId zone = DemoAccount.ZONE;
                String categoryName = JsonValues.getString(itemJson, "category");
                if (categoryName != null) {
                    // Scans PortalCategory entries in order and keeps the first whose name matches
                    // the category ignoring case, so "Abc" and "ABC" pick the same entry. No match
                    // gives null.
                    Iterator iterator = PortalCategory.getEntries().iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!StringUtils.equalsIgnoreCase(((PortalCategory) next).name(), categoryName, true));
                    PortalCategory portalCategory = (PortalCategory) next;
                    if (portalCategory != null) {
                        // name and url fall back to the text, and if either is blank the result is
                        // null.
                        String name = JsonFields.getStringOrDefault(itemJson, "name", str);
                        if (!StringsKt.isBlank(name)) {
                            String url = JsonFields.getStringOrDefault(itemJson, "url", str);
                            if (!StringsKt.isBlank(url)) {
                                return new PortalLink(portalCategory, name, url);
                            }
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * The int argument is not stored.
     */
    public ScreenContentLambda2(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }

    public ScreenContentLambda2(String str, byte b) {
        this.kind = b;
        this.text = str;
    }
}
