@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.ManualCheckResult
import org.landevia.app.tigerduck.fdroid.R
import java.text.Normalizer
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer as o14
import androidx.compose.material3.SnackbarHostState as r39
import androidx.compose.ui.Modifier as r26
import androidx.lifecycle.ViewModelStoreOwner as rha
import unnamed.CourseSyncViewModel as SettingsViewModel
import unnamed.AppEntryPoint as ru8
import unnamed.AppComponent as yk2
import unnamed.ScreenScaffold as nn3
import unnamed.ActionsPlacement as o37
import unnamed.MailAccountViewModel as al5
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext

/**
 * The settings hub (SettingsLink's companion, which SettingsLinkKt.kt holds; its parts moved here
 * as they come into the build): the "settings" route's screen (SettingsScreen: a scaffold titled
 * Settings over the settings list, a snackbar for the school sign-in error, then the manual update
 * check's result dialog), the list (SettingsList: a search bar, then the account section, the
 * sections of SettingsListSection with their rows and the app's version, or, for a query, the rows that match it),
 * and the rows they draw.
 */
object SettingsHub {
    @JvmStatic
    fun ManualUpdateCheckDialog(updateChecker: UpdateChecker, composer: o14, changed: Int) {
        composer.startRestartGroup(597921121)
        val dirty = (if (composer.changed(updateChecker)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val result = androidx.glance.appwidget.protobuf.o.t(updateChecker.manualCheckResult, composer, 0).value
                as ManualCheckResult?
            if (result == null) {
                // With no result, only the restart lambda is registered and nothing is drawn.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope { c, _ -> ManualUpdateCheckDialog(updateChecker, c, gl3.Z(changed or 1)) }
                }
                return
            }
            val appName = op3.t0(R.string.app_name, composer)
            val checkerBits = dirty and 0xe
            val dismissChanged = checkerBits == 4
            var rememberedDismiss = composer.rememberedValue()
            val empty = o14.Empty
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = qe8(updateChecker, 14.toByte())
                composer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Function0<Any?>
            val resultMapping = IntArray(ManualCheckResult.values().size).also {
                it[ManualCheckResult.UpToDate.ordinal] = 1
                it[ManualCheckResult.Failed.ordinal] = 2
            }
            val titleRes: Int
            // Both lookups use the same switch map. Only values 1 and 2 are handled; anything
            // else throws NoWhenBranchMatchedException.
            when (resultMapping[result.ordinal]) {
                1 -> titleRes = R.string.update_up_to_date_title
                2 -> titleRes = R.string.update_check_failed_title
                else -> throw NoWhenBranchMatchedException()
            }
            val title = op3.t0(titleRes, composer)
            val message: String
            when (resultMapping[result.ordinal]) {
                1 -> {
                    composer.startReplaceGroup(-923393926)
                    // The message is built by bu8.l0 from the template and appName.
                    message = bu8.l0(1, op3.t0(R.string.update_up_to_date_message, composer), appName)
                    composer.endReplaceGroup()
                }
                2 -> message = f72.k(composer, -923391787, R.string.update_check_failed_message, composer, false)
                else -> throw gg9.o(-923397171, composer, false)
            }
            val confirmLabel = op3.t0(R.string.action_got_it, composer)
            val confirmChanged = checkerBits == 4
            var rememberedConfirm = composer.rememberedValue()
            if (confirmChanged || rememberedConfirm === empty) {
                rememberedConfirm = qe8(updateChecker, 15.toByte())
                composer.updateRememberedValue(rememberedConfirm)
            }
            vm3.MessageDialog(onDismiss, null, title, message, confirmLabel, rememberedConfirm as Function0<Any?>, null, null, null, false,
                false, null, false, null, composer, 0, 0, 16322)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ManualUpdateCheckDialog(updateChecker, c, gl3.Z(changed or 1)) }
        }
    }

    @JvmStatic
    fun MessageEffect(viewModel: SettingsViewModel, snackbarState: r39, composer: o14, changed: Int) {
        composer.startRestartGroup(1369206646)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 8 of changed makes the view model check use composer.h instead of
            // composer.f.
            val viewModelChanged = if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
            dirty = (if (viewModelChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(snackbarState)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val messageState = androidx.glance.appwidget.protobuf.o.t(viewModel.landeviaSignInError, composer, 0)
            val message = messageState.value as String?
            val effectChanged = composer.changed(messageState) or ((dirty and 0x70) == 32) or
                ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(viewModel))
            // The effect block is rebuilt when the message state, the snackbar slot or the
            // view model changes. pj.g is keyed on the message text itself.
            var rememberedEffect = composer.rememberedValue()
            if (effectChanged || rememberedEffect === o14.Empty) {
                rememberedEffect = SignInErrorSnackbarEffect(snackbarState, viewModel, messageState, null, 18.toByte())
                composer.updateRememberedValue(rememberedEffect)
            }
            pj.g(rememberedEffect as Function2<*, *, *>, composer, message)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> MessageEffect(viewModel, snackbarState, c, gl3.Z(changed or 1)) }
        }
    }

    @JvmStatic
    fun NavigationRow(title: String, onClick: Function0<*>, composer: o14, changed: Int) {
        composer.startRestartGroup(-273811066)
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val companion = Modifier
            // The row's settings-search target (mq3.c) and its semantics block (bk1 kind 4) are left
            // out with the search.
            val rowModifier = m19.f(companion.fillMaxWidth(1.0f), 56.0f, 2)
            val clickableModifier = fx2.N(rh0.m(rowModifier, false, null,
                null, onClick, 15), 16.0f, 8.0f)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = RowPolicies.row(w40(8.0f, true, x53(15.toByte())), verticalAlignment, composer, 54)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(clickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(t15.w1)
            } else {
                composer.useNode()
            }
            dg3.X(u9.s1, composer, rowPolicy)
            dg3.X(u9.r1, composer, locals)
            dg3.X(u9.t1, composer, compositeKey)
            dg3.T(composer)
            dg3.X(u9.q1, composer, materialized)
            val colorScheme = cv5.a
            val textStyle = (composer.consume(colorScheme) as av5).typography.bodyMedium
            val textColor = (composer.consume(colorScheme) as av5).colorScheme.primary
            bs9.b(title, WeightModifier(1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, dirty and 0xe, 0, 131064)
            // The chevron is given a null description.
            val chevron = ArrowIcons.getKeyboardArrowRight()
            val chevronTint = (composer.consume(colorScheme) as av5).colorScheme.primary
            ih4.a(chevron, null, m19.j(companion, 16.0f), chevronTint, composer, 432, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> NavigationRow(title, onClick, c, gl3.Z(changed or 1)) }
        }
    }

    @JvmStatic
    fun SectionHeader(text: String, modifier: r26?, composer: o14, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1706512625)
        val dirtyBase = changed or (if (composer.changed(text)) 4 else 2)
        val modifierDefault = defaults and 2
        val dirty: Int
        var modifierValue = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier is stamped 0x30 and replaced by Modifier in the body.
            dirty = dirtyBase or 0x30
        } else {
            dirty = dirtyBase or (if (composer.changed(modifier)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier
            }
            val colorScheme = cv5.a
            val style = ht9.a((composer.consume(colorScheme) as av5).typography.labelLarge, 0L, 0L, FontWeight.SemiBold, null, 0L, null, null, 0L, 0L,
                null, 16777211)
            // 0x7e forwards both the text slot and the modifier slot.
            bs9.b(text, modifierValue, mv1.b(0.6f, (composer.consume(colorScheme) as av5).colorScheme.onSurface), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0x7e, 0, 131064)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SectionHeader(text, modifierValue, c, gl3.Z(changed or 1), defaults) }
        }
    }

    /** The padding around a section's title in the list. */
    internal val SECTION_TITLE_PADDING: r26 = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)

    /**
     * The search bar above the settings list: a field for the query (typing starts the search) and,
     * while searching, a cancel button that empties the query and ends the search. It folds away as
     * [behavior] says.
     */
    @Composable
    internal fun SearchBar(behavior: SearchBarScrollBehavior, query: MutableState<String>, searchActive: MutableState<Boolean>, focusManager: FocusManager) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    behavior.heightLimit = placeable.height.toFloat()
                    val height = (placeable.height + behavior.heightOffset).roundToInt().coerceAtLeast(0)
                    layout(placeable.width, height) { placeable.place(0, height - placeable.height) }
                }
                .clipToBounds()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) searchActive.value = true },
                placeholder = { Text(stringResource(R.string.action_search)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            )
            if (searchActive.value || query.value.isNotEmpty()) {
                TextButton(onClick = {
                    query.value = ""
                    searchActive.value = false
                    focusManager.clearFocus()
                }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }

    /** The query's terms: split at whitespace, each NFKC-normalized and in lower case. */
    internal fun searchTerms(query: String): List<String> =
        normalize(query).split(Regex("\\s+")).filter { it.isNotEmpty() }

    private fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFKC).map { it.uppercaseChar().lowercaseChar() }.joinToString("")

    /**
     * The search's results: each section's rows whose labels (the section's title and the row's)
     * hold every one of [terms], under the section's title; a row opens its page as in the list.
     */
    @Composable
    internal fun SearchResults(categories: List<*>, terms: List<String>, onNavigate: Function1<*, *>, onOpenLink: Function1<*, *>) {
        Column {
            for (entry in categories) {
                val section = entry as SettingsListSection
                val sectionTitle = titleOf(section)?.let { stringResource(it) }
                val matches = rowsOf(section).filter { page ->
                    val labels = listOfNotNull(sectionTitle, stringResource(titleOf(page))).map(::normalize)
                    terms.all { term -> labels.any { it.contains(term) } }
                }
                if (matches.isEmpty()) continue
                if (sectionTitle != null) SectionHeader(sectionTitle, SECTION_TITLE_PADDING, currentComposer, 0, 0)
                for (page in matches) PageRow(page, onNavigate, onOpenLink)
            }
        }
    }

    @JvmStatic
    fun SettingsList(
        modifier: r26,
        onNavigate: Function1<*, *>,
        onOpenLink: Function1<*, *>,
        header: (@Composable () -> Unit)?,
        initialQuery: String?,
        footer: (@Composable () -> Unit)?,
        composer: o14,
        changed: Int
    ) {
        composer.startRestartGroup(-2143827365)
        // 0x30000 stamps initialQuery's slot as unchanged. header and footer get no check
        // here, so their lowest bits (8192 and 524288) can come only from changed. Without
        // them the 599186 test never matches and the body always runs. The features slot (16)
        // has no parameter here and counts as unchanged.
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or 16 or
            (if (composer.changedInstance(onNavigate)) 256 else 128) or (if (composer.changedInstance(onOpenLink)) 2048 else 1024) or 0x30000
        val restartQuery: String?
        if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val noInputs = arrayOf<Any>()
            var rememberedQueryInit = composer.rememberedValue()
            val empty = o14.Empty
            if (rememberedQueryInit === empty) {
                rememberedQueryInit = qe8(13.toByte())
                composer.updateRememberedValue(rememberedQueryInit)
            }
            val query = op3.j0(noInputs, rememberedQueryInit as Function0<Any?>, composer, 0) as MutableState<String>
            var rememberedSearchActive = composer.rememberedValue()
            if (rememberedSearchActive === empty) {
                rememberedSearchActive = mutableStateOf(false)
                composer.updateRememberedValue(rememberedSearchActive)
            }
            val searchActive = rememberedSearchActive as MutableState<Boolean>
            val listState = MembersListUi.rememberListState(0, composer, 0, 3)
            val scrollBehavior = SearchBarScrollBehavior.remember(composer)
            // The scroll behavior is told on every pass whether search is active or the query
            // is non-empty.
            scrollBehavior.pin((searchActive.value as Boolean) || (query.value as String).length > 0)
            val connectionChanged = composer.changed(scrollBehavior) or composer.changed(listState)
            var rememberedConnection = composer.rememberedValue()
            if (connectionChanged || rememberedConnection === empty) {
                rememberedConnection = SearchBarScrollConnection(scrollBehavior, listState)
                composer.updateRememberedValue(rememberedConnection)
            }
            val nestedScroll = rememberedConnection as SearchBarScrollConnection
            val focusManager = composer.consume(LocalFocusManager) as FocusManager
            var rememberedCategories = composer.rememberedValue()
            if (rememberedCategories === empty) {
                val visibleCategories = ArrayList<Any?>()
                rememberedCategories = visibleCategories
                // Built once, keeping the order of SettingsListSection.inOrder.
                val entries = SettingsListSection.inOrder
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // The developer section is never listed here
                    if ((entry as SettingsListSection) != SettingsListSection.DEVELOPER) {
                        visibleCategories.add(entry)
                    }
                }
                composer.updateRememberedValue(rememberedCategories)
            }
            val categories = rememberedCategories as List<*>
            val listModifier = modifier.E(m19.c).nestedScroll(nestedScroll)
            val contentPadding = fx2.h(0.0f, 32.0f, 7)
            val contentChanged = composer.changed(scrollBehavior) or composer.changed(query) or composer.changedInstance(categories) or
                ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                composer.changedInstance(focusManager)
            var rememberedContent = composer.rememberedValue()
            if (contentChanged || rememberedContent === empty) {
                val listContent = wy0(categories, header, scrollBehavior, query, searchActive, footer,
                    onNavigate, onOpenLink, focusManager)
                composer.updateRememberedValue(listContent)
                rememberedContent = listContent
            }
            val content = rememberedContent as wy0
            callComposable(composer) {
                LazyColumn(modifier = listModifier, state = listState, contentPadding = contentPadding, content = content)
            }
            restartQuery = ""
        } else {
            composer.skipToGroupEnd()
            restartQuery = initialQuery
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ ->
                SettingsList(modifier, onNavigate, onOpenLink, header, restartQuery, footer, c, gl3.Z(changed or 1))
            }
        }
    }


    @JvmStatic
    fun SettingsScreen(
        viewModel: SettingsViewModel?,
        onNavigate: Function1<*, *>,
        onOpenLink: Function1<*, *>,
        composer: o14,
        changed: Int
    ) {
        composer.startRestartGroup(-172317475)
        // `or 2` stamps the viewModel slot as unchanged without checking it.
        val dirty = changed or 2 or (if (composer.changedInstance(onNavigate)) 32 else 16) or
            (if (composer.changedInstance(onOpenLink)) 256 else 128)
        val restartViewModel: SettingsViewModel?
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.startDefaults()
            val settingsViewModel: SettingsViewModel
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                settingsViewModel = viewModel!!
            } else {
                val owner = composer.consume(qh5.a) as rha?
                if (owner == null) {
                    x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                settingsViewModel = em3.h0(SettingsViewModel::class, owner, factory, extras, composer)
                    as SettingsViewModel
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val owner = composer.consume(qh5.a) as rha?
            if (owner == null) {
                x53.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = di3.A(lm3.L(owner), composer)
            val extras = lm3.K(owner)
            val linkViewModel = em3.h0(al5::class, owner, factory, extras, composer) as al5
            var rememberedLauncher = composer.rememberedValue()
            val empty = o14.Empty
            if (rememberedLauncher === empty) {
                rememberedLauncher = AccountSignInSheets()
                composer.updateRememberedValue(rememberedLauncher)
            }
            val launcher = rememberedLauncher as AccountSignInSheets
            var rememberedSnackbar = composer.rememberedValue()
            if (rememberedSnackbar === empty) {
                rememberedSnackbar = r39()
                composer.updateRememberedValue(rememberedSnackbar)
            }
            val snackbarState = rememberedSnackbar as r39
            var rememberedVersion = composer.rememberedValue()
            if (rememberedVersion === empty) {
                // The version text is fixed and stored once.
                rememberedVersion = "4.1.0-fdroid (31)"
                composer.updateRememberedValue("4.1.0-fdroid (31)")
            }
            val versionName = rememberedVersion as String
            val contextChanged = composer.changed(context)
            var rememberedEntryPoint = composer.rememberedValue()
            if (contextChanged || rememberedEntryPoint === empty) {
                val applicationContext = context.applicationContext
                // The entry point is resolved from the application context and re-resolved
                // only when the context changes. The update checker is rebuilt whenever the
                // entry point changes.
                rememberedEntryPoint = ru8.lookup(ru8::class.java, ByteHashes.findApplication(applicationContext.applicationContext)) as ru8
                composer.updateRememberedValue(rememberedEntryPoint)
            }
            val entryPoint = rememberedEntryPoint as ru8
            val entryPointChanged = composer.changed(entryPoint)
            var rememberedChecker = composer.rememberedValue()
            if (entryPointChanged || rememberedChecker === empty) {
                rememberedChecker = (entryPoint as yk2).updateCheckerProvider.get() as UpdateChecker
                composer.updateRememberedValue(rememberedChecker)
            }
            val updateChecker = rememberedChecker as UpdateChecker
            // 56 is 8 | 0x30. The 8 in slot 0 makes MessageEffect check the view model with
            // composer.h. The 0x30 fills the snackbar slot, so MessageEffect does not check it
            // again.
            SettingsHub.MessageEffect(settingsViewModel, snackbarState, composer, 56)
            val title = op3.t0(R.string.feature_settings, composer)
            val snackbarHost = pv0.J(-353460820, true, SettingsSnackbarHost(snackbarState, 6.toByte()), composer)
            val body = pv0.J(1166114115, true,
                SettingsScaffoldBody(launcher, onOpenLink, onNavigate, linkViewModel, settingsViewModel, versionName), composer)
            nn3.m(title, null, null, null, false, null, null, null, null, o37.InContent, null, null, 0L, 0L, null,
                snackbarHost, null, null, body, composer, 0, 806879238, 457726)
            SettingsHub.ManualUpdateCheckDialog(updateChecker, composer, 0)
            restartViewModel = settingsViewModel
        } else {
            composer.skipToGroupEnd()
            restartViewModel = viewModel
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> SettingsScreen(restartViewModel, onNavigate, onOpenLink, c, gl3.Z(changed or 1)) }
        }
    }

    private fun callComposable(composer: o14, content: @Composable () -> Unit) =
        (content as (o14, Int) -> Unit)(composer, 0)

    /**
     * The account section, the list's header: the school account's row and the school mail
     * account's row, whose sign-in sheet [launcher]'s mailSheetOpen shows.
     */
    @Composable
    internal fun AccountSection(viewModel: SettingsViewModel, linkViewModel: al5, launcher: AccountSignInSheets) {
        SectionHeader(stringResource(R.string.settings_section_account), SECTION_TITLE_PADDING, currentComposer, 0, 0)
        SchoolAccountRow(viewModel)
        MailAccountRow(linkViewModel, launcher)
    }

    /**
     * The school account's row of the account section: its title, the signed-in student id and the
     * sign-out, which asks first: a dialog lists what only this device holds (one per line), and
     * its confirm signs the school account out.
     */
    @Composable
    private fun SchoolAccountRow(sync: SettingsViewModel) {
        val signedIn by sync.landeviaSignedIn.collectAsState()
        val signOutItems by sync.signOutItems.collectAsState()
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.settings_account_landevia_system), style = MaterialTheme.typography.bodyLarge)
                if (signedIn) Text(sync.landeviaStudentId.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
            if (signedIn) TextButton(onClick = sync::requestLandeviaSignOut) { Text(stringResource(R.string.action_sign_out)) }
        }
        signOutItems?.let { items ->
            AlertDialog(
                onDismissRequest = sync::dismissLandeviaSignOut,
                title = { Text(stringResource(R.string.action_sign_out)) },
                text = { Text(items.sorted().map { stringResource(it.labelRes) }.joinToString("\n")) },
                confirmButton = { TextButton(onClick = sync::confirmLandeviaSignOut) { Text(stringResource(R.string.action_sign_out)) } },
                dismissButton = { TextButton(onClick = sync::dismissLandeviaSignOut) { Text(stringResource(R.string.action_cancel)) } },
            )
        }
    }

    /**
     * The school mail account's row of the account section: its title, and the account's address
     * while signed in. It opens the mail sign-in sheet ([launcher]'s mailSheetOpen), which closes once the
     * account is signed in.
     */
    @Composable
    private fun MailAccountRow(mail: al5, launcher: AccountSignInSheets) {
        val signedIn by mail.signedIn.collectAsState()
        val signingIn by mail.signingIn.collectAsState()
        val error by mail.error.collectAsState()
        // Also when the account was signed in already (its password rejected since, say): a
        // sign-in of the sheet that ends with no error closes it.
        LaunchedEffect(signedIn, signingIn) { if (signedIn && !signingIn && error == null) launcher.mailSheetOpen.value = false }
        Column(modifier = Modifier.fillMaxWidth().clickable { launcher.mailSheetOpen.value = true }.padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(stringResource(R.string.school_mail_account_title), style = MaterialTheme.typography.bodyLarge)
            if (signedIn) Text(mail.accountManager.decryptedStudentId.orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
        if (launcher.mailSheetOpen.value) {
            val credentials = mail.credentials
            SignInSheet(
                title = stringResource(R.string.school_mail_account_title),
                subtitle = stringResource(R.string.school_mail_sign_in_note),
                usernameLabel = stringResource(R.string.sign_in_student_id),
                passwordLabel = stringResource(R.string.sign_in_password),
                identifier = credentials?.studentId,
                password = credentials?.password,
                loading = signingIn,
                errorText = error?.let { stringResource(CommonUtils.mailErrorStringRes(it)) },
                onSubmit = mail::signIn,
                onDismiss = { launcher.mailSheetOpen.value = false },
            )
        }
    }

    /** A section's title; the developer section has none (it is never listed). */
    internal fun titleOf(section: SettingsListSection): Int? = when (section) {
        SettingsListSection.APPEARANCE -> R.string.settings_section_appearance
        SettingsListSection.NOTIFICATIONS -> R.string.settings_section_notifications
        SettingsListSection.OTHER_SETTINGS -> R.string.settings_section_other_settings
        SettingsListSection.ABOUT -> R.string.settings_section_about
        SettingsListSection.DEVELOPER -> null
    }

    /**
     * A section's rows, each a settings page the navigation graph registers: a CategoryType with a
     * route (AppUtilities.settingsRoute) or a Destination (a page with a route of its own). The
     * pages go where the app's settings demos place them; those the demos place nowhere go under
     * Other settings, in CategoryType order. The developer section holds the debug-only pages.
     */
    internal fun rowsOf(section: SettingsListSection): List<Any> {
        val pages: List<Any> = when (section) {
            SettingsListSection.APPEARANCE -> listOf(CategoryType.ACCENT_COLOR, CategoryType.DISPLAY_SIZE, CategoryType.TAB_EDITOR)
            SettingsListSection.NOTIFICATIONS -> listOf(
                CategoryType.NOTIFICATION_PERMISSIONS, CategoryType.LIVE_ACTIVITY, CategoryType.ASSIGNMENT_REMINDERS,
                CategoryType.CLASS_REMINDERS, CategoryType.MAIL_NOTIFICATIONS,
            )
            SettingsListSection.OTHER_SETTINGS -> listOf<Any>(CategoryType.APP_ICON, CategoryType.STORAGE, Destination.MAIL, Destination.MOODLE) +
                CategoryType.entries.filter { !it.debugOnly && it !in PLACED }
            SettingsListSection.ABOUT -> listOf(CategoryType.LICENSES, CategoryType.SOURCE_CODE)
            SettingsListSection.DEVELOPER -> CategoryType.entries.filter { it.debugOnly }
        }
        return pages.filter { it !is CategoryType || AppUtilities.settingsRoute(it) != null }
    }

    /** The pages the demos place in a section. */
    private val PLACED = setOf(
        CategoryType.ACCENT_COLOR, CategoryType.DISPLAY_SIZE, CategoryType.TAB_EDITOR,
        CategoryType.NOTIFICATION_PERMISSIONS, CategoryType.LIVE_ACTIVITY, CategoryType.ASSIGNMENT_REMINDERS,
        CategoryType.CLASS_REMINDERS, CategoryType.MAIL_NOTIFICATIONS,
        CategoryType.APP_ICON, CategoryType.STORAGE, CategoryType.LICENSES, CategoryType.SOURCE_CODE,
    )

    /**
     * A row opening a settings page (NavigationRow): a CategoryType's through [onNavigate], a
     * Destination's through [onOpenLink].
     */
    @Composable
    internal fun PageRow(page: Any, onNavigate: Function1<*, *>, onOpenLink: Function1<*, *>) {
        val title = titleOf(page)
        @Suppress("UNCHECKED_CAST")
        NavigationRow(stringResource(title), {
            if (page is Destination) (onOpenLink as Function1<Any?, Any?>).invoke(page)
            else (onNavigate as Function1<Any?, Any?>).invoke(page)
        }, currentComposer, 0)
    }

    /** The title of a row's page, a Destination's or a CategoryType's. */
    private fun titleOf(page: Any): Int = if (page is Destination) titleOf(page) else titleOf(page as CategoryType)

    /** The app's version, below the About section's rows. */
    @Composable
    internal fun VersionRow(versionName: String) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)) {
            Text(stringResource(R.string.settings_version), style = MaterialTheme.typography.bodyLarge)
            Text(versionName, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The title of a settings page with a route of its own (as SettingDetailScreen titles it). */
    internal fun titleOf(destination: Destination): Int = when (destination) {
        Destination.MAIL -> R.string.feature_school_mail
        Destination.MOODLE -> R.string.settings_page_moodle
    }

    /** The title of a category's settings page (the page's own title string). */
    private fun titleOf(category: CategoryType): Int = when (category) {
        CategoryType.TAB_EDITOR -> R.string.tab_editor_title
        CategoryType.ACCENT_COLOR -> R.string.settings_accent_color
        CategoryType.DISPLAY_SIZE -> R.string.settings_display_size_title
        CategoryType.NOTIFICATION_PERMISSIONS -> R.string.notification_permission_settings_nav_title
        CategoryType.CLOUD_SYNC -> R.string.cloud_sync_title
        CategoryType.LANGUAGE -> R.string.settings_language
        CategoryType.APP_ICON -> R.string.settings_app_icon
        CategoryType.STORAGE -> R.string.settings_storage_title
        CategoryType.VIBRATION -> R.string.vibration_settings_title
        CategoryType.API_ENDPOINT -> R.string.settings_api_endpoint
        CategoryType.LICENSES -> R.string.settings_open_source_licenses
        CategoryType.SOURCE_CODE -> R.string.settings_view_source_code
        CategoryType.ASSIGNMENT_REMINDERS -> R.string.settings_assignment_due_reminder
        CategoryType.LIVE_ACTIVITY -> R.string.live_activity_channel_name
        CategoryType.COURSE_NAME_SIZE -> R.string.settings_font_size_title
        CategoryType.CLASS_REMINDERS -> R.string.settings_class_reminder
        CategoryType.MAIL_NOTIFICATIONS -> R.string.school_mail_notification_settings_title
        CategoryType.CLASS_TABLE_LIST -> R.string.feature_class_table
        else -> R.string.settings_about_others
    }
}
