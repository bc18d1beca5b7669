// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt).
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
