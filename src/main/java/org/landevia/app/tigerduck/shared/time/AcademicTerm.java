package org.landevia.app.tigerduck.shared.time;

import java.util.Comparator;
import java.util.Locale;

import unnamed.ClassLinkData;
import unnamed.KeyNormalizer;
import java.util.List;
import unnamed.StringOps;

/**
 * An academic term held as its canonical code: the year followed by one part character ('1', '2'
 * or 'H'), e.g. "1101".
 */
public final class AcademicTerm implements Comparable<AcademicTerm> {

  public static final AcademicTerm.Companion Companion = new AcademicTerm.Companion();

  /** {@link #Companion} under the second name some callers use. */
  public static final AcademicTerm.Companion Companion_2 = Companion;

  /**
   * Three digits, or two digits and a space, then the part. "99 1" is accepted, and getYear_impl
   * trims it to year 99.
   */
  private static final KeyNormalizer FOUR = new KeyNormalizer("([0-9]{3}|[0-9]{2} )([12H])");

  /**
   * The five-character form only allows parts '1' and '2'. "11001" becomes "1101", and "1100H" is
   * rejected.
   */
  private static final KeyNormalizer FIVE = new KeyNormalizer("([0-9]{3})0([12])");

  /** Sorts raw code strings newest-first. */
  private static final Comparator<String> newestFirst = (a, b) -> Companion.compareCodes(b, a);

  /** {@link #newestFirst} with unparseable entries last and a deterministic tiebreak. */
  private static final Comparator<String> newestFirstStable =
      (a, b) -> Companion.compareStable(b, a);

  /** The canonical term code. */
  private final String code;

  private AcademicTerm(String code) {
    this.code = code;
  }

  public String getCode() {
    return this.code;
  }

  /** The term of a raw code (see Companion.parse_jquisEQ), or null when it is not a term. */
  public static AcademicTerm parse(String raw) {
    String code = Companion.parse_jquisEQ(raw);
    return code == null ? null : new AcademicTerm(code);
  }

  /** The canonical code, e.g. "1101". */
  public String getValue() {
    return this.code;
  }

  /** The code as it is printed and stored, e.g. "1101". */
  public String getPrString() {
    return this.code;
  }

  /** The year, e.g. 110 for "1101". */
  public int getYear() {
    return getYear_impl(this.code);
  }

  /** The term before this one (see previous_jBZaUbU). */
  public AcademicTerm previous() {
    return new AcademicTerm(previous_jBZaUbU(this.code));
  }

  public int compareTo(String other) {
    return AcademicTerm.compareTo_0ypVtxY(this.code, other);
  }

  /**
   * The term before this one: the second part steps back to the first part of the same year, the
   * first part steps back to the second part of the previous year; any other part comes back
   * unchanged.
   */
  public static final String previous_jBZaUbU(String code) {
    char part = getPart_impl(code);
    switch (part) {
      case '1':
        String it = code;
        // "1101" becomes "1092".
        return buildCode(it, getYear_impl(it) - 1, '2');
      case '2':
        // "1102" becomes "1101".
        return buildCode(code, getYear_impl(code), '1');
      default:
        // 'H' and any other part come back unchanged.
        return code;
    }
  }

  /** Orders by year, then by part. */
  public static final int compareTo_0ypVtxY(String code, String other) {
    java.util.Objects.requireNonNull(other, "other");
    // Years compare numerically, so 99 sorts before 100 even though "99 1" and "1001" would not
    // sort that way as text.
    int byYear = kotlin.jvm.internal.Intrinsics.compare(getYear_impl(code), getYear_impl(other));
    return byYear != 0
        ? byYear
        : kotlin.jvm.internal.Intrinsics.compare(
            Companion.rank(getPart_impl(code)), Companion.rank(getPart_impl(other)));
  }

  /** The year. */
  public static final int getYear_impl(String code) {
    // Drops the part character and trims the space of the two-digit form. Throws
    // NumberFormatException when the rest is not an integer.
    return Integer.parseInt(StringOps.trim(StringOps.dropLast(1, code)).toString());
  }

  /** The part character: '1', '2' or 'H'. */
  public static final char getPart_impl(String code) {
    return StringOps.last(code);
  }

  /** Year and part joined by a dash, e.g. "110-1". */
  public static final String getLabel_impl(String code) {
    // Uses the parsed year, so "99 1" gives "99-1", while labelOf keeps the raw text and gives "99
    // -1".
    return getYear_impl(code) + "-" + getPart_impl(code);
  }

  public static String toString_impl(String code) {
    return "AcademicTerm(code=" + code + ")";
  }

  public static int hashCode_impl(String code) {
    return code.hashCode();
  }

  public static boolean equals_impl(String code, Object other) {
    if (!(other instanceof AcademicTerm)) return false;
    String rhs = ((AcademicTerm) other).unbox_impl();
    return kotlin.jvm.internal.Intrinsics.areEqual(code, rhs);
  }

  public static final boolean equals_impl0(String lhs, String rhs) {
    return kotlin.jvm.internal.Intrinsics.areEqual(lhs, rhs);
  }

  public static final AcademicTerm box_impl(String code) {
    return new AcademicTerm(code);
  }

  public final String unbox_impl() {
    return this.code;
  }

  @Override
  public int compareTo(AcademicTerm o) {
    return AcademicTerm.compareTo_0ypVtxY(this.code, o.unbox_impl());
  }

  @Override
  public boolean equals(Object other) {
    return AcademicTerm.equals_impl(this.code, other);
  }

  @Override
  public int hashCode() {
    return AcademicTerm.hashCode_impl(this.code);
  }

  @Override
  public String toString() {
    return AcademicTerm.toString_impl(this.code);
  }

  /** Builds a code from a year and a part character. */
  private static final String buildCode(String code, int year, char partChar) {
    // Year 109 and part '2' give "1092".
    return AcademicTerm.constructor_impl("" + year + partChar);
  }

  private static String constructor_impl(String code) {
    return code;
  }

  public static final class Companion {

    /** Sorts raw code strings newest-first. */
    public final Comparator<String> getNewestFirst() {
      return AcademicTerm.newestFirst;
    }

    /**
     * Newest-first with unparseable strings last; ties fall back to the raw strings' own order, so
     * distinct strings never compare equal.
     */
    public final Comparator<String> getNewestFirstStable() {
      return AcademicTerm.newestFirstStable;
    }

    /** A raw code reformatted as "year-part", e.g. "1102" as "110-2". */
    public final String labelOf(String code) {
      java.util.Objects.requireNonNull(code, "code");
      // Works on the raw text with no parsing, so any string is split before its last character.
      return StringOps.dropLast(1, code) + "-" + StringOps.takeLast(1, code);
    }

    /**
     * Canonicalizes a raw code: after trimming and upper-casing, a four-character code is kept as
     * is and a five-character "YYY0P" becomes "YYYP"; null when it is not a term.
     */
    public final String parse_jquisEQ(String raw) {
      if (raw == null) return null;
      // Locale.ROOT so a lower-case 'h' becomes 'H' whatever the default locale is.
      String normalized = StringOps.trim(raw).toString().toUpperCase(Locale.ROOT);
      // The whole string must match, so "11012" fails here and is then tried as a five-character
      // code.
      if (FOUR.matchEntire(normalized) != null) return constructor_impl(normalized);
      ClassLinkData fiveDigit = FIVE.matchEntire(normalized);
      if (fiveDigit != null) {
        // Group 1 is the year and group 2 the part. "11002" becomes "1102".
        Object year = ((List) fiveDigit.groupValues()).get(1);
        Object part = ((List) fiveDigit.groupValues()).get(2);
        return constructor_impl("" + year + part);
      }
      return null;
    }

    /** Parses {@code raw} and keeps it only when it already is in the canonical form. */
    public final String parseExact_jquisEQ(String raw) {
      String parsed = parse_jquisEQ(raw);
      AcademicTerm term = parsed != null ? box_impl(parsed) : null;
      // "11001" and "1101h" parse but differ from their raw text, so they give null.
      return term != null && kotlin.jvm.internal.Intrinsics.areEqual(term.unbox_impl(), raw)
          ? term.unbox_impl() : null;
    }

    /** Orders the parts: '1', '2', then 'H'. */
    private final int rank(char part) {
      // '1' ranks 1, '2' ranks 2, 'H' ranks 3. Only these parts get past parse.
      return part == 'H' ? 3 : part - '0';
    }

    /** Compares two raw code strings by term order. */
    public final int compareCodes(String a, String b) {
      java.util.Objects.requireNonNull(a, "a");
      java.util.Objects.requireNonNull(b, "b");
      String pa = parse_jquisEQ(a);
      String pb = parse_jquisEQ(b);
      // If either side does not parse, the result is 0 and falls through to the raw string order.
      int ordered =
          pa != null && pb != null
            ? AcademicTerm.compareTo_0ypVtxY(pa, pb)
            : 0;
      // Fall back to the raw strings so unparseable or equal terms still compare deterministically.
      return ordered != 0 ? ordered : a.compareTo(b);
    }

    /** Like {@link #compareCodes}, but an unparseable string ranks below any parseable one. */
    public final int compareStable(String a, String b) {
      java.util.Objects.requireNonNull(a, "a");
      java.util.Objects.requireNonNull(b, "b");
      String pa = parse_jquisEQ(a);
      String pb = parse_jquisEQ(b);
      // Both unparseable: raw string order. Only a unparseable: a ranks lower, which puts it last
      // once the comparator is reversed.
      if (pa == null) return pb == null ? a.compareTo(b) : -1;
      if (pb == null) return 1;
      Integer ordered = AcademicTerm.compareTo_0ypVtxY(pa, pb);
      // Equal terms such as "1101" and "11001" fall back to raw order, so they don't tie.
      if (ordered.intValue() == 0) ordered = null;
      return ordered != null ? ordered : a.compareTo(b);
    }

    private Companion() {}
  }
}
