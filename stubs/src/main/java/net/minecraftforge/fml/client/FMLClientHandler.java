/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/** FML's client side: the game and its player. */
public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() { return INSTANCE; }
    public Minecraft getClient() { return Minecraft.func_71410_x(); }
    public EntityPlayer getClientPlayerEntity() { return getClient().field_71439_g; }
}
