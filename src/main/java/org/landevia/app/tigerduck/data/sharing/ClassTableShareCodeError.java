/*
 * Defines the checked exceptions raised while decoding class-table share codes, one subclass per
 * kind of failure, which the decoders throw through sneakyThrow.
 */
package org.landevia.app.tigerduck.data.sharing;

import unnamed.t31;

public abstract class ClassTableShareCodeError extends Exception {

    public static final class ChecksumMismatch extends ClassTableShareCodeError {}

    /**
     * Carries the course number that failed the pattern check.
     */
    public static final class InvalidCourseCode extends ClassTableShareCodeError {
        public final String courseNo;

        public InvalidCourseCode(String str) {
            this.courseNo = str;
        }

        /**
         * Equality and the hash code depend only on courseNo, so two errors for the same course
         * number compare equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidCourseCode)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.courseNo, ((InvalidCourseCode) obj).courseNo);
        }

        @Override
        public final int hashCode() {
            return this.courseNo.hashCode();
        }

        @Override
        public final String toString() {
            return t31.q("InvalidCourseCode(courseNo=", this.courseNo, ")");
        }
    }

    public static final class Malformed extends ClassTableShareCodeError {}

    public static final class UnknownPrefix extends ClassTableShareCodeError {}

    public static final class UnknownType extends ClassTableShareCodeError {}

    public static final class UnknownVersion extends ClassTableShareCodeError {}
}
