/*
 * Sends a recipe to the client as a single int and stores it in the lastRecipe field of the work
 * table container behind the current screen. toBytes writes the recipe's index in
 * CraftingManager.field_193380_a, and fromBytes looks the recipe up by that index. Both sides
 * therefore need the same table for the id to name the same recipe.
 */
package nmd.primal.core.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import nmd.primal.core.client.gui.GuiWorkTableShelf;
import nmd.primal.core.client.gui.GuiWorkTableSlab;

/**
 * Client-bound message that hands a recipe to an open work table slab or shelf screen.
 */
public class MessageLastRecipe implements IMessage {

    private IRecipe recipe;

    public MessageLastRecipe() { }
    public MessageLastRecipe(IRecipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        recipe = CraftingManager.field_193380_a.func_148754_a(buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(CraftingManager.field_193380_a.func_148757_b(recipe));
    }

    public static class Handler implements IMessageHandler<MessageLastRecipe, IMessage> {

        @Override
        public IMessage onMessage(MessageLastRecipe message, MessageContext context) {
            // Only a GuiWorkTableSlab or GuiWorkTableShelf screen takes the recipe; with any other
            // screen, or none, the message is dropped. Returning null sends no reply.
            if (Minecraft.func_71410_x().field_71462_r instanceof GuiWorkTableSlab) {
                ((GuiWorkTableSlab) Minecraft.func_71410_x().field_71462_r).getContainer().lastRecipe = message.recipe;
            } else if (Minecraft.func_71410_x().field_71462_r instanceof GuiWorkTableShelf) {
                ((GuiWorkTableShelf) Minecraft.func_71410_x().field_71462_r).getContainer().lastRecipe = message.recipe;
            }
            return null;
        }

    }

}
