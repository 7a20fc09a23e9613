/*
 * Implements a wooden work table with a shelf. Its tile holds a crafting handler and a storage
 * handler. Clicks on the front face are mapped from the hit position to one of four storage slots
 * by getShelfSlot. Using that face stores matching held items or hands items back, clicking the
 * face takes items, and the top face opens the GUI. The wood type lives in the tile, is merged
 * into the state by func_176221_a and travels on the item as a "type" NBT string, while metadata
 * stores only the facing.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiHandler;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractWorkTable;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;

public class WorkTableShelf extends AbstractWorkTable<TileWorkTableShelf> implements ITypeWood
{
	
	public WorkTableShelf(Material material)
	{
		super(material);
		this.func_149713_g(1);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {return new TileWorkTableShelf();}

	@Override	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) 
	{
		tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.shelf_storage"));
	}
	
	/**
	 * Adds a column (0 or 1) to a row (0 or 2), giving slots 0 to 3. With rotation 0, hitX 0.3 and
	 * hitY 0.7, the result is 1 + 0 = 1; with hitX 0.8 and hitY 0.2, it is 0 + 2 = 2.
	 */
	private int getShelfSlot(TileWorkTableShelf tile, float hitX, float hitY, float hitZ)
	{
		return getHorizontalShelfIndex(tile.getRotation(), hitX, hitZ) + getVerticalShelfIndex(hitY);
	}
	
	private int getHorizontalShelfIndex(int rotation, float hitX, float hitZ)
	{
		// Rotations 0 and 2 face along Z, so the left/right position is read from X; rotations 1
		// and 3 read it from Z.
		float hit_side = (rotation == 0 || rotation == 2) ? hitX : hitZ;
		
		switch (rotation)
		{
			case 0:
			case 1: return (hit_side < 0.5F) ? 1 : 0;
			case 2: 
			// Opposite rotations flip which half counts as column 1, so the same visual column
			// maps to the same slot from either side.
			case 3: return (hit_side > 0.5F) ? 1 : 0;	
			// Any other rotation returns -10, which keeps the sum negative even after the largest
			// row value of 2, so callers reject it.
			default: return -10;
		}
	}

	private int getVerticalShelfIndex(float hitY)
	{
		// A hit exactly on the middle line (0.5) returns -10, so a click on the divider between
		// shelves selects no slot.
		return (hitY < 0.5F) ? 2 : (hitY > 0.5F) ? 0 : -10;
	}
	
	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player)
	{
		if (world.field_72995_K) return;
		
		TileWorkTableShelf tile = (TileWorkTableShelf) world.func_175625_s(pos);
		
		if (tile == null) return;
			
		// The cast to EntityPlayerMP relies on the server-side return above. Reach is widened by
		// one block so the trace still hits at the edge of reach.
		RayTraceResult rayResult = ForgeHooks.rayTraceEyes(player, ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance() + 1);
		
		if (rayResult == null) return;
		
		EnumFacing side = rayResult.field_178784_b;		
		
		if (side != tile.getFrontFace()) return;
		
		// Subtracting the block corner gives block-local coordinates in 0..1, the same form
		// activation receives. For example, a hit at x 10.3 on a block at x 10 gives 0.3.
		float hitX = (float) (rayResult.field_72307_f.field_72450_a - pos.func_177958_n());
		float hitY = (float) (rayResult.field_72307_f.field_72448_b - pos.func_177956_o());
		float hitZ = (float) (rayResult.field_72307_f.field_72449_c - pos.func_177952_p());
		
		int slot = getShelfSlot(tile, hitX, hitY, hitZ);
		
		if (slot < 0) return;
		
		// Sneaking requests the whole stack in the slot; otherwise one item is requested.
		int size = (player.func_70093_af()) ? tile.getStorageHandler().getStackInSlot(slot).func_190916_E() : 1;
		
		ItemStack shelf_stack = tile.getStorageHandler().extractItem(slot, size, false);
		
		if (shelf_stack.func_190926_b() && (size > 0)) return;
		
		// A copy is handed over; the helper inserts it into the inventory and drops any remainder
		// at the player.
		ItemHandlerHelper.giveItemToPlayer(player, shelf_stack.func_77946_l());
	}
		
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ)
	{		
		// The client reports the click as handled so the server alone changes the shelf.
		if (world.field_72995_K) return true;
		
		TileWorkTableShelf tile = (TileWorkTableShelf) world.func_175625_s(pos);
		
		if (tile == null) return false;

		if (face == EnumFacing.UP)
		{
			player.openGui(PrimalCore.INSTANCE, GuiHandler.WORKTABLE_SHELF, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			return true;
		}
		
		// Faces other than the top and front do nothing here.
		if (face != tile.getFrontFace()) return false;
		
		int slot = this.getShelfSlot(tile, hitX, hitY, hitZ);
						
		if (slot > -1)
		{
			ItemStackHandler handler = tile.getStorageHandler();
				
			ItemStack held_stack = player.func_184614_ca();			
			ItemStack shelf_stack = handler.getStackInSlot(slot);
			
			if (!shelf_stack.func_190926_b())
			{
				// A matching held item is added to the slot. An empty hand or a different item
				// falls through to taking from the slot instead.
				if (!held_stack.func_190926_b() && held_stack.func_77969_a(shelf_stack))
				{
					if (shelf_stack.func_190916_E() <= handler.getSlotLimit(slot) && CommonUtils.addStack(tile.getStorageHandler(), player, held_stack, slot))
					{					
						// Block items use their block's sound; other items use a fixed fallback
						// sound type. Volume is (volume + 1) / 2, so 1.0 stays 1.0, and pitch is
						// lowered to 80%.
						SoundType soundtype = (held_stack.func_77973_b() instanceof ItemBlock) ? ((ItemBlock) held_stack.func_77973_b()).func_179223_d().func_185467_w() : SoundType.field_185848_a;
						world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
					}
				}
				else
				{
					// Sneaking takes the whole stack, otherwise one item.
					ItemStack take_stack = handler.extractItem(slot, (player.func_70093_af()) ? shelf_stack.func_190916_E() : 1, false);
					ItemHandlerHelper.giveItemToPlayer(player, take_stack.func_77946_l());
				}
			}
			else
			{
				if (CommonUtils.addStack(tile.getStorageHandler(), player, held_stack, slot))
				{						
					SoundType soundtype = (held_stack.func_77973_b() instanceof ItemBlock) ? ((ItemBlock) held_stack.func_77973_b()).func_179223_d().func_185467_w() : SoundType.field_185848_a;
					world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
				}
			}
					
			return true;
		}
		// Only a hit on the divider or an unknown rotation (negative slot) reaches the parent's
		// handling.
		return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
	}
	
	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) 
	{
		// Drops happen only on the server, only when the doTileDrops game rule is on, and not
		// while block snapshots are being restored.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots)
		{
			TileEntity tile = world.func_175625_s(pos);
			
			if (tile != null && !tile.func_145837_r() && tile instanceof TileWorkTableShelf)
			{
				float offset = 0.7F;

				// Both handlers spill, each item placed at a random point inside the middle 0.7 of
				// the block.
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileWorkTableShelf) tile).getCraftingHandler());
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileWorkTableShelf) tile).getStorageHandler());

				// The dropped block item is built by func_185473_a, so it keeps the tile's wood
				// type.
				PlayerHelper.spawnItemOnGround(world, pos, this.func_185473_a(world, pos, state));
			}
		}
	}
	
	@Override @SideOnly(Side.CLIENT)
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) 
	{
		// One entry per wood type, each with that type's metadata and the matching "type" tag that
		// func_185473_a writes.
		for (ITypeWood.EnumType woodType : ITypeWood.EnumType.values())
		{
			ItemStack stack = new ItemStack(this, 1, woodType.getMetadata());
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
			// Metadata comes from the type name stored in the tile, so the picked item matches the
			// placed wood.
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
		// TYPE is listed but never written to metadata; it is filled in from the tile by
		// func_176221_a.
		return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
	}
	
	@Override	
	public IBlockState func_176203_a(int meta)
	{
		// Metadata holds only the horizontal facing index.
		return this.func_176223_P().func_177226_a(FACING, getHorizontalFacingFromIndex(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state) 
	{
		return getHorizontalIndexFromState(state);
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{		
		TileEntity tile =  world.func_175625_s(pos);
		
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT)
		{
			String type = ((ITypeNBT) tile).getType();
			// The tile's stored type name overrides TYPE at render time.
			return state.func_177226_a(TYPE, EnumType.byName(type));
		}
		
		return state;
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{	
		// Facing comes from the placer; the clicked face and hit position are ignored.
		return getFacingState(placer, this);
	}
 }
