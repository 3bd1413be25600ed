@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.content.res.Configuration
import org.landevia.app.tigerduck.fdroid.R
import java.text.Collator
import java.util.Locale
import androidx.compose.runtime.Composer as o14
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModelStoreOwner as rha
import unnamed.ScreenScaffold as nn3
import unnamed.LanguagePickerContent as g05
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * The app language picker (the "languagePicker" route), moved out of CommonUtils: the languages
 * the app offers, each named in itself and in the current locale, filtered by a search field.
 */
object LanguagePickerScreen {
    fun LanguagePicker(changed: Int, onBack: () -> Unit, composer: o14, viewModel: CourseSyncViewModel?) {
        composer.startRestartGroup(-1212236443)
        // The viewModel slot always reads 2.
        val dirty = changed or 2 or (if (composer.changedInstance(onBack)) 32 else 16)
        var resolvedViewModel: CourseSyncViewModel?
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            composer.startDefaults()
            val dirtyAfterDefaults: Int
            // The viewModel argument is used only when bit 0 of changed is set and composer.z() is
            // false. Otherwise one comes from the LocalViewModelStoreOwner, and a missing owner
            // throws IllegalStateException.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirtyAfterDefaults = dirty and 0xe.inv()
                resolvedViewModel = viewModel
            } else {
                val owner = composer.consume(qh5.a) as rha?
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = di3.A(lm3.L(owner), composer)
                val extras = lm3.K(owner)
                resolvedViewModel = em3.h0(CourseSyncViewModel::class, owner, factory, extras, composer) as CourseSyncViewModel
                dirtyAfterDefaults = dirty and 0xe.inv()
            }
            composer.endDefaults()
            val context = composer.consume(LocalContext) as Context
            val configuration = composer.consume(LocalConfiguration) as Configuration
            var scopeValue = composer.rememberedValue()
            val empty = o14.Empty
            if (scopeValue === empty) {
                scopeValue = pj.A(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            val currentLanguage = resolvedViewModel!!.appState.appLanguage.getValue() as String
            val saverInputs = arrayOf<Any?>()
            var queryInit = composer.rememberedValue()
            if (queryInit === empty) {
                queryInit = { dg3.Q("") }
                composer.updateRememberedValue(queryInit)
            }
            val query = op3.j0(saverInputs, queryInit as () -> Any?, composer, 48) as kj6
            val configurationChanged = composer.changed(configuration)
            var localeValue = composer.rememberedValue()
            if (configurationChanged || localeValue === empty) {
                // Languages are named in the first configured locale, or in Locale.getDefault()
                // when there is none.
                val primary = configuration.locales.get(0)
                localeValue = primary ?: Locale.getDefault()
                composer.updateRememberedValue(localeValue)
            }
            val displayLocale = localeValue as Locale
            var tagsValue = composer.rememberedValue()
            if (tagsValue === empty) {
                tagsValue = dg3.Q(emptyList<String>())
                composer.updateRememberedValue(tagsValue)
            }
            val availableTags = tagsValue as kj6
            val contextChanged = composer.changedInstance(context)
            var loadValue = composer.rememberedValue()
            if (contextChanged || loadValue === empty) {
                loadValue = LanguageTagsLoad(context, availableTags)
                composer.updateRememberedValue(loadValue)
            }
            pj.g(loadValue as (Any?, Any?) -> Any?, composer, Unit)
            val tags = availableTags.getValue() as List<*>
            val optionsChanged = composer.changed(displayLocale) or composer.changed(tags)
            var optionsValue = composer.rememberedValue()
            if (optionsChanged || optionsValue === empty) {
                val collator = Collator.getInstance(Locale.ROOT)
                val options = (availableTags.getValue() as List<String>).map { tag ->
                    val locale = Locale.forLanguageTag(tag)
                    var nativeName = locale.getDisplayName(locale)
                    // A blank display name falls back to the tag.
                    if (nativeName.isBlank()) nativeName = tag
                    var localizedName = locale.getDisplayName(displayLocale)
                    if (localizedName.isBlank()) localizedName = tag
                    LanguageOption(tag, nativeName, localizedName)
                }
                optionsValue = options.sortedWith(compareBy(collator) { it.nativeName })
                composer.updateRememberedValue(optionsValue)
            }
            var visibleOptions = optionsValue as List<LanguageOption>
            val filterChanged = composer.changed(query.getValue() as String) or composer.changed(visibleOptions)
            var filteredValue = composer.rememberedValue()
            if (filterChanged || filteredValue === empty) {
                val trimmedQuery = (query.getValue() as String).trim()
                // A blank query keeps every option. Otherwise the query must occur in the tag,
                // native name or localized name, compared in Locale.ROOT lowercase.
                if (trimmedQuery.isNotEmpty()) {
                    val needle = trimmedQuery.lowercase(Locale.ROOT)
                    visibleOptions = visibleOptions.filter { option ->
                        option.languageTag.lowercase(Locale.ROOT).contains(needle) ||
                            option.nativeName.lowercase(Locale.ROOT).contains(needle) ||
                            option.localizedName.lowercase(Locale.ROOT).contains(needle)
                    }
                }
                composer.updateRememberedValue(visibleOptions)
                filteredValue = visibleOptions
            }
            val filtered = filteredValue as List<*>
            val scrollState = st4.M(composer)
            nn3.m(
                op3.t0(R.string.settings_language, composer), onBack, null, null, false, null, null, null, null, null,
                null, null, 0L, 0L, null, null, null, null,
                pv0.J(825300043, true, g05(scrollState, query, filtered, currentLanguage, resolvedViewModel, coroutineScope, onBack), composer),
                composer, dirtyAfterDefaults and 0x70, 805306368, 262140,
            )
        } else {
            composer.skipToGroupEnd()
            resolvedViewModel = viewModel
        }
        composer.endRestartGroup()?.updateScope { c, _ -> LanguagePicker(changed or 1, onBack, c, resolvedViewModel) }
    }

}
