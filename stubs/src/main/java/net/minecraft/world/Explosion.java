/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/** A sphere of the given size: blocks inside it are removed (when it damages terrain), entities inside it are hurt. */
public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<BlockPos>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.causesFire = causesFire; this.damagesTerrain = damagesTerrain;
    }

    /**
     * Unlike the game's ray casting, this takes every non-air block in the sphere with resistance
     * under four times the size, and hurts entities by distance alone with no knockback.
     */
    public void func_77278_a() {
        int r = (int) Math.ceil(size);
        BlockPos centre = new BlockPos(x, y, z);
        for (BlockPos p : BlockPos.func_177980_a(centre.func_177982_a(-r, -r, -r), centre.func_177982_a(r, r, r))) {
            if (p.func_177957_d(x, y, z) <= size * size && !world.func_175623_d(p)) {
                IBlockState s = world.func_180495_p(p);
                if (s.func_177230_c().getExplosionResistance(world, p, exploder, this) < size * 4) affectedBlockPositions.add(p);
            }
        }
        double d = size * 2.0D;
        for (Entity e : world.func_72839_b(exploder, new AxisAlignedBB(x - d, y - d, z - d, x + d, y + d, z + d))) {
            double dist = Math.sqrt(e.func_70092_e(x, y, z)) / d;
            if (dist <= 1.0D) e.func_70097_a(DamageSource.func_94539_a(this), (float) ((1.0D - dist) * (1.0D - dist) * 7.0D * d + 1.0D));
        }
    }

    /**
     * Unlike the game, no sound plays, spawnParticles is ignored, and no fire is set when
     * damagesTerrain is false.
     */
    public void func_77279_a(boolean spawnParticles) {
        if (!damagesTerrain) return;
        for (BlockPos p : affectedBlockPositions) {
            IBlockState s = world.func_180495_p(p);
            if (s.func_177230_c().func_149659_a(this)) s.func_177230_c().func_180653_a(world, p, s, 1.0F / size, 0);
            s.func_177230_c().onBlockExploded(world, p, this);
        }
        if (causesFire) for (BlockPos p : affectedBlockPositions) if (world.func_175623_d(p) && !world.func_175623_d(p.func_177977_b()) && world.field_73012_v.nextInt(3) == 0) world.func_175656_a(p, Blocks.field_150480_ab.func_176223_P());
    }

    public List<BlockPos> func_180343_e() { return affectedBlockPositions; }
    public Vec3d getPosition() { return new Vec3d(x, y, z); }
    @Nullable public Entity getExplosivePlacedBy() { return exploder; }
    public float getSize() { return size; }
}
