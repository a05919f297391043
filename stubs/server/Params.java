// Backend stand-in, not the real server: reading the form parameters the endpoints take.
package server;

import java.util.Map;

final class Params {

    private Params() {
    }

    /** A parameter, trimmed; "" when missing. */
    static String text(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** A positive whole number, or fallback. */
    static int number(String text, int fallback) {
        try {
            int n = Integer.parseInt(text == null ? "" : text.trim());
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A decimal, 0 when empty or not a number. */
    static double decimal(String text) {
        try {
            return Double.parseDouble(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
