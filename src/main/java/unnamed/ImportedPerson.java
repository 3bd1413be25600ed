/*
 * Immutable record of an imported person: ids, nickname, import and share instants, per-term
 * course lists and a placement setting. copy builds a changed instance from a bitmask, coursesOf
 * looks up one term's courses, and getTermsNewestFirst lists the term codes in academic order.
 * equals and hashCode cover all seven fields, so instances that differ only in terms or placement
 * are unequal.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import kotlin.collections.CollectionsKt;

public final class ImportedPerson {
   public final String id;
   public final String studentId;
   public final String nickname;
   public final Instant importedAt;
   public final Instant sharedAt;
   public final List terms;
   public final ReminderSetting placement;

   public ImportedPerson(String id, String studentId, String nickname, Instant importedAt, Instant sharedAt, List terms, ReminderSetting placement) {
      // A null nickname throws NullPointerException here; studentId and sharedAt may be null, and
      // equals and hashCode allow for that.
      nickname.getClass();
      this.id = id;
      this.studentId = studentId;
      this.nickname = nickname;
      this.importedAt = importedAt;
      this.sharedAt = sharedAt;
      this.terms = terms;
      this.placement = placement;
   }

   // Copies the person; each bit in mask keeps the matching original value instead of the argument.
   public static ImportedPerson copy(ImportedPerson person, String nickname, Instant importedAt, Instant sharedAt, ArrayList terms, ReminderSetting placement, int mask) {
      // id and studentId are always taken from person. For example, mask 0x24 sets bits 4 and
      // 0x20, so the result keeps the original nickname and terms and takes importedAt, sharedAt
      // and placement from the arguments.
      String id = person.id;
      String studentId = person.studentId;
      String newNickname = (mask & 4) != 0 ? person.nickname : nickname;
      Instant newImportedAt = (mask & 8) != 0 ? person.importedAt : importedAt;
      Instant newSharedAt = (mask & 0x10) != 0 ? person.sharedAt : sharedAt;
      List newTerms = (mask & 0x20) != 0 ? person.terms : terms;
      ReminderSetting newPlacement = (mask & 0x40) != 0 ? person.placement : placement;
      return new ImportedPerson(id, studentId, newNickname, newImportedAt, newSharedAt, newTerms, newPlacement);
   }

   /**
    * Returns the courses of the first term whose code equals termCode, compared with areEqual, so
    * a null code matches a null termCode. If no term matches, or the matching term has null
    * courses, it returns an empty list.
    */
   public final List coursesOf(String termCode) {
      Iterator iterator = this.terms.iterator();
      Term match = null;
      while (iterator.hasNext()) {
         Term term = (Term) iterator.next();
         if (kotlin.jvm.internal.Intrinsics.areEqual(term.code, termCode)) {
            match = term;
            break;
         }
      }

      List courses = null;
      if (match != null) {
         courses = match.courses;
      }

      if (courses == null) {
         return CollectionsKt.emptyList();
      }

      return courses;
   }

   /**
    * Returns a new list of term codes, not Term objects, sorted with AcademicTerm's newest-first
    * comparator; the stored terms list keeps its order.
    */
   public final List getTermsNewestFirst() {
      List terms = this.terms;
      ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(terms, 10));
      for (Term term : (Iterable<Term>) terms) {
         codes.add(term.code);
      }

      return CollectionsKt.sortedWith(codes, AcademicTerm.Companion_2.getNewestFirst());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ImportedPerson) {
            ImportedPerson person = (ImportedPerson) other;
            // placement is compared by identity, while the nullable studentId and sharedAt go
            // through areEqual.
            if (this.id.equals(person.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.studentId, person.studentId) && kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, person.nickname) && this.importedAt.equals(person.importedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.sharedAt, person.sharedAt) && this.terms.equals(person.terms) && this.placement == person.placement) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Chains the same seven fields as equals with a multiplier of 31; a null studentId or
      // sharedAt adds 0.
      int result = this.id.hashCode() * 31;
      String studentId = this.studentId;
      result = FloatHasher.combine((result + (studentId == null ? 0 : studentId.hashCode())) * 31, 31, this.nickname);
      result = (this.importedAt.hashCode() + result) * 31;
      Instant sharedAt = this.sharedAt;
      result = ComposerKt.combineList((result + (sharedAt != null ? sharedAt.hashCode() : 0)) * 31, 31, this.terms);
      return this.placement.hashCode() + result;
   }

   @Override
   public final String toString() {
      return StringBuilders.start("ImportedPerson(id=", this.id, ", studentId=", this.studentId, ", nickname=").append(this.nickname).append(", importedAt=")
            .append(this.importedAt).append(", sharedAt=").append(this.sharedAt).append(", terms=").append(this.terms).append(", placement=").append(this.placement)
            .append(")").toString();
   }
}
