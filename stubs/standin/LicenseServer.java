// Stands in for the licence server: listens on loopback and refuses every request (HTTP 403, "not_purchased").
package standin;

import java.io.IOException;

public final class LicenseServer extends LoopbackServer {
    /** The answer to every request. */
    static final Object[] REFUSAL = {403, "{\"ok\":false,\"error\":\"not_purchased\"}"};

    private LicenseServer() throws IOException {
    }

    /** Its baseUrl goes in LicenseManager.baseUrl. */
    public static LicenseServer start() throws IOException {
        return listen(new LicenseServer(), "licence-standin");
    }

    /** Every answer is a refusal; the request is not looked at. */
    @Override
    protected Object[] answer(String method, String target, String body) {
        return REFUSAL;
    }
}
