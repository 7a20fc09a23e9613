/*
 * Implements a fuel-burning cooking block whose TileHibachi tile holds a fuel inventory and a top
 * rack addressed as slots 0 to 3. Players load fuel through the side faces, either by
 * left-clicking with a valid fuel item or by right-clicking inside a height band, and they place
 * or take rack items through the top face, where the hit point and the block's facing pick the
 * slot. Lighting consumes fuel, sets LIT and starts a chain of scheduled updates; each update
 * burns fuel and cooks the rack, or puts the fire out once no fuel items remain. LIT drives light
 * level, contact damage, mob pathing and client particles, while the block's type lives in the
 * tile and is copied into item stacks as a "type" NBT string.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileHibachi;

public class Hibachi extends AbstractBlockType<TileHibachi> implements ITypeMud, IFace, ISchedule, ILit {

	public Hibachi() {
		super(Material.field_151576_e);
		// The default state starts unlit, so a freshly placed block never cooks until it is lit.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIT, false));
		this.setHarvestLevel("pickaxe", 0);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149713_g(0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileHibachi();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.hibachi_crafting"));
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.info.primal.abstract_requires_fuel"));
	}

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Mobs treat a lit block as a fire hazard when they plan paths; an unlit one uses the
		// parent's rule.
		return isLit(world, pos, state) ? PathNodeType.DAMAGE_FIRE : super.getAiPathNodeType(state, world, pos);
	}
	
	@Override
	public boolean canInteract(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
		// Only the four side faces count for interaction, because the top face is the rack and the
		// bottom face is unused.
		return face != EnumFacing.UP && face != EnumFacing.DOWN;
	}	
	
	@Override
	public boolean canLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		TileEntity tile = world.func_175625_s(pos);
		// Lighting needs a live TileHibachi that has fuel items; an empty or wrong tile refuses.
		return tile != null && !tile.func_145837_r() && tile instanceof TileHibachi && ((TileHibachi)tile).hasFuelItems();
	}	
	
	@Override
	public boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
		// A null entity fails the instanceof test and may always extinguish; otherwise the
		// main-hand item must score below 1 from TileEntityFurnace.func_145952_a.
		return entity instanceof EntityLivingBase == false || TileEntityFurnace.func_145952_a(entity.func_184586_b(EnumHand.MAIN_HAND)) < 1;
	}

	@Override
	public boolean doLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		// Returns true at once when field_72995_K is set, without touching the tile or the state.
		if(world.field_72995_K) { return true; }

		TileEntity tile = world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r() && tile instanceof TileHibachi && ((TileHibachi)tile).hasFuelItems()) {
			((TileHibachi)tile).consumeFuel();			
			if(world.func_180501_a(pos, state.func_177226_a(LIT, true), 2)) {
				// The first cooking update; each update schedules the next while lit.
				scheduleUpdate(world, pos, world.func_180495_p(pos));
				FireHelper.makeSmoke(world, pos, 16);
				world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F, RANDOM.nextFloat() * 0.4F + 0.8F);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		if(world.field_72995_K) { return true; }

		TileEntity tile = world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r() && tile instanceof TileHibachi) {
			((TileHibachi)tile).setFuelTime(0);						
			if(world.func_180501_a(pos, state.func_177226_a(LIT, false), 2)) {
				FireHelper.makeSmoke(world, pos, 16);
				world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, RANDOM.nextFloat() * 0.4F + 0.8F);
				return true;
			}		
		}
		return false;
	}
	
	@Override
	public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		// Updates continue only while the block is lit and backed by a live TileHibachi, which
		// ends the update chain after the block is extinguished.
		return tile != null && !tile.func_145837_r() && tile instanceof TileHibachi && isLit(world, pos, state);
	}

	@Override
	public boolean shouldScheduleOnPlacement() {
		// No update is scheduled on placement; the chain starts only in doLite.
		return false;
	}

	@Override
	public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		// The interval between cooking updates comes from config, not from the block state.
		return ModConfig.Machines.HIBACHI_TICK_RATE;
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if(world.field_72995_K) { return; }

		TileHibachi tile =( (TileHibachi) world.func_175625_s(pos));
		if(tile != null && !tile.func_145837_r()) { 
			PrimalAPI.logger(22, "scheduled update", "hibachi");							
		
			// Each lit update consumes fuel first and then checks what is left, so the last fuel
			// item is used up without a final cooking pass and the fire goes out.
			if(isLit(world, pos, state)) {
				tile.consumeFuel();
				if(tile.hasFuelItems()) {
					tile.cookItems(world, pos);
				} else {
					// EnumFacing.UP and a null entity are passed only to fill the arguments; the
					// extinguish path ignores both.
					doExtinguish(world, pos, state, EnumFacing.UP, null);
				}
			} 
			// The next update is requested on every pass; shouldSchedule is what stops the chain
			// once the block is no longer lit.
			scheduleUpdate(world, pos, state);
			return;
		}
	}
	
	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
		if(world.field_72995_K) { return; }
		
		TileHibachi tile = (TileHibachi) world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r()) {
			// The cast to EntityPlayerMP depends on the early return above, and the reach is
			// padded by one block so that the ray meets the clicked face.
			RayTraceResult rayResult = ForgeHooks.rayTraceEyes(player, (( EntityPlayerMP ) player).field_71134_c.getBlockReachDistance() + 1d);
			if(rayResult == null) { return; }
			
			PrimalAPI.logger(22, "hibachi", "clicked");
			EnumFacing face = rayResult.field_178784_b;
			
			// A left-click adds fuel only through a side face; top and bottom clicks do nothing
			// here.
			if(face != EnumFacing.UP && face != EnumFacing.DOWN) {
				ItemStackHandler stackHandler = tile.getFuelHandler();		
				int slot = 0;
				ItemStack held_stack = player.func_184586_b(EnumHand.MAIN_HAND);
				
				if(tile.isValidFuel(held_stack)) {				
					ItemStack add_stack = held_stack.func_77946_l();
					
					// The copy is shrunk to a single item, for example a held stack of 5 shrinks
					// by 4 to 1, so each click offers exactly one fuel item.
					add_stack.func_190918_g(held_stack.func_190916_E() - 1);
					ItemStack remainder = stackHandler.insertItem(slot, add_stack, false);

					// The held stack loses one item only when the handler accepted the whole copy;
					// the sound below still plays when the insert was refused.
					if(remainder.func_190926_b()) {
						held_stack.func_190918_g(1);
					}					
					SoundType soundtype = SoundType.field_185849_b;
					world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
				} 
			}
			return;
		}
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		// Off-hand use is refused so that a single click is not handled twice.
		if(hand == EnumHand.OFF_HAND) { return false; }
		if(world.field_72995_K) { return true; }
		
		TileHibachi tile = (TileHibachi) world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r()) {
			ItemStack held_stack = player.func_184614_ca();
			PrimalAPI.logger(22, "hibachi", "activated: "+ held_stack);
			
			if(face == EnumFacing.UP) {
				int slot = getSlot(state, hitX, hitY, hitZ); 

				// getSlot returns -20 for a facing outside the four horizontal ones, which fails
				// this test and falls through to the parent handler.
				if(slot > -1) {
					ItemStackHandler craftingHandler = tile.getCraftingHandler();	
					ItemStack shelf_stack = craftingHandler.getStackInSlot(slot);
					
					if(!shelf_stack.func_190926_b()) {
						// A sneaking player takes the whole slot; otherwise one item is taken at a
						// time.
						int stack_size = player.func_70093_af() ? shelf_stack.func_190916_E() : 1;						
						if(stack_size > 0) {
							ItemStack take_stack = craftingHandler.extractItem(slot, stack_size, false);
							ItemHandlerHelper.giveItemToPlayer(player, take_stack.func_77946_l());
						}
						// The slot's count in the tile is reset after every take, even when items
						// remain.
						tile.resetSlotCount(slot);
					} else {

						// An empty rack slot accepts only a held item that matches a Hibachi
						// recipe; a non-matching item is ignored, yet the click is still consumed.
						HibachiRecipe recipe = tile.matchRecipe(held_stack);							
						if(recipe != null) {
							if(CommonUtils.addStack(craftingHandler, player, held_stack, slot)) {
								SoundType soundtype = SoundType.field_185852_e;
								world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185842_g(), SoundCategory.BLOCKS, 0.5F, soundtype.func_185847_b() * 0.8F);								
							}
						} 													
					}
					return true;
				}
			} else if(face != EnumFacing.DOWN) {
				int slot = 0;
				
				// Side clicks outside the fuel height band fall through to the parent handler.
				if(isFuelSlot(hitX, hitY, hitZ)) {					
					ItemStackHandler fuelHandler = tile.getFuelHandler();
					ItemStack fuel_stack = fuelHandler.getStackInSlot(slot);

					if(!fuel_stack.func_190926_b())  {						
						// A held item that matches the loaded fuel is added to it; any other held
						// item instead pulls fuel out, and that is allowed only while the block is
						// unlit.
						if(!held_stack.func_190926_b() && held_stack.func_77969_a(fuel_stack)) {							
							if(fuel_stack.func_190916_E() <= fuelHandler.getSlotLimit(slot)) {
								if(CommonUtils.addStack(fuelHandler, player, held_stack, slot)) {
									SoundType soundtype = SoundType.field_185849_b;
									world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
								}
							}
						} else if(!isLit(world, pos, state)) {						
							ItemStack take_stack = fuelHandler.extractItem(slot, player.func_70093_af() ? fuel_stack.func_190916_E() : 1, false);
							ItemHandlerHelper.giveItemToPlayer(player, take_stack.func_77946_l());
						}				
					} else {
						// An empty fuel slot passes the held stack to CommonUtils.addStack without
						// a fuel check here.
						if(CommonUtils.addStack(fuelHandler, player, held_stack, slot)) {
							SoundType soundtype = SoundType.field_185849_b;
							world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
						}
					}					
					return true;
				}
			}
			return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
		}
		return false;
	}

	@Override
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
		// Contact damage skips entities for which func_70045_F is true and living entities that
		// EnchantmentHelper.func_189869_j exempts, and it applies only while lit.
		if(!entity.func_70045_F() && entity instanceof EntityLivingBase && !EnchantmentHelper.func_189869_j((EntityLivingBase) entity)) {
			IBlockState state = world.func_180495_p(pos);
			if(isLit(world, pos, state)) {
				entity.func_70097_a(DamageSource.field_190095_e, 1.0F);
			}
		}
		super.func_176199_a(world, pos, entity);
	}
	
	private boolean isFuelSlot(float hitX, float hitY, float hitZ) {
		// Only the hit height decides this, as a band strictly between 0.42 and 0.62, so a side
		// hit at hitY 0.5 reaches the fuel slot from any horizontal position.
		return (hitY < 0.62f && hitY > 0.42f);
	}
	
	// top rack slot: front/back row (0 or 2) plus left/right column (0 or 1)
	private int getSlot(IBlockState state, float hitX, float hitY, float hitZ) {
		// With facing NORTH, hitZ 0.3 and hitX 0.7, the slot is 0 + 1 = 1; an unknown facing gives
		// -10 + -10 = -20.
		return getHorizontalRackIndex(state, hitX, hitZ) + getVerticalRackIndex(state, hitX, hitZ);
	}
	
	private int getHorizontalRackIndex(IBlockState state, float hitX, float hitZ) {		
		// The row is measured along the facing axis, with its sense flipped per direction, so that
		// row 0 is always the same side relative to the block's facing.
		switch(state.func_177229_b(FACING)) {			
			case NORTH: {		
				return (hitZ < 0.5f) ? 0 : 2;
			} case SOUTH: {
				return (hitZ > 0.5f) ? 0 : 2;	
			} case EAST: {
				return (hitX > 0.5f) ? 0 : 2;
			} case WEST: {
				return (hitX < 0.5f) ? 0 : 2;				
			} default: {
				return -10;
			}		
		}
	}
	
	private int getVerticalRackIndex(IBlockState state, float hitX, float hitZ) {	
		// The column uses the axis across the facing, again flipped per direction, so that left
		// and right stay fixed relative to the block's front.
		switch(state.func_177229_b(FACING)) {			
			case NORTH: {				
				return (hitX < 0.5f) ? 0 : 1;
			} case EAST: {
				return (hitZ < 0.5f) ? 0 : 1;				
			} case SOUTH: {				
				return (hitX > 0.5f) ? 0 : 1;
			} case WEST: {
				return (hitZ > 0.5f) ? 0 : 1;			
			} default: {
				return -10;
			}	
		}
	}
	
	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		// Drops happen only when field_72995_K is clear, the doTileDrops game rule is on and no
		// block snapshot is being restored.
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if(tile != null && !tile.func_145837_r() && tile instanceof TileHibachi) {		
				float offset = 0.7F;
				// Both inventories are spilled before the block item itself, which carries the
				// type NBT from the stack-building method below.
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileHibachi) tile).getCraftingHandler());
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileHibachi) tile).getFuelHandler());
				PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
			}
		}
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_HIBACHI;
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r() && tile instanceof TileHibachi && isLit(world, pos, state)) {
			// A lit block with a live tile gives light level 10; otherwise the state's own value
			// is used.
			return 10;
		}
		return state.func_185906_d();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, ParticleManager manager) {			
		EnumFacing face = target.field_178784_b;		
		// Side faces return true with no particles; only top and bottom hits fall back to the
		// parent's effects.
		if(face == EnumFacing.UP || face == EnumFacing.DOWN) {
			return super.addHitEffects(state, world, target, manager);
		}
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {		
		if(isLit(world, pos, state)) {
			double x = pos.func_177958_n() + 0.5D;
			// Particles start between 0.3 and 0.6 above the block base and spread up to 0.3 either
			// way from the centre in x and z.
			double y = pos.func_177956_o() + 0.2D + RANDOM.nextDouble(0.1D, 0.4D);
			double z = pos.func_177952_p() + 0.5D;

			// Roughly one call in ten plays a sound, and func_175727_C at this position picks
			// which of the two sounds is played.
			if(PrimalAPI.randomCheck(0.1F)) {
				SoundEvent sound = world.func_175727_C(pos) ? SoundEvents.field_187646_bt : SoundEvents.field_187652_bv;
				world.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, sound, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
			}			
			
			// The loop bound is drawn again on each check, so the count varies from 2 to 4 but is
			// not evenly spread.
			for(int i = 0; i < (2 + rand.nextInt(3)); ++i) {
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + (RANDOM.nextDouble() * 0.6D - 0.3D), y, z + (RANDOM.nextDouble() * 0.6D - 0.3D), 0.0D, 0.0D, 0.0D);				 
			}
			for(int i = 0; i < (2 + rand.nextInt(3)); ++i) {
				world.func_175688_a(EnumParticleTypes.FLAME, x + (RANDOM.nextDouble() * 0.6D - 0.3D), y, z + (RANDOM.nextDouble() * 0.6D - 0.3D), 0.0D, 0.0D, 0.0D);
			} 
		}
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Placement uses only the placer's horizontal facing; the meta and the hit values are
		// ignored.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		super.func_180633_a(world, pos, state, placer, stack);
		
		TileHibachi tile = (TileHibachi) world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r()) {
			// The tile keeps its own copy of the facing as a byte, taken from the same horizontal
			// facing as the state.
			tile.setRotation((byte) placer.func_174811_aO().func_176736_b());
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
	   // One creative stack is listed per EnumType, with the type's metadata and a matching "type"
	   // NBT string.
	   for(EnumType type : EnumType.values()) {
		   ItemStack stack = new ItemStack(this, 1, type.getMetadata());
		   NBTHelper.setString(stack, "type", type.func_176610_l());
		   list.add(stack);
	   }
 	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
   	TileEntity tile = world.func_175625_s(pos);
 		// A tile that implements ITypeNBT supplies the type, so the stack keeps both metadata and
 		// NBT; otherwise the parent's stack is returned.
 		if(tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT ) {
       	ItemStack stack = new ItemStack(this, 1, EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
    		NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
    		return stack;
       }
       return super.func_185473_a(world, pos, state); 
	}
	
	@Override
	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		// Hardness and resistance follow the block type, so the state is read again from the world
		// rather than taken as given.
		return getTypeHardness(world, pos, world.func_180495_p(pos));
	}

	@Override
	public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) {
		return getTypeResistance(world, pos, world.func_180495_p(pos));
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// The block never burns or spreads fire, even while lit.
		return false;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// TYPE is declared here but is not stored in meta; it is filled in from the tile when the
		// state is read for display.
		return new BlockStateContainer(this, new IProperty[] {FACING, TYPE, LIT});
	}

	// low bits hold the horizontal facing, bit 8 the lit flag
	@Override
	public int func_176201_c(IBlockState state) {		
		// For example, a horizontal index of 3 with LIT set gives 3 | 8 = 11.
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(LIT)) {
			meta |= 8;
		}
		return meta;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Reading 11 back, 11 & 8 is non-zero, so LIT is true, and the facing is rebuilt from the
		// whole meta value.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(LIT, (meta & 8) > 0);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
	   	if(tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT ) {
	   		// Copies the tile's type name into TYPE; without a live ITypeNBT tile the state keeps
	   		// its default TYPE.
	   		return state.func_177226_a(TYPE, EnumType.byName(((ITypeNBT) tile).getType()));
	   	}
	   	return state;
	}

	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Rotation and mirroring change FACING only; LIT and TYPE are left untouched.
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}

}
