/**
 * Base of the battle scenarios: holds the two mons and the battle's weather, and lets a caller run
 * any scenario's damage formula.
 */
public abstract class BattleScenario {

	Mascotmon mon1;
	Mascotmon mon2;
	/**
	 * Null until setBattleWeather is called; set it before calculateDamage, which reads it.
	 */
	Weather battleWeather;

	public BattleScenario(Mascotmon pMon1, Mascotmon pMon2) {
		mon1 = pMon1;
		mon2 = pMon2;
	}

	/**
	 * Sets the weather that the scenarios read when they compute damage.
	 */
	public void setBattleWeather(Weather pWeather) {
		battleWeather = pWeather;
	}

	/**
	 * Attacker and defender may be mon1 and mon2 either way round; the Scenario4 test passes them
	 * swapped.
	 */
	public abstract double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender);

	/**
	 * Writes each scenario's type chart onto mon1 and mon2.
	 */
	public abstract void setTypeBonuses();
}
