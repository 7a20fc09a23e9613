/*
 * Lets a mob graze, either on a grown primal grass plant at or just above its feet or on the
 * ground block beneath it. func_75250_a passes only on a random roll plus a block check.
 * func_75249_e then starts a 40-tick timer, and func_75246_d counts it down and eats once, when it
 * reaches 4. eatGrass changes the block only when the mob-griefing event allows it, but always
 * calls the entity's func_70615_aA. IS_HOST_BLOCK decides whether an eaten plant stays or is
 * replaced with Blocks.field_150350_a.
 */
package nmd.primal.core.common.entities.ai;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.init.ModConfig;

public class AIEatPrimalGrass extends EntityAIBase
{
    /**
     * Matches the three grazeable primal grass blocks; every use also requires PLANT_AGE above 1.
     */
    public static final Predicate<IBlockState> IS_BEST_GRASS = BlockMultiplexer.forBlock(
    		PrimalAPI.Blocks.CINERIS_GRASS, PrimalAPI.Blocks.INANIS_GRASS, PrimalAPI.Blocks.DRY_GRASS);
    
    /** Blocks that let an eaten grass plant stay in place when they lie beneath it. */
    public static final Predicate<IBlockState> IS_HOST_BLOCK = BlockMultiplexer.forBlock(
            Blocks.field_150424_aL, Blocks.field_150385_bj, Blocks.field_150377_bs, Blocks.field_185772_cY,
            PrimalAPI.Blocks.DESICCATED_STONE, PrimalAPI.Blocks.NETHER_EARTH, PrimalAPI.Blocks.NETHER_FARMLAND, PrimalAPI.Blocks.NETHER_MYCELIUM);

    /** Reference to the entity to perform the task for. */
    private final EntityLiving entity;
    /**
     * Taken from the entity once, at construction.
     */
    private final World world;

    /** The number of ticks remaining in the current grazing action. */
    private int eatingGrassTimer;

    public AIEatPrimalGrass(EntityLiving grassEaterEntityIn)
    {
        this.entity = grassEaterEntityIn;
        this.world = grassEaterEntityIn.func_130014_f_();
        this.func_75248_a(7);
    }

    @Override
	public boolean func_75250_a()
    {
        // The roll passes only on 0, so a func_70631_g_ entity tries once in 90 calls on average.
        // Random.nextInt needs a positive bound, so the config value must be above 0 or an
        // IllegalArgumentException is thrown.
        if (this.entity.func_70681_au().nextInt(this.entity.func_70631_g_() ? 90 : ModConfig.Monsters.OVIS_ATRE_GRAZE_CHANCE) != 0)
        {
            return false;
        }
        else
        {
            // Building a BlockPos from doubles floors them, giving the block the entity's feet are
            // in.
            BlockPos blockpos = new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
            IBlockState tall_grass = this.world.func_180495_p(blockpos);
            IBlockState extra_grass = this.world.func_180495_p(blockpos.func_177984_a());
            
            if (IS_BEST_GRASS.apply(tall_grass) &&  tall_grass.func_177229_b(IPrimalPlants.PLANT_AGE) > 1)
            {
                return true;
            }
            if (IS_BEST_GRASS.apply(extra_grass) &&  extra_grass.func_177229_b(IPrimalPlants.PLANT_AGE) > 1)
            {
                return true;
            }
            // When no grown plant is found, the start depends on the block below the feet being
            // one of three ground blocks.
            return BlockMultiplexer.forBlock(PrimalAPI.Blocks.NETHER_MYCELIUM, Blocks.field_150391_bh, Blocks.field_150349_c)
                    .apply(this.world.func_180495_p(blockpos.func_177977_b()));
        }
    }

    @Override
	public void func_75249_e()
    {
        // The timer runs from 40 down to 0, and func_75253_b keeps the task alive while it is
        // positive.
        this.eatingGrassTimer = 40;
        this.world.func_72960_a(this.entity, (byte)10);
        // Navigation is cleared so the mob stays still while eating.
        this.entity.func_70661_as().func_75499_g();
    }

    @Override
	public void func_75251_c()
    {
        this.eatingGrassTimer = 0;
    }

    @Override
	public boolean func_75253_b()
    {
        return this.eatingGrassTimer > 0;
    }

    /**
     * Returns the timer being updated, if you're using it.
     */
    public int getEatingGrassTimer()
    {
        return this.eatingGrassTimer;
    }

    @Override
	public void func_75246_d()
    {
        // Clamped at 0 so repeated calls after the end never go negative.
        this.eatingGrassTimer = Math.max(0, this.eatingGrassTimer - 1);

        // First call brings 40 to 39, so this branch runs on the 36th call and only once per
        // start.
        if (this.eatingGrassTimer == 4)
        {
            BlockPos blockpos = new BlockPos(this.entity.field_70165_t, this.entity.field_70163_u, this.entity.field_70161_v);
            BlockPos blockposExtra = blockpos.func_177984_a();
            BlockPos blockposFlat = blockpos.func_177977_b();
            IBlockState statePrimal_Tall = this.world.func_180495_p(blockpos);
            IBlockState statePrimal_Extra = this.world.func_180495_p(blockposExtra);
            IBlockState statePrimal_Flat = this.world.func_180495_p(blockposFlat);
            
            // The feet-level plant takes priority over the one above it. As in the start check, a
            // plant counts only above age 1; the flat block is eaten when neither counts.
            if (IS_BEST_GRASS.apply(statePrimal_Tall) && statePrimal_Tall.func_177229_b(IPrimalPlants.PLANT_AGE) > 1)
            {
            	Block primalGrass = statePrimal_Tall.func_177230_c();
            	// Example: a grown plant standing on NETHER_EARTH is set back to itself, while the
            	// same plant on other ground becomes Blocks.field_150350_a.
            	eatGrass(blockpos, primalGrass, IS_HOST_BLOCK.apply(statePrimal_Flat) ? primalGrass : Blocks.field_150350_a);
            }
            else if(IS_BEST_GRASS.apply(statePrimal_Extra) && statePrimal_Extra.func_177229_b(IPrimalPlants.PLANT_AGE) > 1)
            {
            	Block primalGrass = statePrimal_Extra.func_177230_c();
            	// For the upper plant, the host check looks at the block at feet level, the one
            	// directly under it.
            	eatGrass(blockposExtra, primalGrass, IS_HOST_BLOCK.apply(statePrimal_Tall) ? primalGrass : Blocks.field_150350_a);
            }
            else
            {
            	Block block = statePrimal_Flat.func_177230_c();

                // If the block changed since the start check and matches none of these branches,
                // eatGrass is not reached and nothing happens.
                if (block == PrimalAPI.Blocks.NETHER_MYCELIUM)
                {
                	eatGrass(blockposFlat, block, Blocks.field_150424_aL);
                }
                else if (block == Blocks.field_150349_c || block == Blocks.field_150391_bh)
                {
                	eatGrass(blockposFlat, block, PrimalAPI.Blocks.DESICCATED_STONE);
                }
            }
        }
    }
    
    private void eatGrass(BlockPos pos, Block eaten_block, Block new_block)
    {
    	// When the griefing event returns false, the block is left untouched, yet func_70615_aA
    	// below still runs.
    	if (ForgeEventFactory.getMobGriefingEvent(this.world, entity))
        {
            this.world.func_175718_b(2001, pos, Block.func_149682_b(eaten_block));
            this.world.func_180501_a(pos, new_block.func_176223_P(), 2 | 16);
        }
        this.entity.func_70615_aA();
    }
}
