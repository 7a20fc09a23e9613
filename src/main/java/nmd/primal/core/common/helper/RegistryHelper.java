package nmd.primal.core.common.helper;

public class RegistryHelper
{
	/**
	 * Turns an unlocalized name into a recipe name: the "item."/"tile." part before the first dot
	 * is dropped, remaining dots become underscores, e.g. "item.bucket_clay" gives "bucket_clay".
	 */
	public static String formatRecipeName(String name)
	{
		return name.substring(name.indexOf('.') + 1).replace('.', '_').toLowerCase();
	}
}
