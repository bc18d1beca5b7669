/*
 * Builds a named Bukkit ItemStack with lore: the constructor fills a copy of the stack's meta, and
 * build writes it back and returns the stack.
 */
package de.Lanvavia.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemAPI {

    ItemStack itemStack;
    ItemMeta itemMeta;
    SkullMeta skullMeta;

    public ItemAPI(String displayname, Material material, byte subID, int ammount, String[] lores) {
        itemStack = new ItemStack(material,ammount,subID);
        itemMeta = itemStack.getItemMeta();
        List<String> loreLines = new ArrayList<String>();
        itemMeta.setDisplayName(displayname);
        for (String text : lores) {
            loreLines.add(text);
        }
        itemMeta.setLore(loreLines);
    }

    public ItemStack build(){
        // Needed because getItemMeta returns a copy; skipping this leaves the stack without its
        // name or lore.
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
