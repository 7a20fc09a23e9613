/*
 * Data fix for tile NBT that rewrites the "id" string through an old-to-new map and reports the
 * given fixVersion from func_188216_a.
 */
package nmd.primal.core.common.helper;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.datafix.IFixableData;

public class TileFixer implements IFixableData
{
    private final Map<String, String> oldTileRemap;
    private final int fixVersion;
    
    public TileFixer(Map<String, String> oldToNewIdMap, int fixVersion)
    {
        // The map is stored without copying, so later changes made by the caller are seen here.
        oldTileRemap = oldToNewIdMap;
        this.fixVersion = fixVersion;
    }
    
    @Override
    public int func_188216_a() { return this.fixVersion; }

	@Override
	public NBTTagCompound func_188217_a(NBTTagCompound compound) 
	{
        // An id missing from the map leaves the compound unchanged, and the same compound is
        // returned either way.
        String remapped = oldTileRemap.get(compound.func_74779_i("id"));

        if (remapped != null) { compound.func_74778_a("id", remapped); }

        return compound;
	}  
    
}
