package nmd.primal.core.common.compat;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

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
}
