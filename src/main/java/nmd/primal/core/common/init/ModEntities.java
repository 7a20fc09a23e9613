package nmd.primal.core.common.init;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModEntities {

	/**
	 * The player ids that unlock /actual and the test-only player effects. No real player's id is
	 * known here, so the list holds the nil id, which matches no player.
	 */
	public static ArrayList<String> getFakePlayers() {
		return new ArrayList<String>(Arrays.asList("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000"));
	}

	/** Player ids checked for the end-seed effect; likewise no real player's id. */
	public static List<String> getTheEndSeed() {
		return new ArrayList<String>(Arrays.asList("00000000-0000-0000-0000-000000000000"));
	}
}
