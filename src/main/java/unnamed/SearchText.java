/*
 * Builds settings search suggestions from a free-text query. buildSuggestions normalizes the query
 * and splits it into terms. It then walks the suggestion rules that apply to the given
 * SettingsState and resolves each rule's label resources through the supplied function. A rule is
 * kept when its labels contain every term; subItems then supplies the searchable entries under
 * that rule, and each one is kept when its own labels carry the match. normalize, matchesAllTerms
 * and distinct are the shared helpers for folding text, testing terms and dropping adjacent
 * repeated labels. An empty list means the query had no terms or nothing matched, while null means
 * an unexpected action, source or enum value was met.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Build;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

/**
 * Matches a search query against the settings suggestion rules and their sub-items.
 */
public abstract class SearchText {

    /**
     * Splits the query into terms on runs of one or more whitespace characters, so several spaces
     * or tabs between two words count as a single gap.
     */
    public static final KeyNormalizer WHITESPACE_PATTERN = new KeyNormalizer("\\s+");

    /**
     * NFKC-normalizes the text and folds every character to lower case.
     */
    public static String normalize(String query) {
        StringBuilder normalizedStringBuilder = new StringBuilder();
        // NFKC folds compatibility forms first, so a full-width letter such as 'Ａ' becomes a plain
        // 'A' before case folding, and queries typed in either form compare equal.
        String normalized = Normalizer.normalize(query, Normalizer.Form.NFKC);
        // The length is read after normalization because NFKC can change it, for example when one
        // ligature character expands into two letters.
        int count = normalized.length();

        for (int index = 0; index < count; index++) {
            char current = normalized.charAt(index);
            // Mapping to upper case and then back to lower case folds letters that have more than
            // one lower-case form: final sigma 'ς' becomes 'Σ' and then 'σ', so it matches a query
            // typed with 'σ'.
            char upper = Character.toUpperCase(current);
            char lower = Character.toLowerCase(upper);
            normalizedStringBuilder.append(lower);
        }

        return normalizedStringBuilder.toString();
    }

    /**
     * True when every term is contained in at least one of the normalized labels.
     */
    public static boolean matchesAllTerms(List<String> labels, List<String> terms) {
        // Only the labels are normalized here; terms are compared exactly as given, so callers
        // must pass terms that are already normalized, as buildSuggestions does.
        List<String> normalizedLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
        Iterator<String> labelIterator = labels.iterator();
        while (labelIterator.hasNext()) {
            Object next = labelIterator.next();
            String normalized = normalize((String) next);
            normalizedLabels.add(normalized);
        }

        // With no terms the loop is skipped and the result is true, so an empty term list matches
        // any labels, even an empty label list.
        if (!terms.isEmpty()) {
            termLoop:
            for (String term : terms) {
                for (String label : normalizedLabels) {
                    // Case-sensitive substring test (the last argument is false); case is already
                    // folded on both sides. Example: labels "dark mode" and "theme" with terms
                    // "dark" and "them" pass, while "dark" and "light" fail at "light".
                    if (StringsKt.contains(label, term, false)) {
                        continue termLoop;
                    }
                }
                // Reached only when no label contains the current term, so a single missing term
                // rejects the whole set.
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the matches in rule order, with each rule's own match placed before its matching
     * sub-items. resolveLabel maps each label resource ID to the String that is compared against
     * the terms. Any failure returns null and discards whatever was collected up to that point.
     */
    public static List<WithContextImpl> buildSuggestions(
            String query,
            SettingsState state,
            UnaryFunction resolveLabel) {

        // The whole query is normalized once, so terms are folded the same way as the labels
        // inside matchesAllTerms.
        String normalizedQuery = normalize(query);
        ArrayList terms = new ArrayList<>();
        for (Object o : WHITESPACE_PATTERN.split(normalizedQuery)) {
            String item = (String) o;
            // Empty pieces are skipped: an empty term is contained in every label, so it would
            // make every rule match.
            if (item.length() > 0) {
                terms.add(item);
            }
        }

        // This one shared empty list serves as the "nothing" result, as a default sub-item list
        // and as the input for missing optional labels.
        List empty = EmptyListObject.INSTANCE;
        // A query made only of whitespace yields no terms and returns before any rule is examined.
        if (terms.isEmpty()) return empty;

        ArrayList results = new ArrayList<>();
        EnumEntries rules = SuggestionRule.ENTRIES;
        IndexedIterator ruleIterator = new IndexedIterator(rules, (byte) 0);
        while (ruleIterator.hasNext()) {
            SuggestionRule rule = (SuggestionRule) ruleIterator.next();
            // Defaults to empty, so rules whose matches(state) is false add nothing to the
            // results.
            List result = empty;

            if (rule.matches(state)) {
                List keywords;
                RuleAction action = rule.action();

                // The keyword resource IDs depend on the action kind. A section navigation
                // contributes only that section's title.
                if (action instanceof NavigateSection) {
                    keywords = CollectionUtils.listOf(((NavigateSection) action).section.titleResId);

                } else if (action instanceof ToggleSetting) {
                    // A toggle contributes the title of the section its entry navigates to, plus
                    // the entry's description. The cast requires that entry's action to be a
                    // NavigateSection; any other action throws ClassCastException.
                    PairResource setting = ((ToggleSetting) action).setting;
                    keywords = CollectionUtils.listOfArray(new Integer[]{
                            ((NavigateSection) setting.entry.action()).section.titleResId,
                            setting.entry.descriptionRes
                    });

                } else if (action instanceof OpenPage) {
                    // A page destination takes the first settings category whose name, looked up
                    // as a PageKind, equals the destination's page kind. The loop stops at that
                    // first hit.
                    Destination data = ((OpenPage) action).data;
                    SettingsCategoryType section = null;
                    for (Object o : SettingsCategoryType.ENTRIES) {
                        SettingsCategoryType candidate = (SettingsCategoryType) o;
                        if (PageKind.valueOf(candidate.name())
                                == AppUtils2.getDestinationPageKind(data)) {
                            section = candidate;
                            break;
                        }
                    }

                    // When no category matches, the generic pages section label is used instead,
                    // so the rule still gets a section keyword.
                    int sectionLabel = section != null
                            ? section.titleResId
                            : R.string.settings_section_pages;
                    keywords = CollectionUtils.listOfArray(new Integer[]{
                            sectionLabel,
                            AppUtils2.getDestinationTitleRes(data)
                    });

                } else {
                    // Any other action kind is reported, and the whole search returns null instead
                    // of a partial list.
                    PlatformLogger.reportUnexpected();
                    return null;
                }

                // The rule's description is appended last, so the labels run as section title(s)
                // first and description after.
                ArrayList labelResIds = ListUtils.plusElement(keywords, rule.descriptionRes);
                ArrayList resolvedLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelResIds, 10));
                for (Object obj : labelResIds) {
                    resolvedLabels.add(resolveLabel.invoke(obj));
                }

                // Adjacent repeats are removed: if a section title and the description resolve to
                // the same text, only one copy is kept and tested.
                List<String> distinctKeywords = distinct(resolvedLabels);
                WithContextImpl match = new WithContextImpl(rule, distinctKeywords, null);
                // The match object is built first and dropped if any term is missing.
                // listOfNullable then turns it into a list of zero or one entries.
                if (!matchesAllTerms(distinctKeywords, terms)) {
                    match = null;
                }
                List matchList = CollectionUtils.listOfNullable(match);

                List subMatches;
                // A rule that is disabled in this state can still match on its own labels, but it
                // offers no sub-items.
                if (rule.disabledReason(state) != null) {
                    subMatches = empty;
                } else {
                    // The FAILED marker aborts the whole search with null. A null result only
                    // means the rule has no sub-item source and is treated as empty.
                    Iterable items = subItems(rule, state, empty);
                    if (items == FAILED) {
                        return null;
                    }
                    if (items == null) {
                        items = empty;
                    }

                    ArrayList found = new ArrayList<>();
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        SettingItem item = (SettingItem) itemIterator.next();
                        // Item labels are the parent first and then the item's own label, with a
                        // null parent dropped, so a top-level item contributes one label.
                        ArrayList itemLabelResIds = ArrayHelpers.filterNotNull(new Integer[]{item.parentRes, item.labelRes});
                        ArrayList itemLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemLabelResIds, 10));
                        for (Object obj : itemLabelResIds) {
                            itemLabels.add(resolveLabel.invoke(obj));
                        }
                        // Rule labels come first, then the item labels, with adjacent repeats
                        // collapsed. Example: "display", "text size" plus "app section", "text
                        // size" gives four labels.
                        List<String> combined = distinct(ListUtils.plusAll(distinctKeywords, itemLabels));

                        // A sub-item only counts when it adds labels beyond the rule's own.
                        WithContextImpl subMatch = null;
                        // distinctKeywords has no adjacent repeats, so the size changes only when
                        // some item label differs from the label kept before it. Example: rule
                        // labels "display", "text size" plus the single item label "text size"
                        // still give size 2, so the item is skipped.
                        if (combined.size() != distinctKeywords.size()) {
                            boolean termOnlyInItem = false;
                            // termOnlyInItem becomes true when some term appears in none of the
                            // rule's labels but does appear in an item label.
                            for (Object o : terms) {
                                String term = (String) o;
                                if (!matchesAllTerms(distinctKeywords, CollectionUtils.listOf(term))
                                        && matchesAllTerms(itemLabels, CollectionUtils.listOf(term))) {
                                    termOnlyInItem = true;
                                    break;
                                }
                            }
                            // && binds before ||. The item is kept when its own labels hold every
                            // term, or when the terms are spread across rule and item with at
                            // least one term found only in the item. Example: with rule
                            // "appearance" and item "accent color", the query "appearance accent"
                            // matches through the second branch. The query "appearance" alone does
                            // not match the item, so the rule's own match is not repeated for
                            // every item.
                            if (matchesAllTerms(itemLabels, terms)
                                    || matchesAllTerms(combined, terms) && termOnlyInItem) {
                                subMatch = new WithContextImpl(rule, combined, item);
                            }
                        }
                        if (subMatch != null) {
                            found.add(subMatch);
                        }
                    }
                    subMatches = found;
                }

                // The rule's own match, if present, comes before its sub-matches.
                result = ListUtils.plusAll(matchList, subMatches);
            }

            // Results are appended in rule order, so the output follows the order of the rule
            // entries.
            CollectionsKt.addAll(results, result);
        }
        return results;
    }

    /** Marks a branch that could not be resolved. */
    private static final Iterable FAILED = new ArrayList<>();

    /**
     * Sub-items searchable under a rule, or null when the rule has none.
     */
    private static Iterable subItems(SuggestionRule rule, SettingsState state, List empty) {
        // The rule's source decides where sub-items come from. A rule with no source returns null,
        // which the caller treats as no sub-items.
        SubItemSource source = SubItemSources.forRule(rule);
        if (source == null) {
            return null;
        }
        // Only screen and storage sources are handled; any other source is reported and yields the
        // FAILED marker.
        if (!(source instanceof ScreenSource)) {
            if (!(source instanceof StorageSource)) {
                PlatformLogger.reportUnexpected();
                return FAILED;
            }
            // A storage source yields one item with no parent for each category its target lists,
            // labelled with that category's label.
            Iterable categories = StorageCategories.forTarget(((StorageSource) source).target);
            ArrayList storageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (StorageCategory category : (Iterable<StorageCategory>) categories) {
                storageItems.add(new SettingItem(AppUtils2.getStorageCategoryLabelRes(category), null));
            }
            return storageItems;
        }

        SettingsScreen screen = ((ScreenSource) source).screen;
        // The screen's ordinal selects its item list. Four ordinals build items with parent labels
        // and return early; all others go through the switch below, which builds items without
        // parents.
        int ordinal = screen.ordinal();
        // Ten items. The UI and text labels each appear twice, once under the app section and once
        // under the widget section, so a query naming a section plus one of those labels picks the
        // right pair.
        if (ordinal == 3) {
            Integer appSection = R.string.settings_display_size_app_section;
            Integer widgetSection = R.string.settings_display_size_widget_section;
            return CollectionUtils.listOfArray(new SettingItem[]{
                    new SettingItem(R.string.settings_font_size_preview_section, null),
                    new SettingItem(R.string.settings_display_size_app_section, null),
                    new SettingItem(R.string.settings_display_size_ui, appSection),
                    new SettingItem(R.string.settings_display_size_text, appSection),
                    new SettingItem(R.string.settings_display_size_widget_section, null),
                    new SettingItem(R.string.settings_display_size_ui, widgetSection),
                    new SettingItem(R.string.settings_display_size_text, widgetSection),
                    new SettingItem(R.string.feature_class_table, null),
                    new SettingItem(R.string.settings_font_size_title, null),
                    new SettingItem(R.string.settings_font_size_reset_button, null)
            });
        }
        // Four items per adjustable target, each with the target's label as parent. The first item
        // uses that same label as its own label, so its resolved pair repeats, and distinct
        // collapses the repeat in the combined list. Two targets give eight items.
        if (ordinal == 11) {
            ArrayList targets = VibrationTarget.ADJUSTABLE;
            ArrayList vibrationItems = new ArrayList<>();
            for (Object o : targets) {
                VibrationTarget target = (VibrationTarget) o;
                Iterable targetLabels = CollectionUtils.listOfArray(new Integer[]{
                        target.labelRes,
                        R.string.vibration_settings_section_strength_pct,
                        R.string.vibration_settings_section_length_ms,
                        R.string.vibration_settings_revert
                });
                ArrayList targetItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetLabels, 10));
                for (Number number : (Iterable<Number>) targetLabels) {
                    targetItems.add(new SettingItem(number.intValue(), Integer.valueOf(target.labelRes)));
                }
                CollectionsKt.addAll(vibrationItems, targetItems);
            }
            return vibrationItems;
        }
        // Twelve items without parents, then three more: the warning and class-preparing labels
        // under the timing header, and the reset item with no parent. The class-preparing label
        // therefore appears twice, once alone and once under timing.
        if (ordinal == 17) {
            Integer timing = R.string.live_activity_settings_section_timing;
            Iterable liveActivityLabels = CollectionUtils.listOfArray(new Integer[]{
                    R.string.live_activity_settings_enable,
                    R.string.live_activity_settings_section_display_scenarios,
                    R.string.live_activity_status_in_class,
                    R.string.live_activity_status_class_preparing,
                    R.string.home_section_upcoming_assignments,
                    R.string.live_activity_settings_section_sound,
                    R.string.live_activity_settings_sound_in_class,
                    R.string.live_activity_settings_sound_class_preparing,
                    R.string.live_activity_settings_sound_assignment,
                    R.string.live_activity_settings_section_lock_screen,
                    R.string.live_activity_settings_show_on_lock_screen,
                    timing
            });
            ArrayList liveActivityItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(liveActivityLabels, 10));
            for (Number number : (Iterable<Number>) liveActivityLabels) {
                liveActivityItems.add(new SettingItem(number.intValue(), null));
            }
            return ListUtils.plusAll(liveActivityItems, CollectionUtils.listOfArray(new SettingItem[]{
                    new SettingItem(R.string.live_activity_settings_assignment_warning, timing),
                    new SettingItem(R.string.live_activity_status_class_preparing, timing),
                    new SettingItem(R.string.live_activity_settings_reset_defaults, null)
            }));
        }
        // The quiet-hours header is always present; start, end and days are added only when
        // quietHoursEnabled. All of these sit under the header, including the header itself. The
        // filter items after them have no parent. With two presets this gives 4 + 5 = 9 items when
        // enabled and 1 + 5 = 6 when disabled.
        if (ordinal == 20) {
            Integer quietHours = R.string.school_mail_quiet_hours;
            ArrayList quietHoursLabels = ListUtils.plusAll(CollectionUtils.listOf(quietHours),
                    state.quietHoursEnabled
                            ? CollectionUtils.listOfArray(new Integer[]{
                                    Integer.valueOf(R.string.school_mail_quiet_hours_start),
                                    Integer.valueOf(R.string.school_mail_quiet_hours_end),
                                    Integer.valueOf(R.string.school_mail_quiet_hours_days)})
                            : empty);
            ArrayList quietHoursItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quietHoursLabels, 10));
            for (Object o : quietHoursLabels) {
                quietHoursItems.add(new SettingItem(((Number) o).intValue(), quietHours));
            }

            List filterHeader = CollectionUtils.listOf(R.string.school_mail_filters);
            EnumEntryArrayList presets = MailFilterPreset.ENTRIES;
            ArrayList presetLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
            for (MailFilterPreset preset : (Iterable<MailFilterPreset>) presets) {
                int labelRes;
                // Only preset ordinals 0 and 1 have labels; any other preset makes the whole
                // lookup return FAILED.
                switch (preset.ordinal()) {
                    case 0:
                        labelRes = R.string.school_mail_filter_preset_bulletin;
                        break;
                    case 1:
                        labelRes = R.string.school_mail_filter_preset_moodle_submission;
                        break;
                    default:
                        PlatformLogger.reportUnexpected();
                        return FAILED;
                }
                presetLabels.add(Integer.valueOf(labelRes));
            }
            ArrayList filterLabels = ListUtils.plusAll(ListUtils.plusAll(filterHeader, presetLabels),
                    CollectionUtils.listOfArray(new Integer[]{R.string.school_mail_filter_custom,
                            R.string.school_mail_filter_add}));
            ArrayList filterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterLabels, 10));
            for (Object o : filterLabels) {
                filterItems.add(new SettingItem(((Number) o).intValue(), null));
            }
            return ListUtils.plusAll(quietHoursItems, filterItems);
        }

        Iterable labelResIds;
        // Remaining screens. Ordinals 3, 11, 17 and 20 also sit in the empty group below, but
        // those cases never get here because they returned above.
        switch (screen.ordinal()) {
            // The three tab-editor headings come first, followed by one display name per pinnable
            // feature, in the order that list gives.
            case 0: {
                List header = CollectionUtils.listOfArray(new Integer[]{R.string.tab_editor_reset_default,
                        R.string.tab_editor_section_current_tabs,
                        R.string.tab_editor_section_available_tabs});
                Iterable pinnableFeatures = AppFeature.Companion.getPinnableFeatures();
                ArrayList featureLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinnableFeatures, 10));
                for (AppFeature feature : (Iterable<AppFeature>) pinnableFeatures) {
                    featureLabels.add(Integer.valueOf(feature.getDisplayNameRes()));
                }
                labelResIds = ListUtils.plusAll(header, featureLabels);
                break;
            }
            // The wallpaper label is included only on API level 31 or later; otherwise it is null
            // and listOfNullable drops it. The custom gradient label always comes last.
            case 1: {
                Integer wallpaper = R.string.color_name_wallpaper;
                if (Build.VERSION.SDK_INT < 31) {
                    wallpaper = null;
                }
                labelResIds = ListUtils.plusElement(ListUtils.plusAll(ListUtils.plusAll(
                        CollectionUtils.listOfNullable(wallpaper),
                        CollectionUtils.listOf(R.string.color_picker_presets_note)), ColorPresets.NAME_RES),
                        R.string.settings_accent_gradient_custom);
                break;
            }
            // Screens without searchable sub-items get an empty label list, not null, so the loop
            // below builds no items and the caller sees none.
            case 2:
            case 3:
            case 5:
            case 10:
            case 11:
            case 14:
            case 15:
            case 17:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                labelResIds = empty;
                break;
            // The permissions header comes first, then one label for each permission kind ordinal
            // 0 to 3; any other ordinal makes the lookup return FAILED.
            case 4: {
                List header = CollectionUtils.listOf(R.string.live_activity_settings_section_system_permissions);
                EnumEntryArrayList permissions = PermissionKind.ENTRIES;
                ArrayList permissionLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
                for (PermissionKind permission : (Iterable<PermissionKind>) permissions) {
                    int labelRes;
                    switch (permission.ordinal()) {
                        case 0:
                            labelRes = R.string.permission_notifications_name;
                            break;
                        case 1:
                            labelRes = R.string.permission_exact_alarm_name;
                            break;
                        case 2:
                            labelRes = R.string.permission_battery_optimization_name;
                            break;
                        case 3:
                            labelRes = R.string.permission_promoted_notifications_name;
                            break;
                        default:
                            PlatformLogger.reportUnexpected();
                            return FAILED;
                    }
                    permissionLabels.add(Integer.valueOf(labelRes));
                }
                labelResIds = ListUtils.plusAll(header, permissionLabels);
                break;
            }
            // The content-sync label is present only when contentSyncEnabled. Otherwise
            // filterNotNull drops its null, leaving eight labels instead of nine.
            case 6:
                labelResIds = ArrayHelpers.filterNotNull(new Integer[]{
                        R.string.sync_essential_toggle,
                        R.string.sync_courses_toggle,
                        state.contentSyncEnabled ? Integer.valueOf(R.string.sync_content_nav_label) : null,
                        R.string.settings_server_push_label,
                        R.string.sync_status_nav_label,
                        R.string.cloud_sync_device_id,
                        R.string.settings_learn_more_backend,
                        R.string.onboarding_privacy_policy_label,
                        R.string.onboarding_privacy_delete_account_label});
                break;
            case 7:
                labelResIds = CollectionUtils.listOf(R.string.settings_language_follow_system);
                break;
            // One label per choice, in the order of the choice entries.
            case 8: {
                EnumEntryArrayList choices = LabeledChoice.ENTRIES;
                ArrayList choiceLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(choices, 10));
                for (LabeledChoice choice : (Iterable<LabeledChoice>) choices) {
                    choiceLabels.add(Integer.valueOf(choice.labelRes));
                }
                labelResIds = choiceLabels;
                break;
            }
            // The order is: storage total, downloaded files, the categories whose isListed is
            // true, delete all, the school mail heading, the cached and downloaded mail labels,
            // the in-app browser, and finally the website-data label.
            case 9: {
                List header = CollectionUtils.listOfArray(new Integer[]{R.string.settings_storage_total,
                        R.string.settings_downloaded_files_title});
                ArrayList listedCategories = new ArrayList<>();
                Iterator categoryIterator = StorageCategory.ENTRIES.iterator();
                while (categoryIterator.hasNext()) {
                    Object next = categoryIterator.next();
                    if (((StorageCategory) next).isListed) {
                        listedCategories.add(next);
                    }
                }
                ArrayList categoryLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listedCategories, 10));
                for (Object o : listedCategories) {
                    categoryLabels.add(Integer.valueOf(AppUtils2.getStorageCategoryLabelRes((StorageCategory) o)));
                }
                ArrayList withFiles = ListUtils.plusAll(ListUtils.plusAll(header, categoryLabels),
                        CollectionUtils.listOfArray(new Integer[]{R.string.settings_downloaded_files_delete_all,
                                R.string.feature_school_mail}));
                Iterable mailCategories = CollectionUtils.listOfArray(new StorageCategory[]{StorageCategory.CACHED_MAIL,
                        StorageCategory.DOWNLOADED_MAIL});
                ArrayList mailLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mailCategories, 10));
                for (StorageCategory category : (Iterable<StorageCategory>) mailCategories) {
                    mailLabels.add(Integer.valueOf(AppUtils2.getStorageCategoryLabelRes(category)));
                }
                labelResIds = ListUtils.plusAll(ListUtils.plusAll(withFiles, mailLabels),
                        CollectionUtils.listOfArray(new Integer[]{R.string.settings_browser_in_app,
                                AppUtils2.getStorageCategoryLabelRes(StorageCategory.WEBSITE_DATA)}));
                break;
            }
            case 12:
                labelResIds = CollectionUtils.listOfArray(new Integer[]{R.string.settings_api_endpoint_effective_title,
                        R.string.settings_api_endpoint_change_title,
                        R.string.settings_api_endpoint_reset_action});
                break;
            case 13:
                labelResIds = CollectionUtils.listOfArray(new Integer[]{R.string.settings_feedback_bug_report,
                        R.string.settings_privacy_policy,
                        R.string.settings_delete_account,
                        R.string.settings_open_source_licenses,
                        R.string.settings_view_source_code});
                break;
            case 16: {
                List header = CollectionUtils.listOf(R.string.live_activity_settings_assignment_notification_header);
                EnumEntryArrayList options = AssignmentNotificationOption.ENTRIES;
                ArrayList optionLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (AssignmentNotificationOption option : (Iterable<AssignmentNotificationOption>) options) {
                    optionLabels.add(Integer.valueOf(option.labelRes));
                }
                labelResIds = ListUtils.plusAll(header, optionLabels);
                break;
            }
            case 18:
                labelResIds = CollectionUtils.listOfArray(new Integer[]{R.string.settings_font_size_preview_section,
                        R.string.settings_font_size_picker_section,
                        R.string.settings_font_size_reset_button});
                break;
            case 19:
                labelResIds = CollectionUtils.listOf(R.string.settings_class_reminder_lead_time);
                break;
            case 21: {
                EnumEntryArrayList modes = ModeChoice.ENTRIES;
                ArrayList modeLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
                for (ModeChoice mode : (Iterable<ModeChoice>) modes) {
                    modeLabels.add(Integer.valueOf(ModeChoiceLabels.labelResOf(mode)));
                }
                labelResIds = modeLabels;
                break;
            }
            // A screen ordinal outside the handled cases is reported and returns FAILED.
            default:
                PlatformLogger.reportUnexpected();
                return FAILED;
        }

        // Every label from the switch becomes an item with no parent, so its resolved labels are
        // just its own text.
        ArrayList screenItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelResIds, 10));
        for (Number number : (Iterable<Number>) labelResIds) {
            screenItems.add(new SettingItem(number.intValue(), null));
        }
        return screenItems;
    }

    /**
     * Copies the labels, skipping any label equal to the one kept just before it.
     */
    public static List<String> distinct(ArrayList<String> list) {
        // Starts from the shared empty list and builds each longer list through plusElement. An
        // empty input therefore returns that shared empty list.
        List<String> distinctKeywords = EmptyListObject.INSTANCE;
        for (final String entry : list) {
            // Each label is compared only with the last one kept, so repeats are dropped only when
            // adjacent: "a", "a", "b", "a" becomes "a", "b", "a".
            if (!Intrinsics.areEqual(ListUtils.lastOrNull(distinctKeywords), entry)) {
                distinctKeywords = ListUtils.plusElement(distinctKeywords, entry);
            }
        }
        return distinctKeywords;
    }
}
