/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial material;

    /**
     * Unlike Minecraft, no creative tab is set, and enchantability is not taken from the material,
     * so it stays 0.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        func_77656_e(material.func_78046_a(slot));
        this.field_77777_bU = 1;
    }

    public ArmorMaterial func_82812_d() { return material; }
    public EntityEquipmentSlot getEquipmentSlot() { return field_77881_a; }

    public enum ArmorMaterial {
        LEATHER("leather", 5, new int[]{1, 2, 3, 1}, 15, null, 0.0F),
        CHAIN("chainmail", 15, new int[]{1, 4, 5, 2}, 12, null, 0.0F),
        IRON("iron", 15, new int[]{2, 5, 6, 2}, 9, null, 0.0F),
        GOLD("gold", 7, new int[]{1, 3, 5, 2}, 25, null, 0.0F),
        DIAMOND("diamond", 33, new int[]{3, 6, 8, 3}, 10, null, 2.0F);

        private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        ArmorMaterial(String name, int maxDamageFactor, int[] reduction, int enchantability, SoundEvent sound, float toughness) {
            this.name = name; this.maxDamageFactor = maxDamageFactor; this.damageReductionAmountArray = reduction; this.enchantability = enchantability; this.soundEvent = sound; this.toughness = toughness;
        }

        public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor; }
        public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
        public int func_78045_a() { return enchantability; }
        /**
         * Null for every material here, whereas Minecraft gives each material an equip sound.
         */
        public SoundEvent func_185017_b() { return soundEvent; }
        public String func_179242_c() { return name; }
        public float func_189416_e() { return toughness; }
    }
}
