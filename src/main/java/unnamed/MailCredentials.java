/*
 * Mail login credentials. The constructor rejects nulls, and normalizedStudentId derives the login
 * name from the id and the email's domain. Equality and hashing use all three fields, while
 * toString shows the id with the password masked.
 */
package unnamed;

import java.util.Locale;

public final class MailCredentials {
    public final String studentId;
    public final String password;
    public final String email;

    public MailCredentials(String studentId, String password, String email) {
        studentId.getClass();
        password.getClass();
        email.getClass();
        this.studentId = studentId;
        this.password = password;
        this.email = email;
    }

    /**
     * Runs the email through StringOps.trim and tests it for one fixed mail-domain suffix. Only
     * for that domain is the id upper-cased, so "ab123" becomes "AB123". For any other address the
     * id is returned after StringOps.trim with its case unchanged.
     */
    public final String normalizedStudentId() {
        String trimmed = StringOps.trim(this.email).toString();
        boolean isLandevia = StringUtils.endsWith(
            trimmed,
            "mail.landevia.edu.tw",
            true
        );
        String userId = StringOps.trim(this.studentId).toString();
        if (!isLandevia) {
            return userId;
        }
        // Locale.ROOT keeps the casing independent of the device locale.
        String uppercased = userId.toUpperCase(java.util.Locale.ROOT);
        uppercased.getClass();
        return uppercased;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailCredentials other)) {
            return false;
        }
        boolean idEq = java.util.Objects.equals(this.studentId, other.studentId);
        if (!idEq) {
            return false;
        }
        boolean passwordEq = java.util.Objects.equals(this.password, other.password);
        if (!passwordEq) {
            return false;
        }
        return java.util.Objects.equals(this.email, other.email);
    }

    @Override
    public final int hashCode() {
        int h = this.studentId.hashCode() * 31;
        h = FloatHasher.combine(h, 31, this.password);
        return h + this.email.hashCode();
    }

    @Override
    public final String toString() {
        // The password value is never passed to the formatter; only the literal "***" appears.
        return ComposerKt.format(
            "MailCredentials(studentId=",
            this.studentId,
            ", password=***)"
        );
    }
}
