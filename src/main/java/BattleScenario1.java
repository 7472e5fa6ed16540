/**
 * Computes the rounded damage of one attack between the two mons held by the scenario.
 * calculateDamage first refreshes their type bonuses through setTypeBonuses, then copies weather
 * modifiers from battleWeather onto them, and finally subtracts the defender's scaled defense from
 * the attacker's scaled attack power.
 */
public class BattleScenario1 extends BattleScenario {

	public BattleScenario1(Mascotmon pMon1, Mascotmon pMon2) {
		super(pMon1, pMon2);
	}

	public double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender) {

		// setting type bonuses

		setTypeBonuses();

		// Bonuses persist on the mon objects, so a type that is neither buffed nor debuffed keeps
		// the weatherBonus it already had.
		if (battleWeather.GetBuffedType().equals(mon1.type)) {
			mon1.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon2.type)) {
			mon2.weatherBonus = battleWeather.debuffModifier;
		}

		if (battleWeather.GetBuffedType().equals(mon2.type)) {
			mon2.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon2.type)) {
			mon2.weatherBonus = battleWeather.debuffModifier;
		}

		double damage = pAttack.damage;

		// Same-type attack bonus: 40 power becomes 56, and with all bonuses at 1 against defense
		// 20 the result is 36.
		if (pAttack.type.equals(pAttacker.type)) {
			damage *= 1.4;
		}

		double totalDamage = (damage * pAttacker.weatherBonus * pAttacker.typeBonus)
				- (pDefender.stats.defense * pDefender.weatherBonus * pDefender.typeBonus);

		// A zero-power attack yields 0 regardless of bonuses or defense.
		if (pAttack.damage == 0) {
			totalDamage = 0;
		}
		return Math.round(totalDamage);
	}

	/**
	 * Type pairs that match no assignment here keep whatever typeBonus the mons already hold.
	 */
	@Override
	public void setTypeBonuses() {
		// hot hot vs not so hot
		if (mon1.type.equals("Water") && mon2.type.equals("Fire")) {
			mon1.typeBonus = 1.25;
			mon2.typeBonus = 0.75;
		} else if (mon1.type.equals("Fire") && mon2.type.equals("Water")) {
			System.out.println("Easter egg 1 (you found one error): https://www.you");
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
