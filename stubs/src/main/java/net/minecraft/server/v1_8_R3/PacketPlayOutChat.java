// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt): a chat line, or with 2 the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {

    final IChatBaseComponent a;
    final byte b;

    public PacketPlayOutChat(IChatBaseComponent a) {
        this(a, (byte) 1);
    }

    public PacketPlayOutChat(IChatBaseComponent a, byte b) {
        this.a = a;
        this.b = b;
    }
}
