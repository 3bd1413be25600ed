/*
 * Immutable record of one course change: ten public final fields set once by the constructor, with
 * value equality, a matching hash and a readable toString. Equality and hashing both cover every
 * field, so two instances holding the same data are interchangeable as map keys or set members.
 */
package unnamed;

import java.util.ArrayList;

public final class DemoCourseChange {

	public final int id;
	public final String courseNo;
	public final String kind;
	public final int weekday;
	/**
	 * Raw list with no element type; it may be null, and equals compares it by list content
	 * through Intrinsics.areEqual.
	 */
	public final ArrayList periods;
	public final String room;
	public final String start;
	public final String end;
	public final String noteZh;
	public final String noteEn;

	public DemoCourseChange(int id, String courseNo, String kind, int weekday, ArrayList periods, String room, String start, String end, String noteZh, String noteEn) {
		this.id = id;
		this.courseNo = courseNo;
		this.kind = kind;
		this.weekday = weekday;
		this.periods = periods;
		this.room = room;
		this.start = start;
		this.end = end;
		this.noteZh = noteZh;
		this.noteEn = noteEn;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof DemoCourseChange) {
				DemoCourseChange demoCourseChange = (DemoCourseChange) obj;
				// courseNo and kind are compared with a direct equals call, so on this side they
				// must be non-null; the two ints compare by value, and the remaining fields go
				// through Intrinsics.areEqual, which treats two nulls as equal.
				return this.id == demoCourseChange.id && this.courseNo.equals(demoCourseChange.courseNo) && this.kind.equals(demoCourseChange.kind) && this.weekday == demoCourseChange.weekday && kotlin.jvm.internal.Intrinsics.areEqual(this.periods, demoCourseChange.periods) && kotlin.jvm.internal.Intrinsics.areEqual(this.room, demoCourseChange.room) && kotlin.jvm.internal.Intrinsics.areEqual(this.start, demoCourseChange.start) && kotlin.jvm.internal.Intrinsics.areEqual(this.end, demoCourseChange.end) && kotlin.jvm.internal.Intrinsics.areEqual(this.noteZh, demoCourseChange.noteZh) && kotlin.jvm.internal.Intrinsics.areEqual(this.noteEn, demoCourseChange.noteEn);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash starts from the id's hash times 31, folds in courseNo and kind through the
		// helper, then folds in weekday through HashMix.
		int kindHash = FloatHasher.hashString(FloatHasher.hashString(Integer.hashCode(this.id) * 31, 31, this.courseNo), 31, this.kind);
		int weekdayHash = HashMix.hashInt(this.weekday, kindHash, 31);
		ArrayList arrayList = this.periods;
		// Each nullable field adds its hash, or 0 for null, and the running sum is multiplied by
		// 31 before the next field is added.
		int hashCode = (weekdayHash + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
		String str = this.room;
		int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.start;
		int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.end;
		int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
		String str4 = this.noteZh;
		int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
		String str5 = this.noteEn;
		// The last field is added without the trailing multiply, which closes the chain.
		return hashCode5 + (str5 != null ? str5.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder s = ComposerKt.buildPrefix(this.id, "DemoCourseChange(id=", ", courseNo=", this.courseNo, ", kind=");
		s.append(this.kind);
		s.append(", weekday=");
		s.append(this.weekday);
		s.append(", periods=");
		s.append(this.periods);
		s.append(", room=");
		s.append(this.room);
		s.append(", start=");
		ListFactory.appendFields(s, this.start, ", end=", this.end, ", noteZh=");
		return HashMix.appendAndBuild(s, this.noteZh, ", noteEn=", this.noteEn, ")");
	}
}
