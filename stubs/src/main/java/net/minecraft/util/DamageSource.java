/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_190095_e = new DamageSource("hotFloor").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String type) { this.field_76373_n = type; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    /**
     * Unlike the game, this stub does not mark explosion damage as scaled by difficulty; it only
     * sets the explosion flag.
     */
    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        return (explosion != null && explosion.getExplosivePlacedBy() != null ? new EntityDamageSource("explosion.player", explosion.getExplosivePlacedBy()) : new DamageSource("explosion")).func_94540_d();
    }

    /**
     * Only sets the flag here; in the game, bypassing armor also zeroes the source's hunger cost,
     * which this stub does not have.
     */
    public DamageSource func_76348_h() { isUnblockable = true; return this; }
    public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }
    public DamageSource func_151518_m() { damageIsAbsolute = true; return this; }
    public DamageSource func_76361_j() { fireDamage = true; return this; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_82726_p() { magicDamage = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }

    public boolean func_76363_c() { return isUnblockable; }
    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
    public boolean func_151517_h() { return damageIsAbsolute; }
    public boolean func_76347_k() { return fireDamage; }
    public boolean func_76352_a() { return projectile; }
    public boolean func_82725_o() { return magicDamage; }
    public boolean func_94541_c() { return explosion; }
    public String func_76355_l() { return field_76373_n; }
    @Nullable public Entity func_76346_g() { return null; }
    @Nullable public Entity func_76364_f() { return func_76346_g(); }

    @Override public String toString() { return field_76373_n; }
}
