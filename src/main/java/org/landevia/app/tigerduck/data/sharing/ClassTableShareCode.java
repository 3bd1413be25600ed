/*
 * Turns a class table (a section code, the time of sharing and each semester's course codes) into
 * a compact bit string, carried as base-36 text after a fixed link prefix, and decodes such a link
 * back into a ShareCodeDecodeResult. encode groups courses by subject prefix and writes its fields
 * through a BitWriter. It then pads the bits, puts a CRC32 checksum in front and cuts the result
 * into 31-bit groups of six base-36 characters. decode undoes each step with a BitReader and reads
 * the fields in the same order. Both sides share the prefix table, the patterns and the level,
 * prefix and suffix helpers, so a change to any field must be made in encode, writeCode, decode
 * and the read helpers together. decode also refuses layouts that encode does not write, such as
 * longer forms, wrong order, repeats and leftover bits.
 */
package org.landevia.app.tigerduck.data.sharing;

import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.CRC32;

import org.landevia.app.tigerduck.shared.time.TaipeiClock;

import kotlin.comparisons.ComparisonsKt;
import unnamed.BitReader;
import unnamed.BitWriter;
import unnamed.ClassLinkData;
import unnamed.CollectionUtils;
import unnamed.GradeRules;
import kotlin.ranges.IntRange;
import unnamed.Base36Digit;
import unnamed.KeyNormalizer;
import unnamed.ListUtils;
import unnamed.Pair2;
import unnamed.PatternType;
import unnamed.Preconditions;
import unnamed.RangeUtils;
import unnamed.ShareCodeDecodeResult;
import unnamed.ShareData;
import unnamed.ShareSource;
import java.util.List;
import unnamed.StringOps;
import kotlin.collections.IntIterator;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;

/**
 * Has only static methods and constants; each call works from its arguments alone.
 */
public abstract class ClassTableShareCode {
    /**
     * Start of the 24-bit minute counter; the timestamp is stored as whole minutes after this
     * instant, so 2^24 = 16,777,216 minutes (about 31.9 years) can be expressed.
     */
    public static final Instant baseTime = Instant.parse("2023-12-31T16:00:00Z");
    /**
     * Preset subject prefixes. A prefix found here is sent as its position inside an index set,
     * and any other prefix costs 11 bits via prefixToIndex. The order is part of the format:
     * reordering or inserting entries changes what existing links decode to.
     */
    public static final List<String> subjectPrefixes = StringOps.split("3N 3NG 3T 3TG AC AD AI AS AT BA BB BE CC CE CH CI CS CT CX DT EC EE EN EO EP ES ET FB FE FL FN GD GE HC IB IC IM IS MA MB ME MG MI PA PE RD SD SI TB TC TE TM TU TX VE ZA", new char[]{' '});
    /**
     * Splits a full course number into subject prefix (group 1) and course code (group 2). decode
     * also requires this split to give back exactly the prefix and code it joined.
     */
    public static final KeyNormalizer courseCodePattern = new KeyNormalizer(GradeRules.COURSE_CODE_PATTERN);
    /**
     * One letter, a three-digit year and a five-digit serial, e.g. "B11012345" is letter B, year
     * 110, serial 12345; such codes get the short structured section form when the year is not
     * after the earliest semester.
     */
    public static final KeyNormalizer sectionPattern = new KeyNormalizer("([A-Z])([0-9]{3})([0-9]{5})");
    /**
     * Level digit, three-digit number, '3' or '7', two-digit suffix, e.g. "2045301".
     */
    public static final KeyNormalizer leveledPattern = new KeyNormalizer("([0-9])([0-9]{3})([37])([0-9]{2})");
    /**
     * Three-digit number, 'A' or 'B', a fixed 0, two-digit suffix, e.g. "120B003".
     */
    public static final KeyNormalizer letteredPattern = new KeyNormalizer("([0-9]{3})([AB])0([0-9]{2})");
    /**
     * 'G', three-digit number, a fixed 3, two-digit suffix, e.g. "G120301".
     */
    public static final KeyNormalizer generalPattern = new KeyNormalizer("G([0-9]{3})3([0-9]{2})");
    /**
     * Three-digit number, a fixed 7, two-digit suffix, e.g. "120701".
     */
    public static final KeyNormalizer shortPattern = new KeyNormalizer("([0-9]{3})7([0-9]{2})");
    /**
     * Used by classify only after no other pattern matched with a nonzero suffix.
     */
    public static final KeyNormalizer digitsPattern = new KeyNormalizer("[0-9]{7}");
    /**
     * Fed into every checksum ahead of the payload bits, so the check value differs from a plain
     * CRC32 of the same bits.
     */
    public static final byte[] shareUrlBytes = "HTTPS://SHARE.APP.EXAMPLE/CLASSTABLE/1".getBytes(Charsets.UTF_8);

    /**
     * Academic year counted from 1911 that turns over in month 8 in the Taipei zone: year 2024
     * gives 2024 − 1911 − 1 = 112 in months 1 to 7 and 113 from month 8 on.
     */
    public static long rocYear(Instant instant) {
        ZonedDateTime dateTime = instant.atZone(TaipeiClock.INSTANCE.getZone());
        return ((long) dateTime.getYear()) - 1911 - ((long) (dateTime.getMonthValue() < 8 ? 1 : 0));
    }

    /**
     * Binomial coefficient C(n, k), 0 when k is outside 0..n. It uses the smaller of k and n − k,
     * and after step i the result equals C(n, i + 1), so each division is exact: C(5, 2) runs
     * 1·5/1 = 5, then 5·4/2 = 10.
     */
    public static long combinations(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        int min = Math.min(k, n - k);
        long result = 1;
        for (int step = 0; step < min; step++) {
            result = (result * ((long) (n - step))) / ((long) (step + 1));
        }
        return result;
    }

    /**
     * 32-bit check value of a string of '0' and '1' characters, returned as 32 binary characters.
     * Bits are packed most significant first and the last byte is zero-filled, so "101" packs to
     * 0xA0; any character other than '1' counts as a 0 bit.
     */
    public static String checksum(String str) {
        byte[] packed = new byte[(str.length() + 7) / 8];
        int charIndex = 0;
        int bitIndex = 0;
        while (charIndex < str.length()) {
            if (str.charAt(charIndex) == '1') {
                int byteIndex = bitIndex / 8;
                // Bit 0 of each byte is its top bit (128), bit 7 its lowest.
                packed[byteIndex] = (byte) (packed[byteIndex] | ((byte) (128 >>> (bitIndex % 8))));
            }
            charIndex++;
            bitIndex++;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(shareUrlBytes);
        crc32.update(packed);
        long value = crc32.getValue();
        CharsKt.checkRadix(2);
        String binary = Long.toString(value, 2);
        // Left-padded with '0' to 32 characters so it lines up with the fixed 32-bit field decode
        // compares it with.
        return StringOps.padStart(binary, 32, (char) 48);
    }

    /**
     * Rebuilds section code, timestamp and semesters from a link made by encode, reading every
     * field in the order encode writes it. It throws UnknownVersion, ChecksumMismatch or Malformed
     * when the link is not one encode could have produced.
     */
    public static ShareCodeDecodeResult decode(String shareCode) {
        try {
            // Skip the fixed-length link prefix; the next character is the format version.
            String payload = shareCode.substring(39);
            Character version = StringOps.firstOrNull(payload);
            if (version != null) {
                char versionChar = version;
                // A digit from '2' to '9' (':' follows '9') marks a newer format and is reported
                // apart from damage; '0', any other character or an empty payload is Malformed.
                if ('2' <= versionChar && versionChar < ':') {
                    throw new ClassTableShareCodeError.UnknownVersion();
                }
            }
            if (version == null || version.charValue() != '1') {
                throw new ClassTableShareCodeError.Malformed();
            }
            String body = payload.substring(1);
            StringBuilder builder = new StringBuilder();
            // Start of the last 6-character chunk. When negative (empty body), no chunk is read,
            // bits stays empty and the length check below refuses it.
            int lastChunkStart = RangeUtils.lastOf(0, body.length() - 1, 6);
            String bits;
            // Each 6-character base-36 chunk carries 31 bits; a shorter final chunk carries 5 bits per character.
            decodeBits:
            {
                if (lastChunkStart >= 0) {
                    int chunkStart = 0;
                    while (true) {
                        int chunkEnd = chunkStart + 6;
                        String chunk = body.substring(chunkStart, Math.min(chunkEnd, body.length()));
                        long value = 0L;
                        for (int charIndex = 0; charIndex < chunk.length(); charIndex++) {
                            // Place in the base-36 alphabet; a character outside it makes the link
                            // malformed.
                            int digit = StringOps.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", chunk.charAt(charIndex), 0, 6);
                            if (digit < 0) {
                                bits = null;
                                break decodeBits;
                            }
                            value = value * 36L + digit;
                        }
                        int width;
                        if (chunk.length() == 6) {
                            width = 31;
                        } else {
                            width = chunk.length() * 5;
                        }
                        // A value wider than the chunk's bit count cannot come from encode: a
                        // 2-character chunk carries 10 bits, so its value must be below 1024,
                        // although 36² = 1296 values can be written.
                        if (value >= 1L << width) {
                            bits = null;
                            break decodeBits;
                        }
                        CharsKt.checkRadix(2);
                        String binary = Long.toString(value, 2);
                        // Left-padding to the width keeps every chunk at exactly its bit count, so
                        // later fields stay aligned.
                        builder.append(StringOps.padStart(binary, width, '0'));
                        if (chunkStart == lastChunkStart) {
                            break;
                        }
                        chunkStart = chunkEnd;
                    }
                }
                bits = builder.toString();
            }
            if (bits == null) {
                throw new ClassTableShareCodeError.Malformed();
            }
            // Fewer than 32 bits cannot even hold the checksum.
            if (bits.length() < 32) {
                throw new ClassTableShareCodeError.Malformed();
            }
            // The first 32 bits must equal the check value of all following bits, padding
            // included, as encode computes it over its padded output.
            if (!Intrinsics.areEqual(checksum(bits.substring(32)), bits.substring(0, 32))) {
                throw new ClassTableShareCodeError.ChecksumMismatch();
            }
            BitReader bitReader = new BitReader(bits, (byte) 0);
            // Skips the checksum just verified.
            bitReader.readBits(32);
            // Whole minutes since baseTime; the timestamp keeps only minute precision.
            long seconds = bitReader.readBits(24) * 60L;
            Instant timestamp = baseTime.plusSeconds(seconds);
            // Flag 0 selects the compact semester form. encode uses it exactly when every term is
            // '1', '2' or 'H' and the newest year is at most one past the academic year of the
            // timestamp.
            boolean compactSemesters = bitReader.readBits(1) == 0L;
            // Semester count, read with bound 24, the most encode allows.
            int semesterCount = (int) bitReader.readBounded(24L);
            long yearOffset = -1L;
            ArrayList semesters;
            if (compactSemesters) {
                // Gap from the timestamp's academic year down to the newest semester's year,
                // stored shifted: 1 means 0, 2 means −1 (the initial value), 3 means 1, and any
                // other n means n − 2, e.g. 4 means 2.
                long encodedOffset = bitReader.readBounded(4294967296L);
                if (encodedOffset == 1L) {
                    yearOffset = 0L;
                } else if (encodedOffset != 2L) {
                    yearOffset = encodedOffset == 3L ? 1L : encodedOffset - 2L;
                }
                // Term within a year: 0, 1 and 2 stand for '1', '2' and 'H'; 3 names no term.
                long term = bitReader.readBits(2);
                if (term == 3L) {
                    fail();
                    throw null;
                }
                // Semesters are numbered year·3 + term, so neighbouring terms differ by 1 even
                // across years: "1122" is 337, "1121" 336, "111H" 335.
                long current = (rocYear(timestamp) - yearOffset) * 3L + term;
                ArrayList terms = CollectionsKt.arrayListOf(new Long[]{current});
                for (int index = 0; index < semesterCount - 1; index++) {
                    // Each later semester is stored as the gap down from the previous one, the
                    // difference encode writes from its newest-first list.
                    current -= bitReader.readBounded(4294967296L);
                    terms.add(Long.valueOf(current));
                }
                // The oldest semester must not fall before year 0.
                if (current < 0L) {
                    fail();
                    throw null;
                }
                semesters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(terms, 10));
                for (int index = 0; index < terms.size(); index++) {
                    long termValue = ((Number) terms.get(index)).longValue();
                    // Back to text: 337 becomes year 337/3 = 112 and "12H".charAt(337 % 3 = 1) =
                    // '2', giving "1122".
                    semesters.add(String.format(Locale.ROOT, "%03d%c",
                            Arrays.copyOf(new Object[]{Long.valueOf(termValue / 3L),
                            Character.valueOf("12H".charAt((int) (termValue % 3L)))}, 2)));
                }
            } else {
                semesters = new ArrayList<>(semesterCount);
                for (int index = 0; index < semesterCount; index++) {
                    // Full form: a 10-bit year and a 6-bit index into the base-36 alphabet, so any
                    // term character from 0 to Z can be carried.
                    long year = bitReader.readBits(10);
                    long termIndex = bitReader.readBits(6);
                    if (year > 999L || termIndex >= 36L) {
                        fail();
                        throw null;
                    }
                    semesters.add(String.format(Locale.ROOT, "%03d%c",
                            Arrays.copyOf(new Object[]{Long.valueOf(year),
                            Character.valueOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt((int) termIndex))}, 2)));
                }
                ArrayList sortKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(semesters, 10));
                for (int index = 0; index < semesters.size(); index++) {
                    String semester = (String) semesters.get(index);
                    Integer year = parsePrefix(semester);
                    Integer termIndex = StringOps.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", semester.charAt(3), 0, 6);
                    // Sort key (year, term index) for the order check below.
                    sortKeys.add(new Pair2(year, termIndex));
                }
                // Semesters must be listed newest first, without duplicates.
                List adjacentKeys = ListUtils.zipWithNext(sortKeys);
                for (Pair2 adjacent : (List<Pair2>) adjacentKeys) {
                    Pair2 previous = (Pair2) adjacent.first;
                    Pair2 next = (Pair2) adjacent.second;
                    int order = ComparisonsKt.compareValues((Comparable) previous.first, (Comparable) next.first);
                    // A later entry whose (year, term) is higher or equal is out of order or a
                    // repeat.
                    if (order < 0 || order == 0 && ((Number) previous.second).intValue() <= ((Number) next.second).intValue()) {
                        fail();
                        throw null;
                    }
                }
                boolean standardTermsOnly = true;
                for (int index = 0; index < semesters.size(); index++) {
                    if (!StringOps.contains("12H", ((String) semesters.get(index)).charAt(3))) {
                        standardTermsOnly = false;
                        break;
                    }
                }
                // A list that fits the compact form must not arrive in the full form, so a
                // semester list has one layout; get(0) is the newest after the order check.
                if (standardTermsOnly && rocYear(timestamp) - parsePrefix((String) semesters.get(0)) >= -1L) {
                    fail();
                    throw null;
                }
            }
            Iterator iterator = semesters.iterator();
            // A semester count of zero is refused here, before the minimum is taken.
            if (!iterator.hasNext()) {
                Preconditions.throwNoSuchElement();
                return null;
            }
            // Earliest semester year, the base the structured section year is stored against.
            int earliestYear = parsePrefix((String) iterator.next());
            while (iterator.hasNext()) {
                int year = parsePrefix((String) iterator.next());
                if (earliestYear > year) {
                    earliestYear = year;
                }
            }
            String sectionCode;
            // Flag 0: section code in the structured letter/year/serial form; 1: spelled out as
            // base-36 digits.
            if (bitReader.readBits(1) == 0L) {
                int letterIndex = 0;
                char letter;
                // Letter in unary: a 0 after i one-bits (i < 3) picks "BMD".charAt(i), so "0" is
                // B, "10" M, "110" D; three one-bits are followed by a 5-bit letter index, which
                // may not name B, M or D again.
                while (true) {
                    if (letterIndex >= 3) {
                        long encodedLetter = bitReader.readBits(5);
                        // Five bits reach 31, but only 0 to 25 are letters A to Z.
                        if (encodedLetter > 25L) {
                            fail();
                            throw null;
                        }
                        letter = (char) ((int) encodedLetter + 65);
                        if (StringOps.contains("BMD", letter)) {
                            fail();
                            throw null;
                        }
                        break;
                    }
                    if (bitReader.readBits(1) != 1L) {
                        letter = "BMD".charAt(letterIndex);
                        break;
                    }
                    letterIndex++;
                }
                // Stored as earliest year − section year + 1: earliest 112 and section year 110
                // give 3, and 112 − (3 − 1) = 110.
                long year = earliestYear - (bitReader.readBounded(4294967296L) - 1L);
                // 17 bits reach 131071, but the serial has only five decimal digits.
                long serial = bitReader.readBits(17);
                if (year < 0L || serial > 99999L) {
                    fail();
                    throw null;
                }
                sectionCode = String.format(Locale.ROOT, "%c%03d%05d",
                        Arrays.copyOf(new Object[]{Character.valueOf(letter), Long.valueOf(year), Long.valueOf(serial)}, 3));
            } else {
                // Length read with bound 16, then one 6-bit base-36 digit per character.
                int length = (int) bitReader.readBounded(16L);
                ArrayList digits = new ArrayList<>(length);
                for (int index = 0; index < length; index++) {
                    digits.add(Long.valueOf(bitReader.readBits(6)));
                }
                for (int index = 0; index < digits.size(); index++) {
                    if (((Number) digits.get(index)).longValue() >= 36L) {
                        fail();
                        throw null;
                    }
                }
                sectionCode = ListUtils.joinToString(digits, "", null, null, new Base36Digit(), 30);
                ClassLinkData sectionMatch = sectionPattern.match(sectionCode);
                // A code the structured form could carry (section pattern, year not after the
                // earliest semester) must not be spelled out.
                if (sectionMatch != null && earliestYear >= Integer.parseInt((String) ((List) sectionMatch.groups()).get(2))) {
                    fail();
                    throw null;
                }
            }
            List<String> prefixes = subjectPrefixes;
            // Which preset prefixes occur, as a set of positions in subjectPrefixes.
            Iterable presetIndices = bitReader.readIndexSet(prefixes.size(), false);
            // Number of extra prefixes, stored plus one; it cannot exceed 1378 minus the number of
            // presets, the count of prefixes outside the preset list.
            long extraCount = bitReader.readBounded(4294967296L) - 1L;
            if (extraCount > 1378 - prefixes.size()) {
                fail();
                throw null;
            }
            int extraSize = (int) extraCount;
            ArrayList extraIndices = new ArrayList<>(extraSize);
            for (int index = 0; index < extraSize; index++) {
                // 11 bits each: 2^11 = 2048 covers indices 0 to 1377.
                extraIndices.add(Integer.valueOf((int) bitReader.readBits(11)));
            }
            for (int index = 0; index < extraIndices.size(); index++) {
                int extraIndex = ((Number) extraIndices.get(index)).intValue();
                // An extra index must be a valid prefix index and must not name a preset prefix,
                // which has its own shorter form.
                if (extraIndex >= 1378 || prefixes.contains(indexToPrefix(extraIndex))) {
                    fail();
                    throw null;
                }
            }
            // The list must equal its sorted distinct copy, i.e. be strictly ascending, the order
            // encode writes from a TreeSet.
            if (!extraIndices.equals(ListUtils.toList(ListUtils.toSortedSet(extraIndices)))) {
                fail();
                throw null;
            }
            ArrayList presetNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetIndices, 10));
            for (Number number : (Iterable<Number>) presetIndices) {
                presetNames.add(prefixes.get(number.intValue()));
            }
            ArrayList extraNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraIndices, 10));
            for (int index = 0; index < extraIndices.size(); index++) {
                extraNames.add(indexToPrefix(((Number) extraIndices.get(index)).intValue()));
            }
            // Prefix order used from here on: presets by position in subjectPrefixes, then extras
            // by index; encode builds allPrefixes the same way.
            ArrayList allPrefixes = ListUtils.plus(presetNames, extraNames);
            if (allPrefixes.isEmpty()) {
                fail();
                throw null;
            }
            // For each subject prefix, the set of semester indices it appears in.
            ArrayList semesterSets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPrefixes, 10));
            // With one semester or one prefix, membership follows from the later rules (every
            // prefix used, no semester empty), so no bits are sent and every prefix goes into
            // every semester.
            if (semesters.size() > 1 && allPrefixes.size() > 1) {
                for (int index = 0; index < allPrefixes.size(); index++) {
                    semesterSets.add(ListUtils.toSet(bitReader.readIndexSet(semesters.size(), true)));
                }
            } else {
                for (int index = 0; index < allPrefixes.size(); index++) {
                    semesterSets.add(ListUtils.toSet(CollectionsKt.getIndices(semesters)));
                }
            }
            Set usedPrefixes = new LinkedHashSet<>();
            ArrayList semesterEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(semesters, 10));
            int semesterIndex = 0;
            for (int itemIndex = 0; itemIndex < semesters.size(); itemIndex++) {
                Object item = semesters.get(itemIndex);
                int nextSemesterIndex = semesterIndex + 1;
                if (semesterIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String semester = (String) item;
                IntRange prefixRange = CollectionsKt.getIndices(allPrefixes);
                ArrayList prefixesInSemester = new ArrayList<>();
                Iterator rangeIterator = prefixRange.iterator();
                while (rangeIterator.hasNext()) {
                    Object prefixIndex = ((IntIterator) rangeIterator).next();
                    if (((Set) semesterSets.get(((Number) prefixIndex).intValue())).contains(semesterIndex)) {
                        prefixesInSemester.add(prefixIndex);
                    }
                }
                // A semester with no prefix would hold no course; encode drops such semesters.
                if (prefixesInSemester.isEmpty()) {
                    fail();
                    throw null;
                }
                ArrayList courseCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prefixesInSemester, 10));
                for (int index = 0; index < prefixesInSemester.size(); index++) {
                    // One count per present prefix, read with bound 64; the sum for the semester
                    // must not exceed 64, encode's limit.
                    courseCounts.add(Integer.valueOf((int) bitReader.readBounded(64L)));
                }
                int totalCourses = 0;
                for (int index = 0; index < courseCounts.size(); index++) {
                    totalCourses += ((Number) courseCounts.get(index)).intValue();
                }
                if (totalCourses > 64) {
                    fail();
                    throw null;
                }
                ArrayList courses = new ArrayList<>();
                // Pairs each present prefix index with its count, in prefix order.
                ArrayList prefixCounts = ListUtils.zip(prefixesInSemester, courseCounts);
                for (int pairIndex = 0; pairIndex < prefixCounts.size(); pairIndex++) {
                    Pair2 prefixCount = (Pair2) prefixCounts.get(pairIndex);
                    int prefixIndex = ((Number) prefixCount.first).intValue();
                    int count = ((Number) prefixCount.second).intValue();
                    // level is the last leveled course level under this prefix; it starts unset
                    // for each prefix and survives non-leveled codes.
                    Integer level = null;
                    String previousCode = null;
                    for (int courseIndex = 0; courseIndex < count; courseIndex++) {
                        Pair2 parsed;
                        // Leading 0: leveled code, level coded against the previous one: unset
                        // gives an explicit level, then "0" keeps it, "10" adds one, "11" gives an
                        // explicit level.
                        if (bitReader.readBits(1) == 0L) {
                            int courseLevel;
                            if (level == null) {
                                courseLevel = readLevel(bitReader);
                            } else if (bitReader.readBits(1) == 0L) {
                                courseLevel = level;
                            } else if (bitReader.readBits(1) == 0L) {
                                courseLevel = level.intValue() + 1;
                            } else {
                                courseLevel = readLevel(bitReader);
                                // Those two levels have shorter forms, so an explicit one equal to
                                // either is refused.
                                if (courseLevel == level.intValue() || courseLevel == level.intValue() + 1) {
                                    fail();
                                    throw null;
                                }
                            }
                            long number = bitReader.readBits(10);
                            if (courseLevel > 9 || number > 999L) {
                                fail();
                                throw null;
                            }
                            // Level 2, number 45, bit 0 ('3') and suffix 1 give "2045301".
                            String leveledCode = String.format(Locale.ROOT, "%d%03d%c%s",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(courseLevel), Long.valueOf(number),
                                    Character.valueOf("37".charAt((int) bitReader.readBits(1))), readSuffix(bitReader)}, 4));
                            parsed = new Pair2(leveledCode, Integer.valueOf(courseLevel));
                        } else {
                            // Leading 1 and a 2-bit kind: 0 lettered, 1 general, 2 short, 3 a raw
                            // code of digits or base-36 characters.
                            long kind = bitReader.readBits(2);
                            if (kind < 3L) {
                                long number = bitReader.readBits(10);
                                if (number > 999L) {
                                    fail();
                                    throw null;
                                }
                                // Number 120 with suffix 1 gives "120A001" or "120B001" (kind 0,
                                // by the letter bit), "G120301" (kind 1) or "120701" (kind 2).
                                String numberedCode = kind == 0L
                                        ? String.format(Locale.ROOT, "%03d%c0%s",
                                        Arrays.copyOf(new Object[]{Long.valueOf(number),
                                        Character.valueOf("AB".charAt((int) bitReader.readBits(1))), readSuffix(bitReader)}, 3))
                                        : kind == 1L
                                        ? String.format(Locale.ROOT, "G%03d3%s",
                                        Arrays.copyOf(new Object[]{Long.valueOf(number), readSuffix(bitReader)}, 2))
                                        : String.format(Locale.ROOT, "%03d7%s",
                                        Arrays.copyOf(new Object[]{Long.valueOf(number), readSuffix(bitReader)}, 2));
                                // Non-leveled codes keep the current level, so the next leveled
                                // code is still coded against it.
                                parsed = new Pair2(numberedCode, level);
                            } else {
                                Pair2 typedCode;
                                if (bitReader.readBits(1) == 0L) {
                                    // 24 bits reach 16,777,215, but the code has seven decimal
                                    // digits.
                                    long digitValue = bitReader.readBits(24);
                                    if (digitValue > 9999999L) {
                                        fail();
                                        throw null;
                                    }
                                    String digitCode = String.format(Locale.ROOT, "%07d",
                                            Arrays.copyOf(new Object[]{Long.valueOf(digitValue)}, 1));
                                    typedCode = new Pair2(digitCode, PatternType.DIGITS);
                                } else {
                                    // One bit picks a length of 6 or 7 characters, each a 6-bit
                                    // base-36 digit.
                                    int codeLength = (int) bitReader.readBits(1) + 6;
                                    ArrayList codeDigits = new ArrayList<>(codeLength);
                                    for (int digitIndex = 0; digitIndex < codeLength; digitIndex++) {
                                        codeDigits.add(Long.valueOf(bitReader.readBits(6)));
                                    }
                                    for (int digitIndex = 0; digitIndex < codeDigits.size(); digitIndex++) {
                                        if (((Number) codeDigits.get(digitIndex)).longValue() >= 36L) {
                                            fail();
                                            throw null;
                                        }
                                    }
                                    String otherCode = ListUtils.joinToString(codeDigits, "", null, null, new Base36Digit(), 30);
                                    typedCode = new Pair2(otherCode, PatternType.OTHER);
                                }
                                // E.g. "1234300" fits the leveled shape but has suffix 00, so
                                // classify calls it DIGITS and it is valid in this form.
                                String rawCode = (String) typedCode.first;
                                PatternType expectedType = (PatternType) typedCode.second;
                                // The code must not be representable by a more compact pattern.
                                if (classify(rawCode).first != expectedType) {
                                    fail();
                                    throw null;
                                }
                                parsed = new Pair2(rawCode, level);
                            }
                        }
                        String code = (String) parsed.first;
                        level = (Integer) parsed.second;
                        // Codes under one prefix must be strictly ascending, which also rules out
                        // repeats; encode writes them in TreeSet order.
                        if (previousCode != null && code.compareTo(previousCode) <= 0) {
                            fail();
                            throw null;
                        }
                        // Prefix and code must join into a course number that courseCodePattern
                        // splits back into the same two parts, as only such numbers come out of
                        // encode's grouping.
                        String fullCode = allPrefixes.get(prefixIndex) + code;
                        ClassLinkData codeMatch = courseCodePattern.match(fullCode);
                        if (!Intrinsics.areEqual(codeMatch != null ? ListUtils.drop(codeMatch.groups(), 1) : null,
                                CollectionUtils.listOf(new String[]{(String) allPrefixes.get(prefixIndex), code}))) {
                            fail();
                            throw null;
                        }
                        courses.add(fullCode);
                        previousCode = code;
                    }
                }
                CollectionsKt.addAll(usedPrefixes, prefixesInSemester);
                // Codes were read prefix by prefix; the semester's list is sorted as a whole.
                semesterEntries.add(new ShareData(semester, ListUtils.sorted(courses)));
                semesterIndex = nextSemesterIndex;
            }
            // Every listed prefix must occur in at least one semester.
            if (usedPrefixes.size() != allPrefixes.size()) {
                fail();
                throw null;
            }
            // Only the zero padding needed to complete the last base-36 chunk may follow.
            int totalBits = bits.length();
            int position = bitReader.position;
            int remainder = position % 31;
            // Expected padding from r = position % 31: above 25 the last group needs a full
            // 6-character chunk, so 31 − r bits; otherwise enough to reach a multiple of 5.
            // Position 70 gives r = 8 and 2 bits; r = 27 gives 4.
            if (totalBits - position != (remainder > 25 ? 31 - remainder : Math.floorMod(-remainder, 5))) {
                fail();
                throw null;
            }
            String padding = bits.substring(bitReader.position);
            for (int index = 0; index < padding.length(); index++) {
                if (padding.charAt(index) != '0') {
                    fail();
                    throw null;
                }
            }
            return new ShareCodeDecodeResult(ShareSource.TIGER_DUCK, sectionCode, timestamp, semesterEntries);
        } catch (Throwable thrown) {
            // Passes on whatever was thrown unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverse of writeLevel: "0" + 2 bits gives 1 to 4, "10" gives 5, "11" + 4 bits gives 0 or 6
     * to 9. The long form refuses 1 to 5, which have shorter forms, and 10 to 15.
     */
    public static int readLevel(BitReader bitReader) {
        if (bitReader.readBits(1) == 0L) {
            return ((int) bitReader.readBits(2)) + 1;
        }
        if (bitReader.readBits(1) == 0L) {
            return 5;
        }
        int readBits = (int) bitReader.readBits(4);
        if (1 <= readBits && readBits < 6 || readBits > 9) {
            fail();
            throw null;
        }
        return readBits;
    }

    /**
     * Maps 0 to 1377 onto prefixes: 0 to 675 are two letters, e.g. 27 → "BB"; 676 to 1351 add a
     * leading '3', e.g. 700 → "3AY"; 1352 to 1377 are '3' plus one letter, 1352 − 1287 = 65 = 'A'
     * giving "3A".
     */
    public static String indexToPrefix(int index) {
        if (index >= 1352) {
            return "3" + (char) (index - 1287);
        }
        String lead = index < 676 ? "" : "3";
        char firstLetter = (char) (index % 676 / 26 + 65);
        char secondLetter = (char) (index % 26 + 65);
        return new StringBuilder(lead).append(firstLetter).append(secondLetter).toString();
    }

    /**
     * Always throws Malformed; callers put throw null after the call only so Java treats the
     * branch as ended, and it is never reached.
     */
    public static void fail() {
        try {
            throw new ClassTableShareCodeError.Malformed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Levels 1 to 4 take 3 bits ("0" + level − 1), 5 takes "10", any other "11" + 4 bits, e.g. 7
     * is "11" then "0111".
     */
    public static void writeLevel(BitWriter bitWriter, int level) {
        if (1 <= level && 4 >= level) {
            bitWriter.writeBits(1, 0L);
            bitWriter.writeBits(2, ((long) level) - 1);
        } else if (level == 5) {
            bitWriter.writeBits(2, 2L);
        } else {
            bitWriter.writeBits(2, 3L);
            bitWriter.writeBits(4, (long) level);
        }
    }

    /**
     * The app's own link of a class table, the inverse of decode: the section (student) code, the
     * time of sharing (kept to the minute) and each semester's course numbers. Course numbers the
     * course pattern does not split into a subject prefix and a code are left out, and so is a
     * semester left with no course; with no semester left, more than 24 semesters or more than 64
     * courses in one, there is no link (null).
     */
    public static String encode(String sectionCode, Instant sharedAt, List<ShareData> shared) {
        // Each semester's courses, grouped by subject prefix, the codes in ascending order.
        List<Pair2> semesters = new ArrayList<>();
        for (ShareData entry : shared) {
            java.util.Map<String, java.util.TreeSet<String>> byPrefix = new java.util.HashMap<>();
            int total = 0;
            for (String courseNo : entry.courses) {
                ClassLinkData match = courseCodePattern.match(courseNo);
                // TreeSet.add returns false on a repeat, so a course listed twice in a semester is
                // stored and counted once; numbers the pattern does not split are skipped.
                if (match != null && byPrefix.computeIfAbsent(match.groups().get(1), prefix -> new java.util.TreeSet<>()).add(match.groups().get(2))) {
                    total++;
                }
            }
            if (total > 64) {
                return null;
            }
            if (total > 0) {
                semesters.add(new Pair2(entry.term, byPrefix));
            }
        }
        // Zero semesters cannot be decoded, and 24 is the bound decode reads the count with.
        if (semesters.isEmpty() || semesters.size() > 24) {
            return null;
        }
        // Newest first: by year, then by the term character's base-36 value.
        semesters.sort((a, b) -> {
            String first = (String) a.first;
            String second = (String) b.first;
            int order = Integer.compare(parsePrefix(second), parsePrefix(first));
            return order != 0 ? order : Integer.compare(base36Index(second.charAt(3)), base36Index(first.charAt(3)));
        });
        // Whole minutes since baseTime, rounded down; the academic year comes from that rounded
        // instant, the same one decode rebuilds, so both sides get the same year.
        long minutes = Math.floorDiv(sharedAt.getEpochSecond() - baseTime.getEpochSecond(), 60L);
        long academicYear = rocYear(baseTime.plusSeconds(minutes * 60L));
        BitWriter writer = new BitWriter();
        writer.writeBits(24, minutes);
        int newestYear = parsePrefix((String) semesters.get(0).first);
        int earliestYear = newestYear;
        boolean standardTermsOnly = true;
        for (Pair2 semester : semesters) {
            String term = (String) semester.first;
            earliestYear = Math.min(earliestYear, parsePrefix(term));
            standardTermsOnly &= StringOps.contains("12H", term.charAt(3));
        }
        // Written with decode's shift: 0 → 1, −1 → 2, 1 → 3, k ≥ 2 → k + 2; academic year 113 with
        // newest semester 111 gives 2, stored as 4.
        long yearOffset = academicYear - newestYear;
        if (standardTermsOnly && yearOffset >= -1L) {
            writer.writeBits(1, 0L);
            writer.writeBounded(semesters.size());
            writer.writeBounded(yearOffset == 0L ? 1L : yearOffset == -1L ? 2L : yearOffset == 1L ? 3L : yearOffset + 2L);
            long previous = -1L;
            for (Pair2 semester : semesters) {
                String term = (String) semester.first;
                // Same year·3 + term numbering as decode; the first semester sends only its term,
                // since its year follows from timestamp and offset, and each later one its gap
                // down from the previous.
                long current = parsePrefix(term) * 3L + "12H".indexOf(term.charAt(3));
                if (previous < 0L) {
                    writer.writeBits(2, current % 3L);
                } else {
                    writer.writeBounded(previous - current);
                }
                previous = current;
            }
        } else {
            writer.writeBits(1, 1L);
            writer.writeBounded(semesters.size());
            for (Pair2 semester : semesters) {
                String term = (String) semester.first;
                writer.writeBits(10, parsePrefix(term));
                writer.writeBits(6, base36Index(term.charAt(3)));
            }
        }
        ClassLinkData section = sectionPattern.match(sectionCode);
        // Structured form only when the section year is not after the earliest semester year, so
        // the stored difference plus one is at least 1; decode refuses the spelled-out form for
        // exactly these codes.
        if (section != null && Integer.parseInt(section.groups().get(2)) <= earliestYear) {
            writer.writeBits(1, 0L);
            int letterIndex = "BMD".indexOf(sectionCode.charAt(0));
            if (letterIndex >= 0) {
                // Unary letter: B is 1 bit "0", M 2 bits of value 2 ("10"), D 3 bits of value 6
                // ("110").
                writer.writeBits(letterIndex + 1, (1L << (letterIndex + 1)) - 2L);
            } else {
                writer.writeBits(3, 7L);
                // Letter index 0 to 25 counted from 'A', after the "111" escape.
                writer.writeBits(5, sectionCode.charAt(0) - 65);
            }
            writer.writeBounded(earliestYear - Integer.parseInt(section.groups().get(2)) + 1L);
            writer.writeBits(17, Long.parseLong(section.groups().get(3)));
        } else {
            writer.writeBits(1, 1L);
            // Length, then one 6-bit base-36 index per character.
            writer.writeBounded(sectionCode.length());
            for (int index = 0; index < sectionCode.length(); index++) {
                writer.writeBits(6, base36Index(sectionCode.charAt(index)));
            }
        }
        // The preset prefixes by their place in subjectPrefixes, then the others by indexToPrefix.
        java.util.TreeSet<Integer> presetIndices = new java.util.TreeSet<>();
        java.util.TreeSet<Integer> extraIndices = new java.util.TreeSet<>();
        for (Pair2 semester : semesters) {
            for (String prefix : ((java.util.Map<String, ?>) semester.second).keySet()) {
                int preset = subjectPrefixes.indexOf(prefix);
                if (preset >= 0) {
                    presetIndices.add(preset);
                } else {
                    extraIndices.add(prefixToIndex(prefix));
                }
            }
        }
        // Preset positions in ascending order, then the extra count plus one and each extra index
        // in 11 bits, ascending, as decode checks.
        writer.writeIndexSet(subjectPrefixes.size(), new ArrayList<>(presetIndices));
        writer.writeBounded(extraIndices.size() + 1L);
        List<String> allPrefixes = new ArrayList<>();
        for (int index : presetIndices) {
            allPrefixes.add(subjectPrefixes.get(index));
        }
        for (int index : extraIndices) {
            writer.writeBits(11, index);
            allPrefixes.add(indexToPrefix(index));
        }
        // Same condition as decode; otherwise membership is implied and nothing is written.
        if (semesters.size() > 1 && allPrefixes.size() > 1) {
            for (String prefix : allPrefixes) {
                List<Integer> inSemesters = new ArrayList<>();
                for (int index = 0; index < semesters.size(); index++) {
                    if (((java.util.Map<String, ?>) semesters.get(index).second).containsKey(prefix)) {
                        inSemesters.add(index);
                    }
                }
                writer.writeIndexSet(semesters.size(), inSemesters);
            }
        }
        for (Pair2 semester : semesters) {
            java.util.Map<String, java.util.TreeSet<String>> byPrefix = (java.util.Map<String, java.util.TreeSet<String>>) semester.second;
            // All counts for the semester come first, in allPrefixes order for the prefixes
            // present, because decode reads every count before any code.
            for (String prefix : allPrefixes) {
                if (byPrefix.containsKey(prefix)) {
                    writer.writeBounded(byPrefix.get(prefix).size());
                }
            }
            for (String prefix : allPrefixes) {
                if (!byPrefix.containsKey(prefix)) {
                    continue;
                }
                // Level state starts unset for each prefix, as in decode.
                Integer level = null;
                for (String code : byPrefix.get(prefix)) {
                    level = writeCode(writer, code, level);
                }
            }
        }
        // Zero padding up to the end of the last base-36 group (see decode), then the checksum in front.
        int remainder = (writer.bits.length() + 32) % 31;
        int padding = remainder > 25 ? 31 - remainder : Math.floorMod(-remainder, 5);
        writer.writeBits(padding, 0L);
        // Checksum over the padded payload, placed in front where decode verifies it.
        String bits = checksum(writer.bits.toString()) + writer.bits;
        StringBuilder link = new StringBuilder("https://links.plans.example/classtable/1");
        for (int start = 0; start < bits.length(); start += 31) {
            String chunk = bits.substring(start, Math.min(start + 31, bits.length()));
            // 31 bits become six base-36 characters; after padding a shorter last chunk is a
            // multiple of 5 bits and becomes length/5 characters, e.g. 10 bits → 2.
            int width = chunk.length() == 31 ? 6 : chunk.length() / 5;
            // Upper-cased to the alphabet decode looks characters up in, and padded with '0' to
            // the chunk width.
            link.append(StringOps.padStart(Long.toString(Long.parseLong(chunk, 2), 36).toUpperCase(Locale.ROOT), width, '0'));
        }
        return link.toString();
    }

    /**
     * Writes one course code under its prefix as decode reads it, in the most compact form classify
     * gives it; returns the level the next leveled code of the prefix is written against.
     */
    private static Integer writeCode(BitWriter writer, String code, Integer level) {
        Pair2 classified = classify(code);
        PatternType type = (PatternType) classified.first;
        List<String> groups = classified.second != null ? ((ClassLinkData) classified.second).groups() : null;
        // Leveled: "0", then the level against the previous one: unset → writeLevel; same → "0";
        // one higher → "10"; otherwise "11" + writeLevel.
        if (type == PatternType.LEVELED) {
            int courseLevel = Integer.parseInt(groups.get(1));
            writer.writeBits(1, 0L);
            if (level == null) {
                writeLevel(writer, courseLevel);
            } else if (courseLevel == level) {
                writer.writeBits(1, 0L);
            } else if (courseLevel == level + 1) {
                writer.writeBits(2, 2L);
            } else {
                writer.writeBits(2, 3L);
                writeLevel(writer, courseLevel);
            }
            writer.writeBits(10, Long.parseLong(groups.get(2)));
            writer.writeBits(1, "37".indexOf(groups.get(3)));
            // Suffix; classify gives a pattern type only when it is at least 1.
            writer.writeBounded(Long.parseLong(groups.get(4)));
            return courseLevel;
        }
        // Every other type starts with "1" and a 2-bit kind: 0 lettered, 1 general, 2 short; the
        // raw types write 3 bits, kind 3 ("11") followed by 0 for DIGITS or 1 for OTHER.
        writer.writeBits(1, 1L);
        if (type == PatternType.LETTERED) {
            writer.writeBits(2, 0L);
            writer.writeBits(10, Long.parseLong(groups.get(1)));
            writer.writeBits(1, "AB".indexOf(groups.get(2)));
            writer.writeBounded(Long.parseLong(groups.get(3)));
        } else if (type == PatternType.GENERAL || type == PatternType.SHORT) {
            writer.writeBits(2, type == PatternType.GENERAL ? 1L : 2L);
            writer.writeBits(10, Long.parseLong(groups.get(1)));
            writer.writeBounded(Long.parseLong(groups.get(2)));
        } else if (type == PatternType.DIGITS) {
            writer.writeBits(3, 6L);
            // Seven digits, at most 9999999, fit in 24 bits.
            writer.writeBits(24, Long.parseLong(code));
        } else {
            writer.writeBits(3, 7L);
            // 0 for six characters, 1 for seven, the only lengths decode reads.
            writer.writeBits(1, code.length() - 6);
            for (int index = 0; index < code.length(); index++) {
                writer.writeBits(6, base36Index(code.charAt(index)));
            }
        }
        // Non-leveled codes leave the level as it was.
        return level;
    }

    /** The inverse of indexToPrefix: "AA" to "ZZ" give 0 to 675, "3AA" to "3ZZ" 676 to 1351, "3A" to "3Z" 1352 to 1377. */
    public static int prefixToIndex(String prefix) {
        if (prefix.length() == 2 && prefix.charAt(0) == '3') {
            // '3' + letter: 'A' (65) + 1287 = 1352.
            return prefix.charAt(1) + 1287;
        }
        int lead = prefix.length() == 3 ? 676 : 0;
        return lead + (prefix.charAt(prefix.length() - 2) - 65) * 26 + (prefix.charAt(prefix.length() - 1) - 65);
    }

    /**
     * −1 for any character outside digits and upper-case letters.
     */
    private static int base36Index(char c) {
        return "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c);
    }

    /**
     * Suffix read with bound 99 and shown as two digits, e.g. 3 → "03".
     */
    public static String readSuffix(BitReader bitReader) {
        return String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(bitReader.readBounded(99L))}, 1));
    }

    /**
     * Tries leveled, lettered, general and short in that order and takes the first match whose
     * last group, the two-digit suffix, is at least 1; otherwise seven digits are DIGITS and
     * anything else OTHER. Both encode and decode rely on this one choice, so "1234300" is DIGITS,
     * not leveled.
     */
    public static Pair2 classify(String str) {
        for (Pair2 pair : (List<Pair2>) CollectionUtils.listOf(new Pair2[]{new Pair2(PatternType.LEVELED, leveledPattern),
                new Pair2(PatternType.LETTERED, letteredPattern), new Pair2(PatternType.GENERAL, generalPattern),
                new Pair2(PatternType.SHORT, shortPattern)})) {
            PatternType patternType = (PatternType) pair.first;
            ClassLinkData match = ((KeyNormalizer) pair.second).match(str);
            if (match != null && Integer.parseInt((String) ListUtils.last(match.groups())) >= 1) {
                return new Pair2(patternType, match);
            }
        }
        PatternType patternType = digitsPattern.matches(str) ? PatternType.DIGITS : PatternType.OTHER;
        return new Pair2(patternType, null);
    }

    /**
     * First three characters as a number: the year of a semester, e.g. "1122" → 112.
     */
    public static int parsePrefix(String str) {
        return Integer.parseInt(str.substring(0, 3));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
