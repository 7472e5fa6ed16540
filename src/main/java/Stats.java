/**
 * A mon's attack and defense stats.
 */
public class Stats {

	/**
	 * Neither stat is checked; zero or negative values are kept.
	 */
	double attack;
	double defense;

	public Stats(double pAttack, double pDefense) {
		attack = pAttack;
		defense = pDefense;
	}
}
