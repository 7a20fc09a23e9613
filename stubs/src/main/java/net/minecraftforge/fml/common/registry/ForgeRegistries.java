/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * Loading this class creates these six registries in RegistryManager.ACTIVE, so any later
 * createRegistry with one of these names or types throws. In Forge, this class only looks up
 * registries that Forge creates elsewhere, and it holds more of them.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:blocks"), Block.class, 0, 4095);
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:items"), Item.class, 0, 31999);
    public static final IForgeRegistry<Potion> POTIONS = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:potions"), Potion.class, 0, 255);
    public static final IForgeRegistry<EntityEntry> ENTITIES = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:entities"), EntityEntry.class, 0, Integer.MAX_VALUE >> 5);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:soundevents"), SoundEvent.class, 0, Short.MAX_VALUE - 1);
    public static final IForgeRegistry<IRecipe> RECIPES = RegistryManager.ACTIVE.createRegistry(new ResourceLocation("minecraft:recipes"), IRecipe.class, 0, Integer.MAX_VALUE >> 5);
}
