/* Stand-in for JEI 1.12 (the host that runs mezz.jei.api plugins): kept plain, for running the mod here; not JEI's code. */
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.ICraftingGridHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiIngredientGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/**
 * Runs plugins as JEI does when it starts: every plugin's registerCategories, then every plugin's
 * register, then each added recipe is wrapped by the factory handling its class for its category.
 * What the plugins registered is kept for reading; nothing is drawn.
 */
public class JeiHost implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper, IRecipeTransferRegistry {
    private final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final List<Object[]> factories = new ArrayList<>();
    private final List<Object[]> added = new ArrayList<>();
    private final Map<String, List<IRecipeWrapper>> recipes = new HashMap<>();
    private final Map<String, List<Object>> catalysts = new HashMap<>();
    private final List<InfoPage> info = new ArrayList<>();
    private final List<IRecipeTransferInfo<?>> transfers = new ArrayList<>();

    public static JeiHost run(IModPlugin... plugins) {
        JeiHost host = new JeiHost();
        for (IModPlugin plugin : plugins) plugin.registerCategories(host);
        for (IModPlugin plugin : plugins) plugin.register(host);
        for (Object[] entry : host.added) host.recipes.computeIfAbsent((String) entry[1], k -> new ArrayList<>()).add(host.wrap(entry[0], (String) entry[1]));
        return host;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private IRecipeWrapper wrap(Object recipe, String uid) {
        if (!categories.containsKey(uid)) throw new IllegalStateException("No recipe category registered for " + uid);
        for (Object[] f : factories) {
            if (f[2].equals(uid) && ((Class<?>) f[0]).isInstance(recipe)) return ((IRecipeWrapperFactory) f[1]).getRecipeWrapper(recipe);
        }
        throw new IllegalStateException("No recipe wrapper factory for " + recipe.getClass().getName() + " in " + uid);
    }

    // ---- what the plugins registered ----
    public Map<String, IRecipeCategory<?>> getCategories() { return Collections.unmodifiableMap(categories); }
    public List<IRecipeWrapper> getRecipeWrappers(String uid) { return recipes.getOrDefault(uid, Collections.emptyList()); }
    public List<Object> getCatalysts(String uid) { return catalysts.getOrDefault(uid, Collections.emptyList()); }
    public List<InfoPage> getInfoPages() { return info; }
    public List<IRecipeTransferInfo<?>> getTransferInfos() { return transfers; }

    /** The ingredients a wrapper gives, as JEI asks for them when it shows or looks up a recipe. */
    public static IIngredients ingredients(IRecipeWrapper wrapper) {
        Ingredients ingredients = new Ingredients();
        wrapper.getIngredients(ingredients);
        return ingredients;
    }

    /** Lays a recipe out in its category, as JEI does when it shows the recipe. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Layout layout(String uid, IRecipeWrapper wrapper) {
        Layout layout = new Layout();
        ((IRecipeCategory) categories.get(uid)).setRecipe(layout, wrapper, ingredients(wrapper));
        return layout;
    }

    // ---- IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper ----
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (categories.put(category.getUid(), category) != null) throw new IllegalArgumentException("Recipe category uid registered twice: " + category.getUid());
        }
    }
    @Override public IGuiHelper getGuiHelper() { return this; }
    @Override public IDrawable createBlankDrawable(int width, int height) {
        return new IDrawable() {
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
        };
    }
    /**
     * The grid helper is empty here; JEI's helper places a crafting recipe's inputs into the grid
     * slots of the layout.
     */
    @Override public ICraftingGridHelper createCraftingGridHelper(int craftInputSlot1, int craftOutputSlot) { return new ICraftingGridHelper() { }; }

    // ---- IModRegistry ----
    @Override public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) { factories.add(new Object[]{recipeClass, factory, uid}); }
    @Override public void addRecipes(Collection<?> list, String uid) { for (Object recipe : list) added.add(new Object[]{recipe, uid}); }
    @Override public void addRecipeCatalyst(Object catalyst, String... uids) { for (String uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst); }
    @Override public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, String... keys) { addIngredientInfo(Collections.singletonList(ingredient), type, keys); }
    @Override public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, String... keys) { info.add(new InfoPage(ingredients, Arrays.asList(keys))); }
    @Override public IRecipeTransferRegistry getRecipeTransferRegistry() { return this; }

    // ---- IRecipeTransferRegistry ----
    @Override public <C extends Container> void addRecipeTransferHandler(IRecipeTransferInfo<C> transferInfo) { transfers.add(transferInfo); }
    @Override public <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String uid, int recipeStart, int recipeCount, int inventoryStart, int inventoryCount) {
        transfers.add(new IRecipeTransferInfo<C>() {
            @Override public Class<C> getContainerClass() { return containerClass; }
            @Override public String getRecipeCategoryUid() { return uid; }
            @Override public boolean canHandle(C container) { return true; }
            @Override public List<Slot> getRecipeSlots(C container) { return container.field_75151_b.subList(recipeStart, recipeStart + recipeCount); }
            @Override public List<Slot> getInventorySlots(C container) { return container.field_75151_b.subList(inventoryStart, inventoryStart + inventoryCount); }
        });
    }

    /** One ingredient information page: the ingredients it is shown for and its text keys. */
    public static class InfoPage {
        public final List<?> ingredients;
        public final List<String> keys;

        InfoPage(List<?> ingredients, List<String> keys) { this.ingredients = ingredients; this.keys = keys; }
    }

    public static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

        @Override public <T> void setInputs(IIngredientType<T> type, List<T> input) {
            List<List<?>> lists = new ArrayList<>();
            for (T t : input) lists.add(Collections.singletonList(t));
            inputs.put(type, lists);
        }
        @Override public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists) { inputs.put(type, new ArrayList<>(lists)); }
        @Override public <T> void setOutputs(IIngredientType<T> type, List<T> output) {
            List<List<?>> lists = new ArrayList<>();
            for (T t : output) lists.add(Collections.singletonList(t));
            outputs.put(type, lists);
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> List<List<T>> getInputs(IIngredientType<T> type) { return (List) inputs.getOrDefault(type, Collections.emptyList()); }
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> List<List<T>> getOutputs(IIngredientType<T> type) { return (List) outputs.getOrDefault(type, Collections.emptyList()); }
    }

    public static class Layout implements IRecipeLayout {
        public final ItemGroup items = new ItemGroup();
        public final FluidGroup fluids = new FluidGroup();

        @Override public IGuiItemStackGroup getItemStacks() { return items; }
        @Override public IGuiFluidStackGroup getFluidStacks() { return fluids; }
    }

    /** Slots by index in the order they were set up: whether each is an input, and what it shows. */
    public abstract static class Group<T> implements IGuiIngredientGroup<T> {
        public final Map<Integer, Boolean> input = new LinkedHashMap<>();
        public final Map<Integer, List<T>> contents = new HashMap<>();
        private final IIngredientType<T> type;

        Group(IIngredientType<T> type) { this.type = type; }

        @Override public void set(IIngredients ingredients) {
            int in = 0;
            int out = 0;
            List<List<T>> inputs = ingredients.getInputs(type);
            List<List<T>> outputs = ingredients.getOutputs(type);
            for (Map.Entry<Integer, Boolean> slot : input.entrySet()) {
                if (slot.getValue() && in < inputs.size()) contents.put(slot.getKey(), inputs.get(in++));
                else if (!slot.getValue() && out < outputs.size()) contents.put(slot.getKey(), outputs.get(out++));
            }
        }
    }

    public static class ItemGroup extends Group<ItemStack> implements IGuiItemStackGroup {
        ItemGroup() { super(VanillaTypes.ITEM); }

        /**
         * Only whether the slot is an input is kept; x and y are ignored here, while JEI places
         * the slot on screen at them.
         */
        @Override public void init(int slotIndex, boolean isInput, int x, int y) { input.put(slotIndex, isInput); }
    }

    public static class FluidGroup extends Group<FluidStack> implements IGuiFluidStackGroup {
        FluidGroup() { super(VanillaTypes.FLUID); }

        /**
         * Position, size, capacity and overlay are ignored here; JEI draws the fluid slot with
         * them, filling it in proportion to capacityMb.
         */
        @Override public void init(int slotIndex, boolean isInput, int x, int y, int width, int height, int capacityMb, boolean showCapacity, @Nullable IDrawable overlay) { input.put(slotIndex, isInput); }
    }
}
