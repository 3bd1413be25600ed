/*
 * Function2 that draws a language settings row from a language tag and a callback, with kind
 * picking the form. Kinds 0 and 1 pass both straight to SettingsComposables.k and .a. Kind 2
 * renders a header through SettingsSectionHeader.d with a localized title and the language's
 * displayed name. The composer and the changed-flags integer arrive as the two invoke arguments.
 */
package unnamed;

import java.util.Locale;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class LanguageSettingRow implements Function2 {
    public final int kind;
    public final Function0 content;
    public final String languageTag;

    /**
     * The y22 scope is not stored; this constructor always sets kind 2.
     */
    public LanguageSettingRow(y22 scope, Function0 content, String languageTag) {
        this.kind = 2;
        this.content = content;
        this.languageTag = languageTag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        String str = this.languageTag;
        Function0 pe = this.content;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsComposables.k(str, pe, composer, w43.C(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsComposables.a(str, pe, composer2, w43.C(1));
                return unit;
            default:
                int intValue = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                // With intValue 2 the first argument is false, since 2 & 3 equals 2, so the
                // composer may skip the body and skipToGroupEnd runs instead.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = d33.I(R.string.settings_language, composer3);
                    composer3.startReplaceGroup(-606769619);
                    String name = AppLocales.b(str);
                    // The name returned by AppLocales.b is compared to the literal "system", which
                    // selects the follow-system string instead of a locale lookup.
                    if (name.equals("system")) {
                        name = ContextRestorer.j(composer3, -1832763349, R.string.settings_language_follow_system, composer3, false);
                    } else {
                        // This branch records an empty group with its own key, so each branch
                        // leaves a differently keyed group at this point.
                        composer3.startReplaceGroup(-1832636032);
                        composer3.endReplaceGroup();
                        Locale forLanguageTag = Locale.forLanguageTag(name);
                        // The name is rendered in its own language, so a tag of "de" displays as
                        // Deutsch whatever the device locale is.
                        String displayName = forLanguageTag.getDisplayName(forLanguageTag);
                        // If StringsKt.isBlank holds for the display name, the raw tag is shown instead.
                        if (!StringsKt.isBlank(displayName)) {
                            name = displayName;
                        }
                    }
                    composer3.endReplaceGroup();
                    SettingsSectionHeader.d(title, name, pe, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Here kind comes from i2, and i is not used.
     */
    public LanguageSettingRow(String str, Function0 pe, int i, int i2) {
        this.kind = i2;
        this.languageTag = str;
        this.content = pe;
    }
}
