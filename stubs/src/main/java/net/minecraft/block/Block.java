/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected static final Random RANDOM = new Random();
    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    protected boolean field_149785_s;
    /**
     * Starts true, so every block reports random ticks unless func_149675_a(false) is called;
     * vanilla blocks start with it false.
     */
    protected boolean field_149789_z = true;
    protected int field_149786_r = 255;
    protected int field_149784_t;
    protected float field_149782_v;
    protected float field_149781_w;
    protected boolean field_149790_y = true;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected boolean field_149787_q = true;
    public float field_149765_K = 0.6F;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName = "";
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material, MapColor color) {
        this.field_149764_J = material;
        this.field_181083_K = color;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
        // field_149785_s is never set here, while vanilla's constructor sets it from whether the
        // material blocks light.
        this.field_149787_q = this.func_176223_P().func_185914_p();
        this.field_149786_r = this.field_149787_q ? 255 : 0;
    }

    public Block(Material material) { this(material, material.func_151565_r()); }

    // ---- static lookups ----
    public static int func_149682_b(Block block) { return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).getID(block); }
    public static Block func_149729_e(int id) { Block b = ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).getValue(id); return b == null ? Blocks.field_150350_a : b; }
    public static int func_176210_f(IBlockState state) { Block b = state.func_177230_c(); return func_149682_b(b) + (b.func_176201_c(state) << 12); }
    public static IBlockState func_176220_d(int id) { return func_149729_e(id & 4095).func_176203_a(id >> 12 & 15); }
    public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a; }
    /**
     * Vanilla also parses a numeric string as a block id; here only registry names are looked up,
     * and anything else gives null.
     */
    @Nullable public static Block func_149684_b(String name) { ResourceLocation rl = new ResourceLocation(name); return ForgeRegistries.BLOCKS.containsKey(rl) ? ForgeRegistries.BLOCKS.getValue(rl) : null; }

    // ---- construction helpers ----
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149713_g(int opacity) { field_149786_r = opacity; return this; }
    public Block func_149715_a(float value) { field_149784_t = (int) (15.0F * value); return this; }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149711_c(float hardness) { field_149782_v = hardness; if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F; return this; }
    public Block func_149722_s() { func_149711_c(-1.0F); return this; }
    public Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; }
    public boolean func_149653_t() { return field_149789_z; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public String func_149732_F() { return net.minecraft.util.text.translation.I18n.func_74838_a(func_149739_a() + ".name"); }
    public Block func_149649_H() { field_149790_y = false; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    public void setHarvestLevel(String toolClass, int level) { harvestTool = toolClass; harvestLevel = level; }
    /**
     * The state is ignored, so one tool and level apply to every state; Forge stores them per
     * state metadata.
     */
    public void setHarvestLevel(String toolClass, int level, IBlockState state) { setHarvestLevel(toolClass, level); }
    @Nullable public String getHarvestTool(IBlockState state) { return harvestTool; }
    public int getHarvestLevel(IBlockState state) { return harvestLevel; }
    /**
     * Forge also answers false for a pickaxe on redstone ore and obsidian; this stub has no such
     * exception.
     */
    public boolean isToolEffective(String type, IBlockState state) { return type != null && type.equals(getHarvestTool(state)); }

    // ---- states ----
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }
    public final IBlockState func_176223_P() { return defaultBlockState; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        return 0;
    }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
    /** Plain rule: grass, dirt and farmland sustain plants on their top face. */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, net.minecraftforge.common.IPlantable plantable) {
        return direction == EnumFacing.UP && (this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak);
    }
    public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, com.google.common.base.Predicate<IBlockState> target) { return target.apply(state); }
    public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // ---- properties ----
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return field_181083_K; }
    public boolean func_149730_j(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    public int func_149717_k(IBlockState state) { return field_149786_r; }
    public int func_149750_m(IBlockState state) { return field_149784_t; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185906_d(); }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149721_r(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    /**
     * Forge adds cases for slabs, stairs, snow layers, hoppers and farmland; here any other face
     * is solid only when func_149662_c and func_149686_d both hold.
     */
    public boolean isSideSolid(IBlockState base, IBlockAccess world, BlockPos pos, EnumFacing side) {
        if (base.func_185896_q() && side == EnumFacing.UP) return true;
        return func_149662_c(base) && func_149686_d(base);
    }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
    /**
     * Always true, so no face is ever culled; vanilla hides a face that touches an opaque
     * neighbour.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return state.func_185914_p(); }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) { return field_149781_w / 5.0F; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    @Nullable public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public EnumPushReaction func_149656_h(IBlockState state) { return field_149764_J.func_186274_m(); }
    public boolean func_149659_a(Explosion explosion) { return true; }
    public boolean func_181623_g() { return !field_149764_J.func_76220_a() && !field_149764_J.func_76224_d(); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean func_149740_M(IBlockState state) { return false; }
    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
    public SoundType func_185467_w() { return field_149762_H; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) { return func_185467_w(); }
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) { return getFlammability(world, pos, face) > 0; }
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.getFlammability(this); }
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return Blocks.field_150480_ab.getEncouragement(this); }
    /**
     * Always false; Forge returns true for the top of netherrack and magma, and of bedrock in the
     * End.
     */
    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) { return false; }
    public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185896_q(); }
    @Nullable public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) { return null; }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }

    // ---- tile entities (Forge) ----
    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
    @Nullable public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // ---- placement and neighbours ----
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) { if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos); }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) { }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) { }
    public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, net.minecraft.client.particle.ParticleManager manager) { return false; }
    public int func_149738_a(World world) { return 10; }
    public void func_176224_k(World world, BlockPos pos) { }

    // ---- interaction ----
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) { }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }
    public void func_176199_a(World world, BlockPos pos, Entity entity) { }
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { entity.func_180430_e(fallDistance, 1.0F); }
    public void func_176216_a(World world, Entity entity) { entity.field_70181_x = 0.0D; }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }
    /**
     * Forge follows clearing the block with onBlockDestroyedByExplosion; this stub only clears it.
     */
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) { world.func_175698_g(pos); }
    /**
     * Always true; Forge checks the player's tool class and harvest level for blocks whose
     * material needs a tool.
     */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) { return true; }
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) { return func_149686_d(state) && !hasTileEntity(state); }
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) { return state.isSideSolid(world, pos, EnumFacing.UP); }

    // ---- drops ----
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int quantityDropped(IBlockState state, int fortune, Random random) { return func_149745_a(random); }
    public int func_180651_a(IBlockState state) { return 0; }
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != net.minecraft.init.Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }
    /** The older list form, which the drop path still asks (blocks may override either form). */
    @Deprecated public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }
    /**
     * No HarvestDropsEvent is fired here, so listeners cannot change the drops or chance as under
     * Forge.
     */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) return;
        List<ItemStack> drops = getDrops(world, pos, state, fortune);
        for (ItemStack drop : drops) if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, drop);
    }
    /**
     * Vanilla also skips drops when the doTileDrops game rule is off and scatters the item
     * randomly in the block; here it always spawns at the centre.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }
    /**
     * Vanilla also counts the mined stat, adds exhaustion, drops the block itself under silk touch
     * and takes fortune from the tool; here fortune is always 0.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
        func_176226_b(world, pos, state, 0);
    }
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return func_185473_a(world, pos, state); }
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
