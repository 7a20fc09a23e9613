package nmd.primal.core.common.compat;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.PrimalRegistries;

/**
 * Burn times come from PrimalRegistries.FUEL_REGISTRY.
 */
public class FuelHandler implements IFuelHandler {

    @Override
    public int getBurnTime(ItemStack fuelStack) {

        // The first matching entry in map iteration order decides the burn time.
        for(Map.Entry<ItemStack, Integer> entry : PrimalRegistries.FUEL_REGISTRY.entrySet())

            if(entry.getKey().func_77969_a(fuelStack)) return entry.getValue();

        // 0 means the stack is not fuel here.
        return 0;
    }

    /**
     * The mod's fuels, on the furnace's own scale: pure charcoal burns as coal (1600), a mote as an
     * eighth of it, thatch as a wooden block (300), bark and the mod's wooden sticks as a stick (100).
     */
    public static void registerFuels() {

        PrimalRegistries.FUEL_REGISTRY.put(new ItemStack(PrimalAPI.Items.CHARCOAL_PURE), 1600);
        PrimalRegistries.FUEL_REGISTRY.put(new ItemStack(PrimalAPI.Items.CHARCOAL_MOTE), 200);

        for(Block block : new Block[] {PrimalAPI.Blocks.THATCH, PrimalAPI.Blocks.THATCH_CINERIS})
            PrimalRegistries.FUEL_REGISTRY.put(new ItemStack(block), 300);

        for(Item item : new Item[] {PrimalAPI.Items.BARK_ACACIA, PrimalAPI.Items.BARK_BIRCH, PrimalAPI.Items.BARK_CORYPHA, PrimalAPI.Items.BARK_DARK_OAK,
                PrimalAPI.Items.BARK_IRONWOOD, PrimalAPI.Items.BARK_JUNGLE, PrimalAPI.Items.BARK_OAK, PrimalAPI.Items.BARK_SPRUCE, PrimalAPI.Items.BARK_YEW,
                PrimalAPI.Items.CORYPHA_STICK, PrimalAPI.Items.IRONWOOD_STICK, PrimalAPI.Items.LACQUER_STICK, PrimalAPI.Items.YEW_STICK})
            PrimalRegistries.FUEL_REGISTRY.put(new ItemStack(item), 100);
    }
}
