// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt): a component's shown text.
package net.minecraft.server.v1_8_R3;

class ChatComponentText implements IChatBaseComponent {

    final String text;

    ChatComponentText(String text) {
        this.text = text;
    }
}
