package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The script step that marks the school site's sign-in form (ConstantSupplier's default kind, built
 * by SignInAutofiller as kind 29, split out): it gives the window a random, read-only token once
 * per page, fills an empty student-id field, and returns the token and the page address.
 */
public final class SiteSignInMarkScript implements Function0 {
    @Override
    public final Object invoke() {
        return "    const href = location.href;\n    const token = passwordField === null || Object.getOwnPropertyDescriptor(window, key) ? null : (() => {\n      const made = Array.from(crypto.getRandomValues(new Uint8Array(16)), (byte) => byte.toString(16).padStart(2, '0')).join('');\n      Object.defineProperty(window, key, { value: made, writable: false, configurable: false, enumerable: false });\n      return made;\n    })();\n    const found = fields();\n    if (found && !found.id.value) type(found.id, studentId);\n    return { token, href };";
    }
}
