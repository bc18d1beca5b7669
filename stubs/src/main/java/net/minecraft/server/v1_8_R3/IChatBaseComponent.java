// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt): chat JSON parsed with gson.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

    class ChatSerializer {

        /** The text of the component and its extra parts; a part with a click shows "[click: COMMAND]". */
        public static IChatBaseComponent a(String json) {
            return new ChatComponentText(text(new JsonParser().parse(json)));
        }

        private static String text(JsonElement element) {
            if (!element.isJsonObject()) {
                return element.getAsString();
            }
            JsonObject part = element.getAsJsonObject();
            StringBuilder text = new StringBuilder(part.has("text") ? part.get("text").getAsString() : "");
            if (part.has("clickEvent")) {
                text.append(" [click: ").append(part.getAsJsonObject("clickEvent").get("value").getAsString()).append("]");
            }
            if (part.has("extra")) {
                for (JsonElement extra : part.getAsJsonArray("extra")) {
                    text.append(text(extra));
                }
            }
            return text.toString();
        }
    }
}
