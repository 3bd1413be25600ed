package unnamed;

/**
 * Two phases, START then END, with ordinals 0 and 1.
 */
public enum StartEndPhase {

   START,
   END;

    private StartEndPhase() {
    }
}
