/*
 * Defines a lantern block that can hold one of several torch-like inserts, with each lantern kind
 * told apart by comparing this against the blocks held in PrimalAPI.Blocks. An empty lantern
 * accepts an item through addTorch, which swaps in the matching filled lantern with the same
 * facing. doPickup reverses this by restoring the empty lantern and handing the insert back to the
 * player. Block state holds a six-way facing, taken from the face clicked at placement, and a lit
 * flag, though the ignis and redstone kinds count as lit whatever that flag says. Support is
 * rechecked when neighbors change, and kinds built to expire may be put out on random ticks.
 */
package nmd.primal.core.common.blocks.lighting;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractBlock;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.init.ModConfig;

public class Lantern extends AbstractBlock implements IFace, ILit, IPickup
{
	private boolean HAS_TORCH;
	/**
	 * Gates the random-tick extinguish in func_180650_b; the same flag turns random ticking on in
	 * the constructor, so non-expiring lanterns never receive those ticks.
	 */
	private boolean CAN_EXPIRE;
	/**
	 * Light emitted while lit, fixed at construction; for example a light fraction of 0.9 gives
	 * (int) 13.5 = 13.
	 */
	private int LIGHT_LEVEL;

	public Lantern(boolean torch, boolean expire, float light) 
	{
		super(Material.field_151573_f, MapColor.field_151646_E);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(1.0F);
		this.func_149752_b(1.0F);
        this.func_149675_a(expire);
        // The default state hangs from the block above (facing DOWN) and is unlit.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN).func_177226_a(ILit.LIT, false));
		HAS_TORCH = torch;
		CAN_EXPIRE = expire;
		LIGHT_LEVEL = (int) ( 15 * light );
	}
	
	/**
	 * With no torch, no expiry and a light fraction of 0, LIGHT_LEVEL is 0, so this block gives no
	 * light even when isLit is true.
	 */
	public Lantern()
	{
		this(false, false, 0F);
	}
	
	@Override
    @SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
	{
		// Three localized tooltip lines, the first green and the other two blue.
		tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.lantern_torch"));
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.lantern_light"));
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.lantern_warning"));
	}
	
	
	@Override
	public EnumFacing getFacing(IBlockState state)
	{
		return state.func_177229_b(IFace.FACING_FULL);
	}
	
	
	@Override
	public IBlockState getReplacementBlock(World world, BlockPos pos, IBlockState state)
	{
		// The empty lantern keeps the current facing, so taking the insert out does not move the
		// lantern off its support.
		return PrimalAPI.Blocks.LANTERN_EMPTY.func_176223_P().func_177226_a(IFace.FACING_FULL, getFacing(state));
	}
	
	@Override
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand)
	{		
    	// An empty lantern has nothing to hand out, so the method falls through to false and the
    	// world is left untouched.
    	if (hasTorch(state))
    	{
    		ItemStack drop = ItemStack.field_190927_a;
    		
    		// Lit torch and nether lanterns play a sound and return their lit item form; unlit
    		// ones return the unlit torch block.
    		if (this == PrimalAPI.Blocks.LANTERN_TORCH)
    		{
    			if (isLit(world, pos, state))
    			{
    				world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() + 2.6F - (RANDOM.nextFloat() * 0.8F));
    				drop = new ItemStack(Blocks.field_150478_aa);
    			}
    			else
    			{
    				drop = new ItemStack(PrimalAPI.Blocks.TORCH_WOOD);
    			}
    		}
    		else if (this == PrimalAPI.Blocks.LANTERN_NETHER)
    		{
    			if (isLit(world, pos, state))
    			{
    				world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() + 2.6F - (RANDOM.nextFloat() * 0.8F));
    				drop = new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT);
    			}
    			else
    			{
    				drop = new ItemStack(PrimalAPI.Blocks.TORCH_NETHER);
    			}
    		}
    		else if (this == PrimalAPI.Blocks.LANTERN_IGNIS)
    		{
    			world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() + 2.6F - (RANDOM.nextFloat() * 0.8F));
    			drop = new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS);
    		}
    		else if (this == PrimalAPI.Blocks.LANTERN_REDSTONE)
    		{
    			drop = new ItemStack(Blocks.field_150429_aA);
    		}
    		
    		// The item is handed over only after the block change succeeds, so a failed update
    		// gives nothing; flag 2 sends the change to clients.
    		if (world.func_180501_a(pos, this.getReplacementBlock(world, pos, state), 2))
            {
        		ItemHandlerHelper.giveItemToPlayer(player, drop);
        		return true;	
            }
    	}
    	return false;
	}
	

	@Override
	public boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state)
	{
		// The ignis and redstone kinds are treated as always lit, whatever their LIT property
		// holds.
		return state.func_177229_b(ILit.LIT) || BlockMultiplexer.forBlock(PrimalAPI.Blocks.LANTERN_IGNIS, PrimalAPI.Blocks.LANTERN_REDSTONE).apply(state);
	}
	
	
	@Override
	public boolean canLite(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity)
	{
		// Only lanterns holding an insert can be lit, and the two always-lit kinds are excluded.
		return hasTorch(state) && !BlockMultiplexer.forBlock(PrimalAPI.Blocks.LANTERN_IGNIS, PrimalAPI.Blocks.LANTERN_REDSTONE).apply(state);
	}
	
	
	@Override
	public boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity)
	{	
		// Every kind except ignis and redstone reports it can be put out, including the empty
		// lantern.
		return !BlockMultiplexer.forBlock(PrimalAPI.Blocks.LANTERN_IGNIS, PrimalAPI.Blocks.LANTERN_REDSTONE).apply(state);
		
	}
    
    
    public boolean hasTorch(IBlockState state)
    {
    	// Any lantern block other than LANTERN_EMPTY counts as holding an insert.
    	return state.func_177230_c() != PrimalAPI.Blocks.LANTERN_EMPTY;
    }
    
    
    public boolean addTorch(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack stack)
    {
    	// An empty or filled lantern rejects the item, so a second insert cannot replace the
    	// first.
    	if (!stack.func_190926_b() && !hasTorch(state))
    	{
    		EnumFacing facing = getFacing(state);
    		// Starts from the current state, so an item that matches none of the checks below
    		// leaves the target state unchanged.
    		IBlockState torch = world.func_180495_p(pos);
    		
    		// The checks run in order without else, so the last match wins; lit items give a lit
    		// lantern and unlit items an unlit one, while ignis fatuus and searing ember both give
    		// the ignis lantern.
    		if (stack.func_77969_a(new ItemStack(Blocks.field_150478_aa)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, true);	
    		}
    		if (stack.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_TORCH.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, false);	
    		}
    		if (stack.func_77969_a(new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_NETHER.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, true);	
    		}
    		if (stack.func_77969_a(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_NETHER.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, false);	
    		}
    		if (stack.func_77969_a(new ItemStack(Blocks.field_150429_aA)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_REDSTONE.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, true);	
    		}
    		if (stack.func_77969_a(new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_IGNIS.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, true);	
    		}
    		if (stack.func_77969_a(new ItemStack(PrimalAPI.Items.SEARING_EMBER)))
    		{
        		torch = PrimalAPI.Blocks.LANTERN_IGNIS.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, true);	
    		}
               
    		// The held stack is used up only when the new lantern state was set.
    		if (world.func_180501_a(pos, torch, 2))
    		{
    			PlayerHelper.useStack(player, hand, stack);
                return true;
    		}
    	}
    	return false;
    }

    

    /**
     * Runs only on the server and only for a lit lantern, and then makes smoke when
     * PrimalAPI.randomCheckFail passes for the configured smoke chance.
     */
    public void func_176224_k(World world, BlockPos pos)
	{
    	if (!world.field_72995_K && isLit(world, pos, world.func_180495_p(pos)) &&
    		PrimalAPI.randomCheckFail(ModConfig.Lighting.SMOKE_LANTERN_CHANCE))
    	{
    		FireHelper.makeSmoke(world, pos);
    	}
	}
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // A lifespan of 0 or less turns expiry off entirely; otherwise the chance passed on is
        // eight times the lifespan when TORCHES_DIE is set, and 0 when it is not.
        if (!world.field_72995_K && isLit(world, pos, state) && CAN_EXPIRE && ModConfig.Lighting.TORCH_LIFESPAN > 0)
        {
        	int lifetime = ModConfig.Lighting.TORCHES_DIE ? ModConfig.Lighting.TORCH_LIFESPAN * 8 : 0;
        	
        	if (PrimalAPI.randomCheckFail(lifetime))
        	{
        		// Goes through doExtinguish with no entity and the UP face, the same route used
        		// when a lantern is put out by other means.
        		doExtinguish(world, pos, state, EnumFacing.UP, null);
      		}
        }
    }
    
    
    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
    {
        // checkForDrop already drops and removes the block when no side supports it, so the &&
        // stops a second drop; a lantern still held by some other side but not by the block it
        // faces away from is dropped here.
        if (this.checkForDrop(world, pos, state) && !canPlaceBlock(world, pos, (state.func_177229_b(IFace.FACING_FULL)).func_176734_d()))
        {
        	func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }
    
    
	private boolean checkForDrop(World world, BlockPos pos, IBlockState state)
    {
        // Passes if any of the six neighbors could hold the lantern, not only the one it hangs on.
        if (this.func_176196_c(world, pos))
        {
            return true;
        }
        else
        {
        	func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
            return false;
        }
    }
    
    
    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        // Breaking a lit lantern plays a sound; an unlit one breaks silently.
        if (isLit(world, pos, state))
        {
            world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1F, RANDOM.nextFloat() * 0.4F + 0.8F);
        }
    }
    

    /**
     * Always drops the empty lantern plus the insert in its unlit form, so a lit torch lantern
     * yields an unlit wood torch; the ignis lantern returns only the empty lantern.
     */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
    	List<ItemStack> drops = new ArrayList<>();
    	
    	drops.add(new ItemStack(PrimalAPI.Blocks.LANTERN_EMPTY, 1));
    	
    	if (this == PrimalAPI.Blocks.LANTERN_REDSTONE)
    	{
    		drops.add(new ItemStack(Blocks.field_150429_aA, 1));
    	}
    	else if (this == PrimalAPI.Blocks.LANTERN_TORCH)
    	{
    		drops.add(new ItemStack(PrimalAPI.Blocks.TORCH_WOOD, 1));
    	}
		else if (this == PrimalAPI.Blocks.LANTERN_NETHER)
		{
			drops.add(new ItemStack(PrimalAPI.Blocks.TORCH_NETHER, 1));
		}
    	
		return drops;
	}
    
    
    public EnumPushReaction func_149656_h(IBlockState state)
    {
    	// Pistons break the lantern instead of pushing it.
    	return EnumPushReaction.DESTROY;
    }
    
    
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Light depends on isLit, so the ignis and redstone kinds glow even with LIT false.
		return isLit(world, pos, state) ? LIGHT_LEVEL : 0;
    }
    
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.55D;
        double z = pos.func_177952_p() + 0.5D;
        
        // Redstone particles are spread up to 0.1 either way on each axis around the center; the
        // ignis particle sits lower, at 0.35 above the block base.
        if (this == PrimalAPI.Blocks.LANTERN_REDSTONE)
    	{
        	x += (rand.nextDouble() - 0.5D) * 0.2D;
			y += (rand.nextDouble() - 0.5D) * 0.2D;
			z += (rand.nextDouble() - 0.5D) * 0.2D;
        	world.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 0.0D, 0.0D, 0.0D);
    	}
        else if (this == PrimalAPI.Blocks.LANTERN_IGNIS)
    	{
        	y = pos.func_177956_o() + 0.35D;

			PrimalCore.PROXY.spawnParticle(PrimalAPI.Particles.IGNIS, world, x, y, z, 
	            						   0.0D, 0.0D, 0.0D);
    	}
        else if (isLit(world, pos, state))
        {
        	world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
        	world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    
    public boolean func_185481_k(IBlockState state)
    {
        return false;
    }

    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
    	// A lantern facing UP, that is one standing on the block below, uses its own box; all five
    	// other facings share AABB_LANTERN.
    	return state.func_177229_b(IFace.FACING_FULL) == EnumFacing.UP ? PrimalAPI.Bounds.AABB_LANTERN_UP : PrimalAPI.Bounds.AABB_LANTERN;
    }
    
    
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
    
    
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        return true;
    }
    
    
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }

    
    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
    	// The redstone and ignis kinds are placed lit; every other kind starts unlit.
    	boolean lit = this == PrimalAPI.Blocks.LANTERN_REDSTONE || this == PrimalAPI.Blocks.LANTERN_IGNIS;
    	// If the block behind the clicked face cannot hold the lantern, it falls back to facing
    	// DOWN, hanging from the block above, even when nothing is there.
    	return canPlaceBlock(world, pos, face.func_176734_d()) ? this.func_176223_P().func_177226_a(IFace.FACING_FULL, face).func_177226_a(ILit.LIT, lit) : this.func_176223_P().func_177226_a(IFace.FACING_FULL, EnumFacing.DOWN).func_177226_a(ILit.LIT, Boolean.valueOf(lit));
    }
        
    
    @Override
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side)
    {
    	// Placement is allowed only when the neighbor opposite the clicked face can support the
    	// lantern.
    	return canPlaceBlock(world, pos, side.func_176734_d());
    }

    
    @Override
    public boolean func_176196_c(World world, BlockPos pos)
    {
    	for (EnumFacing facing : EnumFacing.values())
        {
            if (canPlaceBlock(world, pos, facing))
            {
            	return true;
            }
        }
        
    	return false;
    }
    
    
    private static boolean canPlaceBlock(World world, BlockPos pos, EnumFacing facing)
    {
        BlockPos adjacentPos = pos.func_177972_a(facing);
        IBlockState state = world.func_180495_p(adjacentPos);
        // The neighbor counts as support if its face toward this block is solid, or if it reports
        // that a torch can be placed on top, a test applied in every direction, not only below.
        return state.isSideSolid(world, adjacentPos, facing.func_176734_d()) || state.func_177230_c().canPlaceTorchOnTop(state, world, adjacentPos);
    }
	
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {IFace.FACING_FULL, ILit.LIT});
    }
    
    
    @Override
    public IBlockState func_176203_a(int meta)
    {
    	EnumFacing facing = null;
    	
    	// low three bits hold the facing, bit 8 the lit flag
        switch (meta & 7)
        {
        	case 0: facing = EnumFacing.DOWN; break;
        	case 1: facing = EnumFacing.EAST; break;
            case 2: facing = EnumFacing.WEST; break;
            case 3: facing = EnumFacing.SOUTH; break;
            case 4: facing = EnumFacing.NORTH; break;
            case 5:
            default: facing = EnumFacing.UP;
        }
        
        // For example meta 12 gives 12 & 7 = 4, NORTH, and 12 & 8 = 8, lit; values 6 and 7 fall to
        // the default and read as UP.
        return this.func_176223_P().func_177226_a(IFace.FACING_FULL, facing).func_177226_a(ILit.LIT, (meta & 8) > 0);
    }
    
    
    @Override
    public int func_176201_c(IBlockState state)
    {
    	int meta;
    	
    	switch (state.func_177229_b(IFace.FACING_FULL))
    	{
    		case EAST: meta = 1; break;
    		case WEST: meta = 2; break;
    		case SOUTH: meta = 3; break;
    		case NORTH: meta = 4; break;
    		case DOWN: meta = 0; break;
    		// These values mirror func_176203_a, so a lit NORTH lantern stores 4 | 8 = 12 and
    		// reads back unchanged.
    		case UP: default: meta = 5;
        }
    	
        if (state.func_177229_b(ILit.LIT))
        {
            meta |= 8;
        }
        
        return meta;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Only the facing turns; the lit flag is kept.
        return state.func_177226_a(IFace.FACING_FULL, rot.func_185831_a(state.func_177229_b(IFace.FACING_FULL)));
    }

    /**
     * Returns the blockstate with the given mirror of the passed blockstate.
     */
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        // Turns the mirror into the rotation it applies to the current facing and then rotates the
        // whole state by it.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(IFace.FACING_FULL)));
    }
}
