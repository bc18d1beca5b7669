// Stand-in for the Minecraft 1.8.8 server (NMS v1_8_R3, a host program, not rebuilt): only what is called.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    final Map<String, Integer> map = new HashMap<String, Integer>();

    public void setInt(String key, int value) {
        map.put(key, value);
    }

    public int getInt(String key) {
        return map.containsKey(key) ? map.get(key) : 0;
    }
}
