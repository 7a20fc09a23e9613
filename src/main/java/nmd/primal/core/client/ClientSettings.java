/*
 * Static, mutable client options shared program-wide; nothing here sets them, and the dimension
 * list starts empty.
 */
package nmd.primal.core.client;

import java.util.ArrayList;
import java.util.List;

public class ClientSettings {
	
	public static boolean HIDE_PLAYER_NAMES;
	public static boolean AMBIENT_LIGHT_GLOBAL;
	public static float AMBIENT_LIGHT_LEVEL;
	public static List<Integer> AMBIENT_LIGHT_DIMENSIONS = new ArrayList<Integer>();
	
}
