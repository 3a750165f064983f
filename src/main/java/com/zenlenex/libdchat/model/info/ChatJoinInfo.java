/*
 * Mutable holder for the result of joining a chat room: a status, an enter string and nested room
 * connection details such as the server address, port and mode.
 */
package com.zenlenex.libdchat.model.info;

public class ChatJoinInfo {

    public class RoomInfo {
        public String channelId;
        public String roomId;
        public String serverIp;
        public int port;
        public int reportCount;
        public int mode;
        public String version;
    }

    public RoomInfo roomInfo = new RoomInfo();
    public String enter;
    public int status;
}
