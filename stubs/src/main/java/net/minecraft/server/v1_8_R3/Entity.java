// Stand-in for the Minecraft 1.8.8 server's entity (NMS v1_8_R3, a host program, not rebuilt): its NBT data only.
package net.minecraft.server.v1_8_R3;

public abstract class Entity {

    private final NBTTagCompound data = new NBTTagCompound();

    /** Writes the entity's data into the tag. */
    public boolean c(NBTTagCompound tag) {
        tag.map.putAll(data.map);
        return true;
    }

    /** Reads the entity's data from the tag. */
    public void f(NBTTagCompound tag) {
        data.map.putAll(tag.map);
    }
}
