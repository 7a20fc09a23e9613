/*
 * Implements a slab-height work table whose tile holds only a crafting handler. A HALF property
 * marks the table as top or bottom; metadata packs the facing index plus 4 for the top half, and
 * the wood type comes from the tile as on the shelf. Any use opens the GUI. Breaking by a player
 * is routed through doPickup, which hands the typed block item to the player, spills the crafting
 * contents and replaces the block. Bounds, face shape, top solidity and side culling all follow
 * the half.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiHandler;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractWorkTable;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

public class WorkTableSlab extends AbstractWorkTable<TileWorkTableSlab> implements ITypeWood, IPickup
{
	/**
	 * The half is stored in metadata and chosen at placement from the clicked face and height.
	 */
	public static final PropertyEnum<WorkTableSlab.EnumSlab> HALF = PropertyEnum.func_177709_a("half", EnumSlab.class);
    
    public WorkTableSlab(Material material)
    {
		super(material);
		this.func_149713_g(1);
		// New default states start as the bottom half.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, EnumSlab.BOTTOM));
	}
     
    @Override
	public TileEntity func_149915_a(World worldIn, int meta) {return new TileWorkTableSlab();}

	@Override @SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) 
	{
		super.func_190948_a(stack, world, tooltip, advanced);
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.worktable_slab"));
	}
	
	@Override
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing side, EntityPlayer player, EnumHand hand)
	{
		// The client reports success and leaves the change to the server.
		if (world.field_72995_K) return true;
		
		TileEntity tile = world.func_175625_s(pos);

		if (tile != null && !tile.func_145837_r() && tile instanceof TileWorkTableSlab)
		{
			// The item is built before the contents spill and the block is replaced, because its
			// wood type is read from the tile that those steps remove.
			ItemHandlerHelper.giveItemToPlayer(player, this.func_185473_a(world, pos, state));
			this.dropOnlyItems(world, pos, state);
			world.func_175666_e(pos, state.func_177230_c());
			world.func_175656_a(pos, getReplacementBlock(world, pos, state));
			world.func_175713_t(pos);
			return true;
		}
		// Without a live slab tile, normal player removal runs with harvesting forced on.
		return super.removedByPlayer(state, world, pos, player, true);
	}
	
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) 
	{
		// Runs the harvest hook first, then treats breaking as a pickup from the top using the
		// player's active hand, so the table goes to the inventory rather than dropping.
		this.func_176208_a(world, pos, state, player);
		return this.doPickup(world, pos, state, EnumFacing.UP, player, player.func_184600_cs());
	} 
    
    @Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) 
    {
		// Only the tile is removed here; its contents are handled by the pickup or drop paths.
		if (this.hasTileEntity(state)) world.func_175713_t(pos);
	}
    
    @Override
    public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state)
    {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots)
		{
			TileEntity tile = world.func_175625_s(pos);
			
			if (tile != null && !tile.func_145837_r() && tile instanceof TileWorkTableSlab)
			{
				// Only the crafting handler is spilled, as this tile has no storage handler.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileWorkTableSlab) tile).getCraftingHandler());

				PlayerHelper.spawnItemOnGround(world, pos, this.func_185473_a(world, pos, state));
			}
		}
	}
    
    public void dropOnlyItems(World world, BlockPos pos, IBlockState state)
    {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots)
		{
			// The cast expects the tile at this position to be a TileWorkTableSlab.
			TileWorkTableSlab tile = (TileWorkTableSlab) world.func_175625_s(pos);
			
			if (tile != null && !tile.func_145837_r())
			{
				float offset = 0.7F;
				
				for (int i = 0; i < tile.getCraftingHandler().getSlots(); i++)
				{
				    ItemStack stack = tile.getCraftingHandler().getStackInSlot(i);
					if (!stack.func_190926_b())
					{
				        // Each axis lands in [0.15, 0.85): the fixed part is (1 - 0.7) * 0.5 =
				        // 0.15, plus up to 0.7 at random.
				        double offsetX = (RANDOM.nextFloat() * offset) + (1.0F - offset) * 0.5D;
				        double offsetY = (RANDOM.nextFloat() * offset) + (1.0F - offset) * 0.5D;
				        double offsetZ = (RANDOM.nextFloat() * offset) + (1.0F - offset) * 0.5D;
						EntityItem item = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, stack);
						item.func_174869_p();
						world.func_72838_d(item);
					}
				}

				// After spilling, the position is cleared; doPickup then sets the replacement
				// block there.
				world.func_175698_g(pos);
			}
		}
	}
	
	@Override
	public int getFacingIndexFromMeta(int meta)
	{
		// Strips the half flag from metadata. Meta 6 (top, facing 2) gives 6 - 4 = 2; meta 2 stays
		// 2; 8 and above have 8 taken off.
		int modifier = (meta < 4) ? 0 : (meta < 8) ? 4 : 8;
		return meta - modifier;
	}
	
	public boolean isTop(IBlockState state)
	{
		return state.func_177229_b(HALF) == EnumSlab.TOP;
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
	{		
		if (!world.field_72995_K)
		{
			player.openGui(PrimalCore.INSTANCE, GuiHandler.WORKTABLE_SLAB, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}		
		// Every use opens the GUI; returning true on both sides stops further handling of the
		// click.
		return true;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The half picks the upper or lower bounding box.
		return this.isTop(state) ? PrimalAPI.Bounds.AABB_SLAB_TOP : PrimalAPI.Bounds.AABB_SLAB_BOTTOM;
	}

	@Override
	public boolean func_185481_k(IBlockState state)
	{
		// Only the top half reports true, in line with its solid face shape below.
		return this.isTop(state);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {return false;}

	@Override
	public boolean func_149686_d(IBlockState state) {return false;}
	
	@Override
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// When the Forge setting disables slab culling, the parent decides.
		if (ForgeModContainer.disableStairSlabCulling) return super.doesSideBlockRendering(state, world, pos, face);

        if (state.func_185914_p()) return true;
        
        EnumSlab side = state.func_177229_b(HALF);
        
        // A slab hides only the neighbour face it fills: the top half its upper face, the bottom
        // half its lower face.
        return side == EnumSlab.TOP && face == EnumFacing.UP || side == EnumSlab.BOTTOM && face == EnumFacing.DOWN;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockState state, IBlockAccess access, BlockPos pos, EnumFacing side)
	{
		// Unless the material test matches, the expression reduces to the parent's answer, since
		// (A or S) and S equals S.
		return this.func_149688_o(state) == Material.field_151592_s ? true : (side == EnumFacing.UP || side == EnumFacing.DOWN || super.func_176225_a(state, access, pos, side)) && super.func_176225_a(state, access, pos, side);
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		// A top slab presents solid faces on every side; a bottom slab presents none that others
		// can attach to.
		return this.isTop(state) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
	}
	
    @SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) 
	{
		for (ITypeWood.EnumType woodType : ITypeWood.EnumType.values())
		{
			ItemStack stack = new ItemStack(this, 1, woodType.getMetadata());
			// Each creative entry carries its wood type both as metadata and as the "type" tag.
			NBTHelper.setString(stack, "type", woodType.func_176610_l());		
			list.add(stack);
		}
	}
    
	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{		
		TileEntity tile = world.func_175625_s(pos);
		
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT)
		{
			// The picked item takes metadata and tag from the tile's type name, so the placed wood
			// survives pickup and drops.
			ItemStack stack = new ItemStack(this, 1, EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
			NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
			return stack;
		}
		
		return super.func_185473_a(world, pos, state);
	}

	@Override
	public Material func_149688_o(IBlockState state) {return Material.field_151575_d;}

	@Override
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) 
	{
		return this.func_185467_w();
	}
	
	//======================================== BLOCK STATES
 	
 	public BlockStateContainer func_180661_e()
	{
		// TYPE is in the container but not in metadata; func_176221_a supplies it from the tile.
		return new BlockStateContainer(this, new IProperty[] {FACING, HALF, TYPE});
	}
	
	@Override	
	public IBlockState func_176203_a(int meta)
	{
		// Decoding splits meta into half and facing; meta 6 gives TOP with facing index 2.
		return this.func_176223_P().func_177226_a(HALF, EnumSlab.byMetadata(meta)).func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta)));
	}
	
	@Override
	public int func_176201_c(IBlockState state) 
	{
		// Encoding adds 4 for the top half to the facing index, so top facing 2 becomes 6, which
		// decodes back to the same state.
		return EnumSlab.getIndex(state) + getHorizontalIndexFromState(state);
	}
	
	public static enum EnumSlab implements IStringSerializable 
	{	
	    BOTTOM("bottom"), 
	    TOP("top");
	    
	    private final String name;
	    private static int index;
	    
	    private EnumSlab(String name)
	    {
	        this.name = name;
	    }

	    public String toString() 
	    {
	        return this.name;
	    }
	    
	    public String func_176610_l()
	    {
	        return this.name;
	    }
	    
	    public static int getIndex(IBlockState state)
		{
			EnumSlab type = state.func_177229_b(HALF);
			// 4 is the offset that byMetadata and getFacingIndexFromMeta detect on decoding.
			return type == EnumSlab.TOP ? 4 : 0;
		}
		
		/**
		 * Any meta above 3 selects TOP (values()[1]). The index is local to each call, so threads
		 * decoding at once do not share it.
		 */
		public static EnumSlab byMetadata(int meta)
		{
			int index = (meta > 3) ? 1 : 0;
			return values()[index];
		}
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{		
		TileEntity tile =  world.func_175625_s(pos);
		
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT)
		{
			String type = ((ITypeNBT) tile).getType();
			// The tile's stored type name sets TYPE each time the state is resolved.
			return state.func_177226_a(TYPE, EnumType.byName(type));
		}
		
		return state;
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		IBlockState state = getFacingState(placer, this);
		// Clicking a top face places a bottom slab and clicking an under face places a top slab.
		// On a side face, hitY decides: 0.3 gives BOTTOM, 0.7 gives TOP.
		return face != EnumFacing.DOWN && (face == EnumFacing.UP || hitY <= 0.5) ? state.func_177226_a(HALF, EnumSlab.BOTTOM) : state.func_177226_a(HALF, EnumSlab.TOP);
	}
}
