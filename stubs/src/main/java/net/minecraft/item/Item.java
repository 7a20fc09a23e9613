/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Which item stands for a block: filled when an ItemBlock is made. */
    public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    protected boolean canRepair = true;
    private Item containerItem;
    private String unlocalizedName = "";
    private CreativeTabs tabToDisplayOn;
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    public static int func_150891_b(Item item) { return item == null ? 0 : ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getID(item); }
    public static Item func_150899_d(int id) { Item i = ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getValue(id); return i == null ? Items.field_190931_a : i; }
    public static Item func_150898_a(Block block) { Item i = field_179220_a.get(block); return i == null ? Items.field_190931_a : i; }
    /**
     * Unlike Minecraft, a name that does not resolve is not tried again as a numeric item id.
     */
    @Nullable public static Item func_111206_d(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
    /**
     * Unlike Minecraft, any positive maximum damage also forces the stack limit to 1.
     */
    public Item func_77656_e(int max) { maxDamage = max; if (max > 0) field_77777_bU = 1; return this; }
    public int func_77612_l() { return maxDamage; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public void setDamage(ItemStack stack, int damage) { stack.func_77964_b(damage); }
    public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1); }
    public Item func_77627_a(boolean v) { field_77787_bX = v; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public int func_77647_b(int damage) { return 0; }
    public Item setNoRepair() { canRepair = false; return this; }
    public boolean isRepairable() { return canRepair && func_77645_m(); }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public Item func_77642_a(Item container) { containerItem = container; return this; }
    public Item func_77668_q() { return containerItem; }
    public boolean func_77634_r() { return containerItem != null; }
    public boolean hasContainerItem(ItemStack stack) { return func_77634_r(); }
    public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(func_77668_q()) : ItemStack.field_190927_a; }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77653_i(ItemStack stack) { return net.minecraft.util.text.translation.I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    /**
     * Minecraft also lists the item under the search tab and this stub does not; here a null tab
     * also matches an item with no tab.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (tab == tabToDisplayOn) items.add(new ItemStack(this)); }
    public void setHarvestLevel(String toolClass, int level) { if (level < 0) toolClasses.remove(toolClass); else toolClasses.put(toolClass, level); }
    public Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }
    public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) { Integer l = toolClasses.get(toolClass); return l == null ? -1 : l; }
    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
    public float getDestroySpeed(ItemStack stack, IBlockState state) { return func_150893_a(stack, state); }
    public boolean func_150897_b(IBlockState state) { return false; }
    public boolean canHarvestBlock(IBlockState state, ItemStack stack) { return func_150897_b(state); }
    public int getItemEnchantability() { return 0; }
    /**
     * Reads the field directly, so an override of getItemStackLimit is ignored, unlike Minecraft.
     */
    public boolean func_77616_k(ItemStack stack) { return field_77777_bU == 1 && func_77645_m(); }
    public int getItemBurnTime(ItemStack stack) { return -1; }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand)); }
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) { return false; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) { }
    public boolean onEntityItemUpdate(EntityItem entityItem) { return false; }
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) { }
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) { }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) { return false; }
    public Multimap<String, Object> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }
    /**
     * Always false here, whereas Forge compares the slot the stack would be worn in with the slot
     * asked for.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return false; }

    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15), STONE(1, 131, 4.0F, 1.0F, 5), IRON(2, 250, 6.0F, 2.0F, 14), DIAMOND(3, 1561, 8.0F, 3.0F, 10), GOLD(0, 32, 12.0F, 0.0F, 22);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.harvestLevel = harvestLevel; this.maxUses = maxUses; this.efficiency = efficiency; this.attackDamage = attackDamage; this.enchantability = enchantability;
        }

        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
        public float func_78000_c() { return attackDamage; }
        public int func_77996_d() { return harvestLevel; }
        public int func_77995_e() { return enchantability; }
    }
}
