package cloud;

/** The cloud stand-in's refusal: an error code and a message for the user. */
public class CloudException extends Exception {
    private final String code;

    public CloudException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
