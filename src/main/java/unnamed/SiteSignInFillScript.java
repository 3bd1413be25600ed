package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The script step that types the password into the school site's marked sign-in form
 * (DefaultValueProvider2 kind 0, built by SignInAutofiller, split out): it types only while the
 * page's origin, path and token still match, refuses a prefilled password, and types the password
 * only when the student id matches and the password field is still empty. It returns true when it
 * typed.
 */
public final class SiteSignInFillScript implements Function0 {
    @Override
    public final Object invoke() {
        return "    const marked = () => {\n      if (location.origin !== origin || location.pathname !== path) return null;\n      const kept = Object.getOwnPropertyDescriptor(window, key);\n      if (!kept || kept.value !== token) return null;\n      const found = fields();\n      return found && found.secret ? found : null;\n    };\n    const before = marked();\n    if (!before || before.secret.value) return false;\n    if (!before.id.value) type(before.id, studentId);\n    const after = marked();\n    if (!after || after.id !== before.id || after.secret !== before.secret || after.form !== before.form) return false;\n    if (after.id.value !== studentId || after.secret.value) return false;\n    type(after.secret, password);\n    return true;";
    }
}
