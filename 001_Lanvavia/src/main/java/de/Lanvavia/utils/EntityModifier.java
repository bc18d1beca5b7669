package de.Lanvavia.utils;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.plugin.Plugin;

/**
 * Builder over the entity given last: new EntityModifier(entity, plugin), then modify() and its
 * setters.
 */
public class EntityModifier {

    static EntityModifier modifier;

    Entity entity;

    public EntityModifier(Entity entity, Plugin plugin) {
        this.entity = entity;
        modifier = this;
    }

    public static EntityModifier modify() {
        return modifier;
    }

    public EntityModifier setCanDespawn(boolean canDespawn) {
        ((LivingEntity) entity).setRemoveWhenFarAway(canDespawn);
        return this;
    }

    /**
     * The 1.8.8 API has no call for this: the NoAI flag is written into the entity's NBT data.
     */
    public EntityModifier setNoAI(boolean noAI) {
        net.minecraft.server.v1_8_R3.Entity handle = ((CraftEntity) entity).getHandle();
        NBTTagCompound tag = new NBTTagCompound();
        handle.c(tag);
        tag.setInt("NoAI", noAI ? 1 : 0);
        handle.f(tag);
        return this;
    }
}
