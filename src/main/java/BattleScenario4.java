/**
 * Computes the rounded damage of one attack between the scenario's two mons. calculateDamage
 * refreshes type bonuses, sets weather modifiers on mon1 and mon2 from battleWeather, and applies
 * a same-type factor. It then subtracts the defender's type-scaled defense from the attacker's
 * fully scaled power, and the defender's weatherBonus is not used.
 */
public class BattleScenario4 extends BattleScenario {

	public BattleScenario4(Mascotmon pMon1, Mascotmon pMon2) {
		super(pMon1, pMon2);
	}

	public double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender) {

		// typeChart
		setTypeBonuses();

		if (battleWeather.GetBuffedType().equals(mon1.type)) {
			mon2.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon1.type)) {
			mon2.weatherBonus = battleWeather.debuffModifier;
		}

		if (battleWeather.GetBuffedType().equals(mon2.type)) {
			mon1.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon2.type)) {
			mon1.weatherBonus = battleWeather.debuffModifier;
		}

		// pAttack.damage is copied, so the zero-power check below still sees the unscaled value.
		double damage = pAttack.damage;

		if (pAttack.type.equals(pAttacker.type)) {

			if (pAttack.type.equals("Ground")) {
				System.out.println("Easter egg 4 (you found one error): w9WgXcQ");
				damage *= 0.8;
			}
			damage *= 1.2;

		}

		// Example with all bonuses at 1: 50 power of a non-matching type against defense 20 gives
		// 30.
		double totalDamage = (damage * pAttacker.weatherBonus * pAttacker.typeBonus)
				- (pDefender.stats.defense * pDefender.typeBonus);

		// Zero-power attacks return 0 before any lower bound is applied.
		if (pAttack.damage == 0) {
			totalDamage = 0;
		} else if (totalDamage < 10) {
			System.out.println("Easter egg 5 (you found one error): Only one more to go, eat a cookie for strenght :-)");
			totalDamage = 1;
		}

		return Math.round(totalDamage);

	}

	/**
	 * Only the assignments that match the current pair change typeBonus, and other pairs keep
	 * their previous values.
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
			mon1.typeBonus = 0.00;
			mon2.typeBonus = 2;
		}

	}
}
