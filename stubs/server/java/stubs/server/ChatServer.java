// Stands in for the live-room chat server that network/SocketClient.kt reaches (socket.io-client
// 1.0.2: Engine.IO v3 / Socket.IO v2). On connect it emits "connectok"; "joinroom" {roomName,
// nickName?, userId?} joins a room and welcomes the user there (chatmessage, msg_type 1);
// "send_msg" {token, content, roomName} checks the chat token and broadcasts msg_type 2 to the
// room and keeps it in the history of /live/chat-history; failures go back as "error_msg" {message}.
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

public final class ChatServer {
    private static SocketIOServer server;

    private ChatServer() {}

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        SocketIOServer s = new SocketIOServer(config);
        s.addConnectListener(client -> client.sendEvent("connectok", Store.m("message", "ok", "sid", client.getSessionId().toString())));
        s.addEventListener("joinroom", Map.class, (client, data, ack) -> join(s, client, data));
        s.addEventListener("send_msg", Map.class, (client, data, ack) -> send(s, client, data));
        s.start();
        server = s;
        return port;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop();
        server = null;
    }

    private static void error(SocketIOClient client, String message) {
        client.sendEvent("error_msg", Store.m("message", message));
    }

    private static void join(SocketIOServer s, SocketIOClient client, Map<?, ?> data) {
        String room = data == null ? "" : Store.str(data.get("roomName")).trim();
        if (room.isEmpty()) {
            error(client, "缺少房间号");
            return;
        }
        String nick = Store.str(data.get("nickName")).trim();
        if (nick.isEmpty() && data.get("userId") != null) {
            synchronized (Store.get()) {
                Store.User u = Store.get().users.get(Store.num(data.get("userId")));
                if (u != null) nick = u.nick;
            }
        }
        for (String old : client.getAllRooms()) if (!old.isEmpty() && !old.equals(room)) client.leaveRoom(old);
        client.joinRoom(room);
        s.getRoomOperations(room).sendEvent("chatmessage", Store.chatMessage(1, nick.isEmpty() ? "游客" : nick, "进入直播间"));
    }

    private static void send(SocketIOServer s, SocketIOClient client, Map<?, ?> data) {
        String room = data == null ? "" : Store.str(data.get("roomName")).trim();
        String content = data == null ? "" : Store.str(data.get("content")).trim();
        Map<String, Object> message;
        synchronized (Store.get()) {
            Store.User u = data == null ? null : Store.get().userByChatToken((String) data.get("token"));
            if (u == null) {
                error(client, "请先登录");
                return;
            }
            if (room.isEmpty() || !client.getAllRooms().contains(room)) {
                error(client, "请先进入直播间");
                return;
            }
            if (content.isEmpty() || content.length() > 200) {
                error(client, content.isEmpty() ? "消息不能为空" : "消息不能超过200个字符");
                return;
            }
            message = Store.chatMessage(2, u.nick, content);
            Store.get().chatLog(room).add(message);
        }
        s.getRoomOperations(room).sendEvent("chatmessage", message);
    }
}
