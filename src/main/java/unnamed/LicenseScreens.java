package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The open-source licence screens, moved out of DateFormatKt: the list of licence summaries
 * (ExpandableSection, the "openSourceLicenses" route), one summary or the app notice
 * (LicenseDetailScreen, "openSourceLicenses/{key}"), the settings page frame both use, and the
 * paragraph splitter for their texts.
 */
public final class LicenseScreens {
    private LicenseScreens() {
    }

    /**
     * Splits text into paragraphs on blank lines after turning CRLF into LF. The separator is a
     * newline, any whitespace, then a newline. A line of only spaces therefore counts as blank,
     * and several blank lines in a row count as one separator. Every paragraph after the first is
     * returned with a leading newline.
     */
    public static final ArrayList splitParagraphs(String text) {
        kotlin.text.Regex regex = ParagraphText.regex;
        text.getClass();
        int index = 0;
        String normalized = StringsKt.trim(StringsKt.replace(text, "\r\n", "\n", false)).toString();
        Pattern pattern = Pattern.compile("\\n\\s*\\n");
        pattern.getClass();
        normalized.getClass();
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(normalized);
        List parts;
        if (!matcher.find()) {
            parts = gv1.X(normalized.toString());
        } else {
            ArrayList split = new ArrayList<>(10);
            int start = 0;
            do {
                split.add(normalized.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            split.add(normalized.subSequence(start, normalized.length()).toString());
            parts = split;
        }
        // The parts are mapped through ParagraphReflow, joined back with "\n\n" and split again, so the final
        // list follows the text ParagraphReflow produces rather than the first split.
        Iterable paragraphs = dc9.U0(fv1.c1(parts, "\n\n", null, null, new ParagraphReflow((byte) 20), 30), new String[]{"\n\n"}, 0, 6);
        ArrayList result = new ArrayList<>(gv1.C(paragraphs, 10));
        for (Object item : paragraphs) {
            int next = index + 1;
            if (index < 0) {
                gv1.C0();
                throw null;
            }
            String paragraph = (String) item;
            if (index != 0) {
                paragraph = t31.o("\n", paragraph);
            }
            result.add(paragraph);
            index = next;
        }
        return result;
    }

    /**
     * Shows either the app notice, for route "app", or one summary chosen by route. A route
     * passing the "w" check indexes otherSummaries; any other route indexes summaries. A route
     * that is not a base-10 number, or missing data, leaves summary null, which gives an empty
     * title and the CollectionsKt.emptyList() blocks.
     */
    public static final void LicenseDetailScreen(String route, Function0 onBack, ProvidableState viewModel, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1708425853);
        // 0x80 marks viewModel as defaulted, so it is resolved from the ViewModelStoreOwner unless
        // this call reuses the previous one.
        int dirty = changed | (composer.changed(route) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
        ProvidableState resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(qh5.a);
                // Without an owner, x53.n is called and the function returns without composing
                // anything or registering a restart.
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = di3.A(lm3.L(owner), composer);
                CreationExtras extras = lm3.K(owner);
                resolvedViewModel = (ProvidableState) em3.h0(ClassRefs.of(ProvidableState.class), owner, factory, extras, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            State dataState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.data, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String key = resolvedViewModel.repository.getBrowserPreference();
            boolean linkInvalid = composer.changedInstance(context) | composer.changed(key);
            Object cachedLink = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (linkInvalid || cachedLink == empty) {
                cachedLink = new LicenseLinkOpener(context, key, (byte) 0);
                composer.updateRememberedValue(cachedLink);
            }
            Function1 onLinkClick = (Function1) cachedLink;
            boolean isApp = route.equals("app");
            Object blocksOrEmpty = CollectionsKt.emptyList();
            if (isApp) {
                composer.startReplaceGroup(-351690688);
                SummaryData data = (SummaryData) dataState.getValue();
                String notice;
                if (data != null) {
                    notice = data.appNotice;
                } else {
                    notice = null;
                }
                boolean noticeChanged = composer.changed(notice);
                Object cachedBlocks = composer.rememberedValue();
                if (noticeChanged || cachedBlocks == empty) {
                    // A null notice, or one for which StringsKt.isBlank is true, keeps the CollectionsKt.emptyList() default
                    // instead of producing paragraphs.
                    if (notice != null && !StringsKt.isBlank(notice)) {
                        blocksOrEmpty = splitParagraphs(notice);
                    }
                    composer.updateRememberedValue(blocksOrEmpty);
                    cachedBlocks = blocksOrEmpty;
                }
                List blocks = (List) cachedBlocks;
                String title = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
                boolean contentInvalid = composer.changed(onLinkClick) | composer.changedInstance(blocks);
                Object cachedContent = composer.rememberedValue();
                if (contentInvalid || cachedContent == empty) {
                    cachedContent = new AppNoticeContent(blocks, onLinkClick, (byte) 8);
                    composer.updateRememberedValue(cachedContent);
                }
                SettingsItem(title, onBack, true, (Function1) cachedContent, composer, dirtyWithDefaults & 0x70 | 0x180, 0);
                composer.endReplaceGroup();
                // The app branch returns here with its own restart lambda, so the one at the end
                // of the function is not reached.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LicenseDetailRestart(route, onBack, resolvedViewModel, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-351138113);
            composer.endReplaceGroup();
            Summary summary;
            if (StringsKt.startsWith(route, "w", false)) {
                Number number = kc9.o0(10, StringsKt.removePrefix(route, "w"));
                if (number != null) {
                    int position = number.intValue();
                    SummaryData data = (SummaryData) dataState.getValue();
                    if (data != null) {
                        summary = (Summary) fv1.X0(position, data.otherSummaries);
                    } else {
                        summary = null;
                    }
                } else {
                    summary = null;
                }
            } else {
                Number number = kc9.o0(10, route);
                if (number != null) {
                    int position = number.intValue();
                    SummaryData data = (SummaryData) dataState.getValue();
                    if (data != null) {
                        summary = (Summary) fv1.X0(position, data.summaries);
                    } else {
                        summary = null;
                    }
                } else {
                    summary = null;
                }
            }
            boolean summaryChanged = composer.changed(summary);
            Object cachedBlocks = composer.rememberedValue();
            if (summaryChanged || cachedBlocks == empty) {
                ArrayList items;
                if (summary != null) {
                    Iterable entries = summary.entries;
                    ArrayList entryItems = new ArrayList<>(gv1.C(entries, 10));
                    for (SummaryEntry entry : (Iterable<SummaryEntry>) entries) {
                        String text = entry.text;
                        // Entries whose text is present and not StringsKt.isBlank are split into paragraphs;
                        // the rest are shown as EntryItem.
                        entryItems.add(text != null && !StringsKt.isBlank(text) ? new ParagraphItem(entry.title, splitParagraphs(text)) : new EntryItem(entry));
                    }
                    kotlin.text.Regex regex = ParagraphText.regex;
                    Iterable notes = summary.notes;
                    // Notes that share the same body are merged into one item
                    LinkedHashMap grouped = new LinkedHashMap<>();
                    for (Object note : notes) {
                        String body = ((NoticeLine) note).body;
                        Object group = grouped.get(body);
                        if (group == null) {
                            group = MapLists.newListAt(body, grouped);
                        }
                        ((List) group).add(note);
                    }
                    ArrayList mergedNotes = new ArrayList<>(grouped.size());
                    // LinkedHashMap keeps bodies in the order they first appear, so the merged
                    // notes follow the original order.
                    for (Map.Entry groupEntry : (Set<Map.Entry>) grouped.entrySet()) {
                        String body = (String) groupEntry.getKey();
                        Iterable sameBody = (List) groupEntry.getValue();
                        ArrayList labels = new ArrayList<>(gv1.C(sameBody, 10));
                        for (NoticeLine line : (Iterable<NoticeLine>) sameBody) {
                            labels.add(line.label);
                        }
                        // Labels of notes sharing one body are passed through CollectionsKt.toMutableSet and CollectionsKt.toList
                        // and joined with ", ". Two notes labelled "A" and "B" with the same body
                        // become one note labelled "A, B".
                        String joinedLabels = fv1.c1(CollectionsKt.toList(CollectionsKt.toMutableSet(labels)), ", ", null, null, null, 62);
                        mergedNotes.add(new NoticeLine(joinedLabels, body));
                    }
                    ArrayList noteItems = new ArrayList<>(gv1.C(mergedNotes, 10));
                    int size = mergedNotes.size();
                    int index = 0;
                    while (index < size) {
                        Object item = mergedNotes.get(index);
                        index++;
                        NoticeLine line = (NoticeLine) item;
                        noteItems.add(new ParagraphItem(line.label, splitParagraphs(line.body)));
                    }
                    items = (ArrayList) CollectionsKt.plus(entryItems, noteItems);
                } else {
                    items = null;
                }
                if (items != null) {
                    blocksOrEmpty = items;
                }
                composer.updateRememberedValue(blocksOrEmpty);
                cachedBlocks = blocksOrEmpty;
            }
            List blocks = (List) cachedBlocks;
            String title;
            if (summary != null) {
                title = summary.title;
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            boolean contentInvalid = composer.changedInstance(summary) | composer.changedInstance(blocks) | composer.changed(onLinkClick);
            Object cachedContent = composer.rememberedValue();
            if (contentInvalid || cachedContent == empty) {
                cachedContent = new LicenseDetailContent(summary, blocks, onLinkClick, (byte) 25);
                composer.updateRememberedValue(cachedContent);
            }
            SettingsItem(title, onBack, true, (Function1) cachedContent, composer, dirtyWithDefaults & 0x70 | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicenseDetailRestart(route, onBack, resolvedViewModel, changed, (byte) 1));
        }
    }

    /**
     * defaults & 4 means showBadge was not passed, in which case it is treated as false.
     */
    public static final void SettingsItem(String title, Function0 onBack, boolean showBadge, Function1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-260134476);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int badgeDefault = defaults & 4;
        if (badgeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showBadge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (badgeDefault != 0) {
                showBadge = false;
            }
            ScreenScaffold.screen(title, onBack, null, null, true, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-349062118, true, new SettingsPageBody(content, showBadge), composer, 6), composer, dirty & 0xe | 0x6000 | dirty & 0x70, 805306368, 524268);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemRestart(title, onBack, showBadge, content, changed, defaults, (byte) 2));
        }
    }

    /**
     * Resolves the view model as LicenseDetailScreen does. It passes SettingsItem a content lambda
     * that is rebuilt when the data state, the app name or onOpen changes, and leaves the badge at
     * its default.
     */
    public static final void ExpandableSection(Function0 onBack, Function1 onOpen, ProvidableState viewModel, Composer composer, int changed) {
        onBack.getClass();
        onOpen.getClass();
        composer.startRestartGroup(956251690);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16) | 0x80;
        boolean openChanged = true;
        ProvidableState resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(qh5.a);
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = di3.A(lm3.L(owner), composer);
                CreationExtras extras = lm3.K(owner);
                resolvedViewModel = (ProvidableState) em3.h0(ClassRefs.of(ProvidableState.class), owner, factory, extras, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            MutableState dataState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.data, composer, 0);
            String appName = StringResources_androidKt.stringResource(R.string.app_name, composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.settings_open_source_licenses, composer, 0);
            boolean invalid = composer.changed(dataState) | composer.changed(appName) | ((dirtyWithDefaults & 0x70) != 32 ? false : openChanged);
            Object cachedContent = composer.rememberedValue();
            if (invalid || cachedContent == Composer.Companion.getEmpty()) {
                cachedContent = new LicenseListContent(appName, onOpen, dataState, (byte) 26);
                composer.updateRememberedValue(cachedContent);
            }
            SettingsItem(title, onBack, false, (Function1) cachedContent, composer, dirtyWithDefaults << 3 & 0x70, 4);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicenseListRestart((byte) 8, changed, onBack, onOpen, resolvedViewModel));
        }
    }
}
