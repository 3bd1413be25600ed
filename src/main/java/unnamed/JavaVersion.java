/*
 * Reads the running JVM's major version from the java.version property once, when the class loads.
 */
package unnamed;

public abstract class JavaVersion {

    // Major Java version, or 6 when it cannot be parsed.
    public static final int MAJOR_VERSION;

    static {
        String version = System.getProperty("java.version");
        int majorVersion;
        try {
            // Old-style "1.x" strings take the second part, so 1.8.0 gives 8 while 17.0.2 gives
            // 17.
            String[] parts = version.split("[._]", 3);
            majorVersion = Integer.parseInt(parts[0]);
            if (majorVersion == 1 && parts.length > 1) {
                majorVersion = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            majorVersion = -1;
        }
        if (majorVersion == -1) {
            majorVersion = -1;
            try {
                // Fallback for forms like 11-ea, where the first parse fails. Only the leading
                // digits are read, so 11-ea gives 11.
                StringBuilder prefix = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    prefix.append(c);
                }
                majorVersion = Integer.parseInt(prefix.toString());
            } catch (NumberFormatException ex) {
                // No leading digits: keep -1.
            }
        }

        MAJOR_VERSION = majorVersion == -1 ? 6 : majorVersion;
    }
}
