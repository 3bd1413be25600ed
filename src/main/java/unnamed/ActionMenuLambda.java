/*
 * Supplies small pieces of Compose content, one per id, for slots that take a two-argument
 * composable. Most ids pass a localized string alone to bs9.b, or pass an icon with a localized
 * description to ih4.a. A few ids call preview or section composables instead, and id 9 repeats a
 * section three times with dividers between them. Id 24 builds a full-width row node holding an
 * icon and a label. Each branch follows the same pattern: cast the arguments, ask the Composer
 * whether the content must run, and skip the group if not. The only state is the id fixed at
 * construction, which picks the branch on every call.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Two-argument callback whose behaviour is chosen by id. Ids 0 to 28 each have their own branch
 * (id 10, the sync conflict title, moved to SyncConflictTitle).
 * Any other id, including negative bytes, takes the default branch, which emits nothing. Every
 * branch casts a to Composer and unboxes b as an Integer, so a null b throws NullPointerException and
 * any other type throws ClassCastException.
 */
public final class ActionMenuLambda implements Function2 {
    /**
     * Set once in the constructor and read by the switch in invoke, so a given instance always
     * takes the same branch.
     */
    public final byte id;

    public ActionMenuLambda(byte id) {
        this.id = id;
    }

    /**
     * Compose calls this with the Composer and an int of change flags. Each branch returns
     * UnitValue.INSTANCE, so the result carries no data. Any content is produced as a side effect
     * on the Composer.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (id) {
            case 0: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                // (flags & 3) != 2 is the parametersChanged argument, and flags & 1 goes along as
                // the second argument. For flags 2, (2 & 3) == 2 gives false, which lets the
                // Composer skip. For flags 0 or 3 the test gives true, which asks it to execute.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The icon and its description are resolved only on the executing path, so a
                    // skipped recomposition reads no string resource. Every icon branch with a
                    // description passes 0 and 12 as the last two arguments.
                    ImageVector icon = ShareCodec.getArrowBackIcon();
                    String description = StringResources_androidKt.stringResource(R.string.action_back, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    // On the skipping path, skipToGroupEnd moves the Composer past this group and
                    // keeps what it composed last time, so the content stays on screen without
                    // re-running.
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Calls the font-size preview with 0 and the composer. This branch resolves no
                    // icon or string itself.
                    AppearanceSettingsPreviewKt.FontSizePreview(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same shape as id 1: the composable gets 0 and the composer, and nothing else
                    // is resolved here.
                    ParallelRunner.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same icon-and-description call as id 0. The icon comes from n.G and the
                    // description from school_mail_attachment_share.
                    ImageVector icon = com.google.crypto.tink.shaded.protobuf.n.G();
                    String description = StringResources_androidKt.stringResource(R.string.school_mail_attachment_share, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the open-in-new icon with the file_viewer_open_elsewhere string, using
                    // the shared icon argument list.
                    ImageVector icon = AppUtils3.getOpenInNewIcon();
                    String description = StringResources_androidKt.stringResource(R.string.file_viewer_open_elsewhere, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The icon comes from n90.B and the description from home_add_section_title.
                    // All other arguments match the other described icons.
                    ImageVector icon = n90.B();
                    String description = StringResources_androidKt.stringResource(R.string.home_add_section_title, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Every text branch, and the label in id 24, passes this exact argument list.
                    // Only the string resource differs between ids 6, 11, 19, 21, 22, 27 and 28.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.home_edit, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes null as the description, and 48 instead of 0 before the final 12, as
                    // id 20 also does. No string resource is read.
                    ih4.a(Deadlines.getIcon(), null, null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Builds a modifier from fx2.M with 16f and hands it to SectionFrame with 6 as
                    // the last argument. The loop in id 9 repeats this same pair.
                    Modifier modifier = fx2.M(Modifier.Companion, 16.0F);
                    HomeScreenSections.SectionFrame(modifier, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Runs three times and emits three sections. i = 0 adds no divider, while i =
                    // 1 and i = 2 each add one, giving two dividers between the three sections.
                    for (int i = 0; i < 3; i++) {
                        if (i > 0) {
                            // Each iteration opens exactly one replace group, with a different key
                            // on each branch. The Composer can then tell a divider slot from an
                            // empty one across recompositions, and the open/close pairs stay
                            // balanced on both paths.
                            composer.startReplaceGroup(-1537620054);
                            Modifier spacerModifier = fx2.O(Modifier.Companion, 16.0F, 0.0F, 2);
                            ShareCodec.divider(0.0F, 6, 6, 0L, composer, spacerModifier);
                        } else {
                            composer.startReplaceGroup(-421517990);
                        }

                        // Closes the group for either branch before the section is emitted. The
                        // SectionFrame call therefore sits outside the conditional group and keeps
                        // its place whether or not a divider came first.
                        composer.endReplaceGroup();

                        // A fresh modifier is built on each pass, using the same fx2.M call and
                        // 16f value as id 8.
                        Modifier sectionModifier = fx2.M(Modifier.Companion, 16.0F);
                        HomeScreenSections.SectionFrame(sectionModifier, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Hands class_table_nickname to the shared text call.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.class_table_nickname, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Uses the close icon with the browser_close description. Id 15 reuses
                    // getCloseIcon, so changing that icon changes both ids.
                    ImageVector icon = AnimationSpecs.getCloseIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_close, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same arrow icon as id 0, but the description is browser_back instead of
                    // action_back.
                    ImageVector icon = ShareCodec.getArrowBackIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_back, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the forward-arrow icon with browser_forward, using the shared icon
                    // argument list.
                    ImageVector icon = AppUiHelpers.getArrowForwardIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_forward, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reuses the close icon from id 12 with the browser_stop description; only the
                    // string tells the two apart.
                    ImageVector icon = AnimationSpecs.getCloseIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_stop, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the refresh icon with browser_reload.
                    ImageVector icon = LayoutMeasurer.getRefreshIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_reload, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the search icon with browser_find. Id 20 uses the same icon without a
                    // description.
                    ImageVector icon = ComposeUiUtils.getSearchIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_find, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the vertical more icon with browser_more.
                    ImageVector icon = ComposeHelpers4.getMoreVertIcon();
                    String description = StringResources_androidKt.stringResource(R.string.browser_more, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Hands information_system_search_prompt to the shared text call.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.information_system_search_prompt, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same search icon as id 17, but with a null description and 48, matching the
                    // argument pattern of id 7.
                    ih4.a(ComposeUiUtils.getSearchIcon(), null, null, 0, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Hands information_system_all_services to the shared text call.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.information_system_all_services, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Hands library_sign_in_password to the shared text call.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.library_sign_in_password, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                // Emits nothing on the executing path. The skip call still runs when the Composer
                // may skip, mirroring the other branches.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The row fills the full width. Its measure policy comes from RowPolicies.row
                    // with Arrangement's center and PageFinder.HORIZONTAL_CENTER.
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1);
                    Alignment.Horizontal centerAlignment = PageFinder.HORIZONTAL_CENTER;
                    MeasurePolicy measurePolicy = RowPolicies.row(Arrangement.INSTANCE.getCenter(), centerAlignment, composer, 54);

                    // Long.hashCode folds the 64-bit key hash to an int by XORing its high and low
                    // halves; for example, 0x100000002 becomes 3. This value, the local map and
                    // the materialized modifier are read before the node starts, then written into
                    // it after creation or reuse.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier clipped = BundleFactory.materializeModifier(composer, fillModifier);

                    // Opens a reusable node that the endNode call after the label closes. The icon
                    // and label emitted in between are its children.
                    composer.startReusableNode();

                    // This reads the boolean field T, not the T() method called on the
                    // non-emitting paths. True leads to k with ComposeUiNode.Companion.getConstructor(), false to n0.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    // These setters run whether the node was just created or reused, so a reused
                    // node also gets the current policy, locals, key hash and modifier. syncNode
                    // sits between the key hash and the modifier, and that order is kept.
                    ComposeHelpers2.setValue(PageFinder.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeHelpers2.setValue(PageFinder.SET_LOCAL_MAP, composer, localMap);
                    ComposeHelpers2.setValue(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(compositeKeyHash));
                    ComposeHelpers2.syncNode(composer);
                    ComposeHelpers2.setValue(PageFinder.SET_MODIFIER, composer, clipped);

                    // This icon has no description and takes a modifier from m19.j with 18. Its
                    // last two arguments are 48 and 8, unlike the 12 used by the other icon calls.
                    ImageVector icon = androidx.glance.appwidget.protobuf.o.P();
                    e37 roundedIconShape = ThemeColors.roundedShape;
                    Modifier iconModifier = m19.j(Modifier.Companion, 18);
                    ih4.a(icon, null, iconModifier, 0, composer, 48, 8);

                    // The label is resolved through RowHelpers.spacedString with 8f and
                    // account_id_use_standard_keyboard. It then goes through the shared text
                    // argument list.
                    String labelText = RowHelpers.spacedString(Modifier.Companion, 8.0F, composer,
                            R.string.account_id_use_standard_keyboard, composer);
                    bs9.b(
                            labelText,
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );

                    // Must come after both children. Without it, the node opened by
                    // startReusableNode would stay open for content emitted later.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the icon from n.H with school_mail_text_smaller. Id 26 is its
                    // larger-text counterpart.
                    ImageVector icon = com.google.crypto.tink.shaded.protobuf.n.H();
                    String description = StringResources_androidKt.stringResource(R.string.school_mail_text_smaller, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Pairs the text-increase icon with school_mail_text_larger.
                    ImageVector icon = ComposeComponents.getTextIncreaseIcon();
                    String description = StringResources_androidKt.stringResource(R.string.school_mail_text_larger, composer, 0);
                    ih4.a(icon, description, null, 0, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Ids 27 and 28 pass update_required_title and update_required_message through
                    // the same text call.
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.update_required_title, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.update_required_message, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                // Like id 23, it produces no content and only honours a skip request. Id 10 also
                // ends up here.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
