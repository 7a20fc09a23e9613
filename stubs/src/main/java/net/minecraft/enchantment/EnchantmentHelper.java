/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Enchantments live in the stack's "ench" list as {id, lvl}. */
public class EnchantmentHelper {
    /** Whether the entity wears Frost Walker; no worn item is enchanted with it here. */
    public static boolean func_189869_j(EntityLivingBase entity) { return false; }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            map.put(Enchantment.REGISTRY.get(tag.func_74765_d("id")), (int) tag.func_74765_d("lvl"));
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : map.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74777_a("id", (short) Enchantment.REGISTRY.indexOf(e.getKey()));
            tag.func_74777_a("lvl", (short) e.getValue().intValue());
            list.func_74742_a(tag);
        }
        if (list.func_82582_d()) { if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("ench"); }
        else stack.func_77983_a("ench", list);
    }
}
