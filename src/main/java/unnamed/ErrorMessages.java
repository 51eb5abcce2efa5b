package unnamed;

public final class ErrorMessages {
    public static String concat(String message, Object value) {
        return message + value;
    }
}
