/**
 * Computes the rounded damage of one attack between the scenario's two mons. Type bonuses are
 * refreshed and weather modifiers copied onto the mons. The power is then scaled by a 1.2
 * same-type factor and the bonuses, and the defender's scaled defense is subtracted.
 */
public class BattleScenario5 extends BattleScenario {

	public BattleScenario5(Mascotmon pMon1, Mascotmon pMon2) {
		super(pMon1, pMon2);
	}

	public double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender) {

		// typeChart

		setTypeBonuses();


			if (battleWeather.GetBuffedType().equals(mon1.type)) {
				mon1.weatherBonus = battleWeather.buffModifier;

			} else if (battleWeather.getDebuffedType().equals(mon1.type)) {
				mon1.weatherBonus = battleWeather.debuffModifier;
			}

			if (battleWeather.GetBuffedType().equals(mon2.type)) {
				mon2.weatherBonus = battleWeather.buffModifier;

			} else if (battleWeather.getDebuffedType().equals(mon1.type)) {
				mon2.weatherBonus = battleWeather.debuffModifier;
			}

			// The unscaled pAttack.damage is kept for the zero-power check below.
			double damage = pAttack.damage;

			if (pAttack.type.equals(pAttacker.type)) {
				damage *= 1.2;
			}

			// Example with all bonuses at 1: 30 power against defense 45 gives -15, which the
			// floor below raises to 1.
			double totalDamage = (damage * pAttacker.weatherBonus * pAttacker.typeBonus)
					- (pDefender.stats.defense * pDefender.weatherBonus * pDefender.typeBonus);

			// Zero-power attacks return 0, and any other attack deals at least 1.
			if (pAttack.damage == 0) {
				totalDamage = 0;
			} else if (totalDamage < 1) {
				totalDamage = 1;
			}

		return Math.round(totalDamage);

	}

	/**
	 * Bonuses are stored on the mon fields, so values from an earlier pair remain when no branch
	 * matches.
	 */
	@Override
	public void setTypeBonuses() {
		// hot hot vs not so hot
		if (mon1.type.equals("Water") && mon2.type.equals("Fire")) {
			mon1.typeBonus = 1.25;
			mon2.typeBonus = 0.75;
		} else if (mon1.type.equals("Fire") && mon2.type.equals("Water")) {
			mon1.typeBonus = 0.75;
			mon2.typeBonus = 1.25;
		}

		// hot vs better not try to cool that with water
		if (mon1.type.equals("Fire") && mon2.type.equals("Ground")) {
			mon1.typeBonus = 1.25;
			mon2.typeBonus = 0.75;
		} else if (mon1.type.equals("Ground") && mon2.type.equals("Fire")) {
			mon1.typeBonus = 0.75;
			mon2.typeBonus = 1.25;
		}

		// melting earth
		if (mon1.type.equals("Ground") && mon2.type.equals("Water")) {
			mon1.typeBonus = 1.25;
			mon2.typeBonus = 0.75;
		} else if (mon1.type.equals("Water") && mon2.type.equals("Ground")) {
			mon1.typeBonus = 0.75;
			mon2.typeBonus = 1.25;
		}

	}
}
