/*
 * Holds thirteen nullable syllabus text fields and derives two display values from them.
 * getReadingList normalizes the textbook and reference-book fields, keeps what remains and joins
 * it with a blank line. getWebUrl normalizes the URL field and returns it only when it parses with
 * an http or https scheme. The fields are never changed after construction. equals, hashCode and
 * toString all work on the raw fields, not the normalized ones.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Result;

public final class CourseSyllabus {
  public static final StringHelper STRING_HELPER = new StringHelper((byte) 8);
  
  public final String courseGrading;
  public final String courseObject;
  
  public final String courseContent;
  
  public final String courseTextbook;
  public final String courseRefbook;
  
  public final String courseNote;
  
  public final String coreAbility;
  
  public final String courseUrl;
  public final String instruction1;
  public final String instruction2;
  public final String instruction3;
  
  public final String instruction4;
  public final String instructionOther;
  
  public CourseSyllabus(String courseGrading, String courseObject, String courseContent, String courseTextbook, String courseRefbook, String courseNote, String coreAbility, String courseUrl, String instruction1, String instruction2, String instruction3, String instruction4, String instructionOther) {
    this.courseGrading = courseGrading;
    this.courseObject = courseObject;
    this.courseContent = courseContent;
    this.courseTextbook = courseTextbook;
    this.courseRefbook = courseRefbook;
    this.courseNote = courseNote;
    this.coreAbility = coreAbility;
    this.courseUrl = courseUrl;
    this.instruction1 = instruction1;
    this.instruction2 = instruction2;
    this.instruction3 = instruction3;
    this.instruction4 = instruction4;
    this.instructionOther = instructionOther;
  }
  
  public final String getReadingList() {
    // Both fields pass through StringHelper.normalize before they are kept, so the result reflects
    // normalized text rather than the stored values.
    ArrayList list = ArrayOps.nonNullList(new String[] {StringHelper.normalize(this.courseTextbook), StringHelper.normalize(this.courseRefbook)});
    // When neither field gives a usable value the list is empty, and callers get null instead of
    // an empty string.
    if (list.isEmpty()) {
      return null;
    }
    // Entries are joined by a blank line. Example: textbook "A" and reference book "B" give
    // "A\n\nB". With only the textbook present, the result is just "A".
    return ListUtils.joinToString(list, "\n\n", null, null, null, 62);
  }
  
  public final String getWebUrl() {
    // Only the normalized value is parsed and returned. A URL that normalizes to null yields no
    // link.
    String rawUrl = StringHelper.normalize(this.courseUrl);
    if (rawUrl == null)
      return null; 
    Object object;
    // A malformed URI throws here. The throwable is kept as a failure value rather than
    // propagated, so bad input makes the method return null instead of failing.
    try {
      object = new URI(rawUrl).getScheme();
    } catch (Throwable throwable) {
      object = ResultKt.createFailure(throwable);
    } 
    // A failure counts as having no scheme. A relative reference such as "example.org/x" also has
    // a null scheme, so both cases return null below.
    String scheme = (String) (object instanceof Result.Failure ? null : object);
    String lowerScheme;
    if (scheme != null) {
      // Locale.ROOT keeps the lowercasing independent of the device locale, so "HTTPS" becomes
      // "https" even in locales with special casing rules for i.
      lowerScheme = scheme.toLowerCase(Locale.ROOT);
    } else {
      lowerScheme = null;
    } 
    return (kotlin.jvm.internal.Intrinsics.areEqual(lowerScheme, "http") || kotlin.jvm.internal.Intrinsics.areEqual(lowerScheme, "https")) ? rawUrl : null;
  }
  
  @Override
  public final boolean equals(final Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof CourseSyllabus))
      return false; 
    CourseSyllabus that = (CourseSyllabus)other;
    // The thirteen fields are compared in declaration order with null-safe equality, and the first
    // mismatch returns false. Two null fields count as equal.
    return kotlin.jvm.internal.Intrinsics.areEqual(this.courseGrading, that.courseGrading) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseObject, that.courseObject) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseContent, that.courseContent) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseTextbook, that.courseTextbook) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseRefbook, that.courseRefbook) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseNote, that.courseNote) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.coreAbility, that.coreAbility) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.courseUrl, that.courseUrl) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.instruction1, that.instruction1) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.instruction2, that.instruction2) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.instruction3, that.instruction3) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.instruction4, that.instruction4) ? (kotlin.jvm.internal.Intrinsics.areEqual(this.instructionOther, that.instructionOther) ? true : false) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false) : false;
  }
  
  @Override
  public final int hashCode() {
    // A null field adds 0 and each step multiplies by 31. Every field used in equals is included,
    // so equal syllabi always get equal hash codes.
    int hashCode = ((this.courseGrading == null) ? 0 : this.courseGrading.hashCode());
    hashCode = hashCode*31 + ((this.courseObject == null) ? 0 : this.courseObject.hashCode());
    hashCode = hashCode*31 + ((this.courseContent == null) ? 0 : this.courseContent.hashCode());
    hashCode = hashCode*31 + ((this.courseTextbook == null) ? 0 : this.courseTextbook.hashCode());
    hashCode = hashCode*31 + ((this.courseRefbook == null) ? 0 : this.courseRefbook.hashCode());
    hashCode = hashCode*31 + ((this.courseNote == null) ? 0 : this.courseNote.hashCode());
    hashCode = hashCode*31 + ((this.coreAbility == null) ? 0 : this.coreAbility.hashCode());
    hashCode = hashCode*31 + ((this.courseUrl == null) ? 0 : this.courseUrl.hashCode());
    hashCode = hashCode*31 + ((this.instruction1 == null) ? 0 : this.instruction1.hashCode());
    hashCode = hashCode*31 + ((this.instruction2 == null) ? 0 : this.instruction2.hashCode());
    hashCode = hashCode*31 + ((this.instruction3 == null) ? 0 : this.instruction3.hashCode());
    hashCode = hashCode*31 + ((this.instruction4 == null) ? 0 : this.instruction4.hashCode());
    hashCode = hashCode*31 + ((this.instructionOther == null) ? 0 : this.instructionOther.hashCode());
    return hashCode;
  }
  
  @Override
  public final String toString() {
    // Prints the stored values as they are, not normalized, with nulls written as "null".
    return new StringBuilder().append("CourseSyllabus(courseGrading=").append(this.courseGrading).append(", courseObject=").append(this.courseObject).append(", courseContent=").append(this.courseContent).append(", courseTextbook=").append(this.courseTextbook).append(", courseRefbook=").append(this.courseRefbook).append(", courseNote=").append(this.courseNote).append(", coreAbility=").append(this.coreAbility).append(", courseUrl=").append(this.courseUrl).append(", instruction1=").append(this.instruction1).append(", instruction2=").append(this.instruction2).append(", instruction3=").append(this.instruction3).append(", instruction4=").append(this.instruction4).append(", instructionOther=").append(this.instructionOther).append(')').toString();
  }
}
