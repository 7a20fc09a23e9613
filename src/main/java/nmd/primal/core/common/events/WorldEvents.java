/*
 * Suppresses vanilla ore and stone-variety generation one type at a time. Each GenerateMinable
 * event whose type has its ModConfig.Worldgen DISABLE_VANILLA flag set gets a DENY result and a
 * log line. The handler is an instance method and the class has no subscriber annotation, so it
 * runs only after an instance is registered on the bus that posts OreGenEvent.
 */
package nmd.primal.core.common.events;

import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public final class WorldEvents {

    static {
        // Runs once, when the JVM first initialises this class.
        PrimalAPI.logger(1, "Registering World Events");
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onOreGeneration(OreGenEvent.GenerateMinable event) {
        OreGenEvent.GenerateMinable.EventType ore = event.getType();

        // The type is compared by identity with one enum constant per branch, so at most one
        // branch matches. Types with no branch here, or with their flag off, keep the default
        // result. With DISABLE_VANILLA_GOLD on and DISABLE_VANILLA_IRON off, an IRON event passes
        // untouched and a GOLD event is denied.
        if(ModConfig.Worldgen.DISABLE_VANILLA_IRON && ore == OreGenEvent.GenerateMinable.EventType.IRON) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            // DENY tells the generator to skip this ore type for the current pass. The log line
            // uses level 17 with an ore gen tag.
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_GOLD && ore == OreGenEvent.GenerateMinable.EventType.GOLD) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_COAL && ore == OreGenEvent.GenerateMinable.EventType.COAL) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_REDSTONE && ore == OreGenEvent.GenerateMinable.EventType.REDSTONE) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_LAPIS && ore == OreGenEvent.GenerateMinable.EventType.LAPIS) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_DIAMOND && ore == OreGenEvent.GenerateMinable.EventType.DIAMOND) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_EMERALD && ore == OreGenEvent.GenerateMinable.EventType.EMERALD) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_QUARTZ && ore == OreGenEvent.GenerateMinable.EventType.QUARTZ) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_ANDESITE && ore == OreGenEvent.GenerateMinable.EventType.ANDESITE) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_GRANITE && ore == OreGenEvent.GenerateMinable.EventType.GRANITE) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
        else if (ModConfig.Worldgen.DISABLE_VANILLA_DIORITE && ore == OreGenEvent.GenerateMinable.EventType.DIORITE) {
            PrimalAPI.logger(17, "ore gen", "canceling: " + ore);
            event.setResult(Event.Result.DENY);
        }
    }

}
