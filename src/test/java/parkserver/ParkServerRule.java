package parkserver;

import org.junit.rules.ExternalResource;

/**
 * Runs the park API stand-in (stubs/parkserver) around each test, from its seed state, for tests of the
 * older app that call its server through data/source's repositories.
 */
public class ParkServerRule extends ExternalResource {
    private ParkServer server;

    @Override
    protected void before() throws Throwable {
        server = ParkServer.start();
    }

    @Override
    protected void after() {
        server.close();
    }

    /** The last text message (certification number) the server sent to the phone number. */
    public String textTo(String phone) {
        return server.outbox.get(phone);
    }
}
