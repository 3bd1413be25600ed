/*
 * Decodes the payload of a timetable share link into a ClassTableShareCode, checking fields in a
 * fixed order and throwing a ClassTableShareCodeError subclass at the first failure. Each field is
 * read by its position: a four-character version tag, a four-character table code, a
 * nine-character optional code padded with spaces, and then the course section. The version is
 * checked first, then that every character is ASCII, then the table code, the optional code and
 * each course entry, so an input with several faults reports the earliest one. The errors are
 * checked exceptions, thrown through the undeclared sneakyThrow helper.
 */
package org.landevia.app.tigerduck.data.sharing;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClassTableShareCode;
import unnamed.CollectionUtils;
import unnamed.GradeRules;
import unnamed.ListUtils;
import unnamed.ShareData;
import unnamed.ShareVersion;
import unnamed.StringOps;
import unnamed.StringUtils;
import kotlin.collections.CollectionsKt;

public abstract class ClassTableDecoder {
    public static final ClassTableShareCode decodeClassTable(ShareUrlParser shareUrlParser, String str) {
        ShareVersion shareVersion;
        // The first 28 characters are the fixed prefix that ShareUrlParser.parseShareUrl prepends.
        // A shorter string throws StringIndexOutOfBoundsException here.
        String code = str.substring(28);
        String versionTag = StringOps.take(4, code);
        if (versionTag.equals("")) {
            shareVersion = ShareVersion.TAT2;
        } else if (versionTag.equals("")) {
            shareVersion = ShareVersion.TAT1;
        } else {
            // A tag that matches neither known version is handled in one of two ways. If it has
            // four characters, passes this prefix test and ends in a digit 0-9, it is reported as
            // an unknown version. Anything else is malformed.
            if (versionTag.length() == 4 && StringUtils.startsWith(versionTag, "", false)) {
                char charAt = versionTag.charAt(3);
                if ('0' <= charAt && charAt < ':') {
                    throw sneakyThrow(new ClassTableShareCodeError.UnknownVersion());
                }
            }
            throw sneakyThrow(new ClassTableShareCodeError.Malformed());
        }
        String tableCode = StringOps.take(4, StringOps.drop(4, code));
        long j = 0;
        // Scans the whole payload before any field is checked. A character at or above 128
        // anywhere makes the payload malformed, and the field checks below run only after the scan
        // reaches the end.
        while (true) {
            if (j >= code.length()) {
                // The table code in characters 4 to 7 must be three ASCII digits followed by one
                // uppercase letter or digit, such as 123A.
                if (ShareUrlParser.isValidTableCode(tableCode)) {
                    // Characters 8 to 16 are the optional code, with trailing spaces trimmed. It
                    // may be empty; otherwise it must contain only uppercase letters and digits.
                    String optionalCode = StringOps.trimEnd(StringOps.take(9, StringOps.drop(8, code)), ' ');
                    if (optionalCode.length() <= 0 || ShareUrlParser.isAlphanumeric(optionalCode)) {
                        // Everything from character 17 on lists the courses. An empty section
                        // gives no courses rather than one empty entry.
                        String courseSection = StringOps.drop(17, code);
                        Iterable entries;
                        if (courseSection.length() == 0) {
                            entries = CollectionsKt.emptyList();
                        } else {
                            entries = StringOps.split(courseSection, new char[]{});
                        }
                        ArrayList courseNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (String entry : (Iterable<String>) entries) {
                            List parts = StringOps.split(entry, new char[]{});
                            // The first part of each entry is its course number, which must be
                            // exactly nine characters. The remaining parts are its time slots.
                            boolean valid = ((String) parts.get(0)).length() == 9;
                            if (valid) {
                                // Each slot is a digit 1-7 followed only by characters of the set
                                for (String slot : (List<String>) ListUtils.drop(parts, 1)) {
                                    // A slot such as 3AB passes this test, with day digit 3 and at
                                    // least one more character, while 8A or a lone 3 fails it.
                                    if (slot.length() <= 1 || !('1' <= slot.charAt(0) && slot.charAt(0) < '8')) {
                                        valid = false;
                                        break;
                                    }
                                    String rest = StringOps.drop(1, slot);
                                    for (int k = 0; k < rest.length(); k++) {
                                        if (!StringOps.contains("", rest.charAt(k))) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                    if (!valid) {
                                        break;
                                    }
                                }
                            }
                            if (!valid) {
                                throw sneakyThrow(new ClassTableShareCodeError.Malformed());
                            }
                            courseNumbers.add((String) parts.get(0));
                        }
                        // An empty optional code is stored as null rather than as an empty string.
                        if (optionalCode.length() == 0) {
                            optionalCode = null;
                        }
                        for (int k = 0; k < courseNumbers.size(); k++) {
                            if (((String) courseNumbers.get(k)).length() == 0) {
                                throw sneakyThrow(new ClassTableShareCodeError.Malformed());
                            }
                        }
                        // Duplicate course numbers make the code malformed
                        if (ListUtils.toSet(courseNumbers).size() != courseNumbers.size()) {
                            throw sneakyThrow(new ClassTableShareCodeError.Malformed());
                        }
                        for (int k = 0; k < courseNumbers.size(); k++) {
                            String courseNo = (String) courseNumbers.get(k);
                            // Each course number must match GradeRules.courseNoPattern. The first
                            // one that fails is reported, with its value, in InvalidCourseCode.
                            if (!GradeRules.courseNoPattern.matches(courseNo)) {
                                throw sneakyThrow(new ClassTableShareCodeError.InvalidCourseCode(courseNo));
                            }
                        }
                        // The result holds exactly one table, built from the table code and the
                        // course numbers in payload order. The third constructor argument is
                        // always null here.
                        List tables = CollectionUtils.listOfSingle(new ShareData(tableCode, courseNumbers));
                        return new ClassTableShareCode(shareVersion, optionalCode, null, tables);
                    }
                    throw sneakyThrow(new ClassTableShareCodeError.Malformed());
                }
                throw sneakyThrow(new ClassTableShareCodeError.Malformed());
            } else if (code.charAt((int) j) < 128) {
                j++;
            } else {
                throw sneakyThrow(new ClassTableShareCodeError.Malformed());
            }
        }
    }

    // Throws a checked share-code error without declaring it in the signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
