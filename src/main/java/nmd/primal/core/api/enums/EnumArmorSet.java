package nmd.primal.core.api.enums;

/**
 * The mod's armour sets; an IArmorSet item names the set it belongs to.
 */
public enum EnumArmorSet {
	WOLF,
	OVIS,
	OBSIDIAN
}
