package unnamed;

/** Funding's companion object (Funding.Companion); it holds nothing the app calls. */
public final class FundingCompanion {
}
