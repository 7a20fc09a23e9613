package nmd.primal.core.api.interfaces.types;

/**
 * A tile that keeps its block's type as a string, e.g. "oak" or "corypha".
 */
public interface ITypeNBT {

	String getType();
}
