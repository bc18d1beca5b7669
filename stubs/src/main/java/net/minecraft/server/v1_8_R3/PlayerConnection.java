// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt): delivers packets to its player.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        PacketPlayOutChat chat = (PacketPlayOutChat) packet;
        player.sendMessage((chat.b == 2 ? "(action bar) " : "(chat) ") + ((ChatComponentText) chat.a).text);
    }
}
