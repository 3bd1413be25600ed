/*
 * A CharSequence of text that also carries a selection, an optional composition range, an optional
 * pair whose second item is a range, an annotation list and a paragraph style. Every CharSequence
 * call goes to the text. The constructor unwraps a nested StyledText and passes the selection and
 * both ranges through n.v together with the source length. Equality checks all six fields and
 * compares the text by content.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextRange;

public final class StyledText implements CharSequence {
	public final CharSequence text;
	public final long selection;
	public final TextRange composition;
	public final Pair2 compositionOrigin;
	public final List annotations;
	public final CacheKey paragraphStyle;

	public StyledText(CharSequence sequence, long parentStyle, TextRange existingInsets, Pair2 replacementRegion, List conflicts, List annotationSummaries, CacheKey paragraphDecoration, int defaultConstructorMarker) {
		// Bits of the last argument mark omitted optionals and null them: 4 the composition range,
		// 8 the pair, 16 the annotations, 64 the paragraph style. Example: 20 nulls the range and
		// the annotations.
		existingInsets = (defaultConstructorMarker & 4) != 0 ? null : existingInsets;
		replacementRegion = (defaultConstructorMarker & 8) != 0 ? null : replacementRegion;
		conflicts = (defaultConstructorMarker & 16) != 0 ? null : conflicts;
		paragraphDecoration = (defaultConstructorMarker & 64) != 0 ? null : paragraphDecoration;
		this.annotations = conflicts;
		this.paragraphStyle = paragraphDecoration;
		// One level of unwrapping is enough: each StyledText's text was already unwrapped when it
		// was built, so text is never itself a StyledText.
		this.text = sequence instanceof StyledText ? ((StyledText) sequence).text : sequence;
		// For a wrapped StyledText, the argument's length equals its inner text's length.
		this.selection = com.google.crypto.tink.shaded.protobuf.n.v(sequence.length(), parentStyle);

		TextRange nestedResult = null;
		// A null composition stays null and does not become an empty range.
		if (existingInsets != null) {
			long base = existingInsets.packed;
			long v = com.google.crypto.tink.shaded.protobuf.n.v(sequence.length(), base);
			TextRange range = new TextRange(v);
			nestedResult = range;
		}
		this.composition = nestedResult;

		Pair2 continuation = null;
		if (replacementRegion != null) {
			long packed = ((TextRange) replacementRegion.second).packed;
			long v2 = com.google.crypto.tink.shaded.protobuf.n.v(sequence.length(), packed);
			TextRange range2 = new TextRange(v2);
			// The pair's first item is kept as it is; only its range goes through n.v.
			Object first = replacementRegion.first;
			continuation = new Pair2(first, range2);
		}
		this.compositionOrigin = continuation;
	}

	@Override
	public final char charAt(int i) {
		return this.text.charAt(i);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes; the class is final, so this matches an instanceof test.
		Class obj2 = obj.getClass();
		Class ownClass = StyledText.class;
		if (ownClass != obj2) {
			return false;
		}
		StyledText other = (StyledText) obj;
		if (!TextRange.packedEquals(this.selection, other.selection)) {
			return false;
		}
		if (!StringUtils.areEqual(this.composition, other.composition)) {
			return false;
		}
		if (!StringUtils.areEqual(this.compositionOrigin, other.compositionOrigin)) {
			return false;
		}
		if (!StringUtils.areEqual(this.annotations, other.annotations)) {
			return false;
		}
		CharSequence charSequence = other.text;
		// The text is compared by its characters, not by identity or CharSequence type.
		if (!CharSequences.contentEquals(this.text, charSequence)) {
			return false;
		}
		if (!StringUtils.areEqual(this.paragraphStyle, other.paragraphStyle)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each later field folds in as (h + fieldHash) * 31, and a null field adds 0. The
		// paragraph style is added last, with no final multiply.
		int i = this.text.hashCode() * 31;
		int c = TextRange.DEFAULT_INDEX;
		int selectionHash = GeneralUtils.hashCombine(i, 31, this.selection);
		TextRange nullable = this.composition;
		int hashNullable = nullable != null ? Long.hashCode(nullable.packed) : 0;
		int selectionHash2 = (selectionHash + hashNullable) * 31;
		Pair2 selection = this.compositionOrigin;
		int d32 = (selection != null ? selection.hashCode() : 0);
		int ptrLabel = (selectionHash2 + d32) * 31;
		List list = this.annotations;
		int i3 = (ptrLabel + (list != null ? list.hashCode() : 0)) * 31;
		CacheKey paragraphStyle = this.paragraphStyle;
		return i3 + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
	}

	@Override
	public final int length() {
		return this.text.length();
	}

	@Override
	public final CharSequence subSequence(int i, int i2) {
		return this.text.subSequence(i, i2);
	}

	@Override
	public final String toString() {
		return this.text.toString();
	}

}
