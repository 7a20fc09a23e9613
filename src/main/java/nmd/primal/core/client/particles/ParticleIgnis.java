package nmd.primal.core.client.particles;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A fire ember: keeps the drift it is spawned with, slows down, burns at full brightness and
 * shrinks to half its size before it goes out.
 */
@SideOnly(Side.CLIENT)
public class ParticleIgnis extends Particle {

	private final float ignisScale;

	public ParticleIgnis(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		this.field_187129_i = motionX;
		this.field_187130_j = motionY;
		this.field_187131_k = motionZ;
		this.ignisScale = this.field_70544_f;
		this.field_70547_e = (int) (8.0D / (this.field_187136_p.nextFloat() * 0.8D + 0.2D)) + 4;
		// the flame icon of the particle sheet
		this.func_70536_a(48);
	}

	@Override
	public int func_189214_a(float partialTicks) {
		return 15728880;
	}

	@Override
	public void func_189213_a() {

		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_187112_i();
		}

		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= 0.96D;
		this.field_187130_j *= 0.96D;
		this.field_187131_k *= 0.96D;
		this.field_70544_f = this.ignisScale * (1.0F - 0.5F * this.field_70546_d / this.field_70547_e);
	}
}
