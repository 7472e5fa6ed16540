/**
 * A mon: its type ("Water", "Fire", "Ground"), its stats, and the bonuses a scenario writes onto it.
 * Both bonuses are 1.0, neutral, until a scenario sets them.
 */
public class Mascotmon {

	String type;
	Stats stats;
	/**
	 * Multipliers, so 1.0 leaves damage unchanged.
	 */
	double typeBonus = 1.0;
	double weatherBonus = 1.0;

	public Mascotmon(String pType, Stats pStats) {
		type = pType;
		stats = pStats;
	}
}
