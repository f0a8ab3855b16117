// Runs the stand-ins alone: the REST/config/web server (ApiServer) and the chat server (ChatServer),
// both on loopback. Usage: StubMain [httpPort [chatPort]]; defaults 8080 and 9092, 0 picks a free port.
package stubs.server;

public final class StubMain {
    private StubMain() {}

    public static void main(String[] args) throws Exception {
        int http = ApiServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        int chat = ChatServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 9092);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            ChatServer.stop();
            ApiServer.stop();
        }));
        String base = "http://127.0.0.1:" + http + "/";
        System.out.println("tiyu stand-ins running; start the app with:");
        System.out.println("  -Dtiyu.baseUrl=" + base + " -Dtiyu.webBaseUrl=" + base + "web/ -Dtiyu.socketUrl=127.0.0.1:" + chat
                + " -Dtiyu.configUrl=" + base);
        Thread.currentThread().join();
    }
}
