/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Holds every combination of the block's property values as one state object each, so that states
 * can be compared by identity, as the game does.
 */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        // Properties stay in the order given here, unlike the game, which sorts them by name, so
        // the order of states, the base state and the order in toString follow the constructor's
        // argument order. The game also rejects invalidly named or duplicate properties; no such
        // check is made here.
        this.properties = ImmutableList.copyOf(properties);
        build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
    }

    private void build(int index, LinkedHashMap<IProperty<?>, Comparable<?>> values) {
        if (index == properties.size()) {
            ImmutableMap<IProperty<?>, Comparable<?>> key = ImmutableMap.copyOf(values);
            states.put(key, new StateImplementation(block, key, this));
            return;
        }
        IProperty<?> p = properties.get(index);
        for (Comparable<?> v : p.func_177700_c()) {
            values.put(p, v);
            build(index + 1, values);
        }
        values.remove(p);
    }

    public ImmutableList<IBlockState> func_177619_a() { return ImmutableList.<IBlockState>copyOf(states.values()); }
    public IBlockState func_177621_b() { return states.values().iterator().next(); }
    public Block func_177622_c() { return block; }
    public Collection<IProperty<?>> func_177623_d() { return properties; }
    public IProperty<?> func_185920_a(String name) { for (IProperty<?> p : properties) if (p.func_177701_a().equals(name)) return p; return null; }

    IBlockState lookup(Map<IProperty<?>, Comparable<?>> values) { return states.get(values); }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final BlockStateContainer container;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, BlockStateContainer container) {
            this.block = block; this.values = values; this.container = container;
        }

        @Override public Collection<IProperty<?>> func_177227_a() { return Collections.unmodifiableCollection(values.keySet()); }

        @Override public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container.block);
            return property.func_177699_b().cast(v);
        }

        @Override public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> old = values.get(property);
            if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container.block);
            if (old.equals(value)) return this;
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
            Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            next.put(property, value);
            return container.lookup(ImmutableMap.copyOf(next));
        }

        @Override public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            T current = func_177229_b(property);
            Iterator<T> it = property.func_177700_c().iterator();
            List<T> all = new ArrayList<T>();
            while (it.hasNext()) all.add(it.next());
            return func_177226_a(property, all.get((all.indexOf(current) + 1) % all.size()));
        }

        @Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }
        @Override public Block func_177230_c() { return block; }

        @Override public Material func_185904_a() { return block.func_149688_o(this); }
        @Override public boolean func_185913_b() { return block.func_149730_j(this); }
        @Override public int func_185891_c() { return block.func_149717_k(this); }
        @Override public int func_185906_d() { return block.func_149750_m(this); }
        @Override public int getLightValue(IBlockAccess world, BlockPos pos) { return block.getLightValue(this, world, pos); }
        @Override public boolean func_185917_h() { return block.func_149686_d(this); }
        @Override public boolean func_185898_k() { return block.func_149721_r(this); }
        @Override public boolean func_185914_p() { return block.func_149662_c(this); }
        @Override public boolean func_185915_l() { return block.func_149721_r(this); }
        @Override public boolean func_185896_q() { return block.func_185481_k(this); }
        @Override public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.isSideSolid(this, world, pos, side); }
        @Override public boolean func_185894_c(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.func_176225_a(this, world, pos, side); }
        @Override public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }
        @Override public IBlockState func_185907_a(Rotation rot) { return block.func_185499_a(this, rot); }
        @Override public IBlockState func_185902_a(Mirror mirror) { return block.func_185471_a(this, mirror); }
        @Override public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return block.func_176221_a(this, world, pos); }
        @Override public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }
        @Override public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }
        @Override public EnumBlockRenderType func_185901_i() { return block.func_149645_b(this); }
        @Override public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.func_193383_a(world, this, pos, side); }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
                }
                sb.append(']');
            }
            return sb.toString();
        }
    }
}
