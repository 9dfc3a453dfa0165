package standin.server;

/**
 * Test support: the one stand-in server of the test JVM. AppTestRunner starts it before any app
 * class loads and keeps this package out of Robolectric's sandbox, so tests see the same instance.
 */
public final class SharedServer {
    private static Server server;

    private SharedServer() {
    }

    public static synchronized Server get() {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("jiyun.api.url", server.url());
        }
        return server;
    }
}
