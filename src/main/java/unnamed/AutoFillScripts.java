/*
 * Builds a self-contained JavaScript snippet that fills a student ID, and optionally a password,
 * into a sign-in form on one expected HTTPS origin and path. Each Java string is first made into
 * an ASCII-only JSON literal by escapeJs and then spliced into an immediately invoked function.
 * That function checks the page, finds the fields and finally runs the caller-supplied password
 * code. The script yields null on the wrong page and 'failed' when a step inside its try block
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AutoFillScripts {

    /**
     * Pattern of exactly 32 lowercase hexadecimal characters.
     */
    public static final KeyNormalizer HEX32_PATTERN = new KeyNormalizer("[0-9a-f]{32}");

    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    public static String escapeJs(String s) {
        if (s == null) return "null";
        StringBuilder sb = new StringBuilder();
        String json = gson.toJson(s);
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c < 0x20 || c >= 0x7F) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String buildAutoFillScript(Origin origin, SignInFieldNames fields, String studentId, String passwordJs, Function0 typePassword) {
        String programJs = escapeJs("https://" + origin.host);
        String pathJs = escapeJs(origin.path);
        String tokenJs = escapeJs("__tigerduckSiteSignInToken");
        String studentJs = escapeJs(fields.studentIdField);
        String studentIdJs = escapeJs(studentId);
        String passwordFieldJs = escapeJs(fields.passwordField);
        // Invoked once, and its string form is appended as the last statements inside the try
        // block, where it can use field, fields and type.
        Object typePasswordJs = typePassword.invoke();

        StringBuilder sb = new StringBuilder();
        sb.append("(function() {\n");
        sb.append("  const origin = ").append(programJs).append(", path = ").append(pathJs).append(", key = ").append(tokenJs).append(";\n");
        sb.append("  const studentIdField = ").append(studentJs).append(", studentId = ").append(studentIdJs).append(";\n");
        sb.append("  const passwordField = ").append(passwordFieldJs).append(";\n");
        // passwordJs is inserted unescaped and before the try block, so an error it throws is not
        // turned into 'failed'.
        sb.append(passwordJs);
        sb.append("  try {\n");
        sb.append("    if (location.origin !== origin || location.pathname !== path) return null;\n");
        sb.append("    const field = (name) => Array.prototype.find.call(\n");
        sb.append("      document.getElementsByName(name), (element) => element instanceof HTMLInputElement && element.form !== null);\n");
        // Reads the native getter from the prototype, so a form control named action or a
        // page-defined property cannot shadow form.action or baseURI.
        sb.append("    const getter = (type, name) => Object.getOwnPropertyDescriptor(type.prototype, name).get;\n");
        sb.append("    const postsHere = (address) => new URL(address, getter(Node, 'baseURI').call(document)).origin === origin;\n");
        sb.append("    const postsElsewhere = (form) => ['button', 'input'].some((tag) =>\n");
        sb.append("      Array.prototype.some.call(document.getElementsByTagName(tag), (element) => element.form === form &&\n");
        sb.append("        element.hasAttribute('formaction') && !postsHere(element.getAttribute('formaction'))));\n");
        sb.append("    const fields = () => {\n");
        // A null Java passwordField becomes JS null through escapeJs, and then only the ID field
        // is required.
        sb.append("      const id = field(studentIdField), secret = passwordField === null ? null : field(passwordField);\n");
        sb.append("      if (!id || (passwordField !== null && (!secret || secret.type !== 'password' || secret.form !== id.form))) return null;\n");
        sb.append("      if (!postsHere(getter(HTMLFormElement, 'action').call(id.form)) || postsElsewhere(id.form)) return null;\n");
        sb.append("      return { id, secret, form: id.form };\n");
        sb.append("    };\n");
        sb.append("    const type = (element, value) => {\n");
        sb.append("      element.value = value;\n");
        sb.append("      element.dispatchEvent(new Event('input', { bubbles: true }));\n");
        sb.append("      element.dispatchEvent(new Event('change', { bubbles: true }));\n");
        sb.append("    };\n");
        sb.append(typePasswordJs).append("\n");
        sb.append("  } catch (error) {\n");
        sb.append("    return 'failed';\n");
        sb.append("  }\n");
        sb.append("})();");
        return sb.toString();
    }
}
