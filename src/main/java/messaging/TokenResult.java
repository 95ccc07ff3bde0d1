package messaging;

/**
 * The result of a push token request.
 */
public class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    /**
     * Returned as given, null included.
     */
    public String getToken() {
        return token;
    }
}
