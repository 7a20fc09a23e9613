package nmd.primal.core.api.interfaces;

import nmd.primal.core.api.enums.EnumArmorSet;

/**
 * An armour item that belongs to one of the mod's armour sets.
 */
public interface IArmorSet {

	EnumArmorSet getArmorType();
}
