/*
 * Computes the running JVM's major version once, when the class loads, from the java.version
 * system property.
 */
package unnamed;

public final class JavaVersion {
    public static final int MAJOR_VERSION = getMajorJavaVersion(System.getProperty("java.version"));

    /**
     * Legacy strings take the second field, so "1.8.0_292" gives 8, while modern ones take the
     * first, so "17.0.2" gives 17. If a field is not a number, the leading digits are used
     * instead, so "11-ea" gives 11. With no leading digits, parseInt("") throws, and the method
     * returns 6.
     */
    private static int getMajorJavaVersion(String version) {
        int quote = -1;
        try {
            String[] versionComments = version.split("[._]");
            quote = Integer.parseInt(versionComments[0]);
            if (quote == 1 && versionComments.length > 1) {
                quote = Integer.parseInt(versionComments[1]);
            }
        } catch (NumberFormatException ignored) {
            quote = -1;
        }
        if (quote == -1) {
            try {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    builder.append(c);
                }
                quote = Integer.parseInt(builder.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        if (quote == -1) {
            return 6;
        }
        return quote;
    }
}
