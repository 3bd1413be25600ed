package unnamed;

/**
 * The main activity's in-app review helper. This flavour has no store review flow: the activity
 * only holds it and hands it to the review prompt ({@link ReviewPrompt}).
 */
public final class InAppReviewHelper {
}
