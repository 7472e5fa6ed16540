/**
 * Computes the rounded damage of one attack between the scenario's two mons, with the same flow as
 * the other scenarios: refresh type bonuses, apply weather modifiers to both mons, scale attack
 * power and subtract scaled defense. A Fire mon1 against a Water mon2 skips all bonus factors, and
 * results below zero are replaced before rounding.
 */
public class BattleScenario2 extends BattleScenario {

	public BattleScenario2(Mascotmon pMon1, Mascotmon pMon2) {
		super(pMon1, pMon2);
	}

	public double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender) {

		setTypeBonuses();

		// Each mon is checked independently, and a type matching neither the buffed nor the
		// debuffed type leaves its weatherBonus unchanged from earlier calls.
		if (battleWeather.GetBuffedType().equals(mon1.type)) {
			mon1.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon1.type)) {
			mon1.weatherBonus = battleWeather.debuffModifier;
		}

		if (battleWeather.GetBuffedType().equals(mon2.type)) {
			mon2.weatherBonus = battleWeather.buffModifier;

		} else if (battleWeather.getDebuffedType().equals(mon2.type)) {
			mon2.weatherBonus = battleWeather.debuffModifier;
		}

		double damage = pAttack.damage;

		if (pAttack.type.equals(pAttacker.type)) {
			// The same-type multiplier is 1.2 here, so 50 power becomes 60.
			damage *= 1.2;
		}

		double totalDamage = 0.0;

		//check for type
		if (mon1.type.equals("Fire") && mon2.type.equals("Water")) {
			// Raw difference without weather or type factors: 60 power against defense 25 gives
			// 35.
			totalDamage = damage - pDefender.stats.defense;
			System.out.println("Easter egg 6 (you found one error): Ein Computer wird das tun, was du programmierst - nicht das, was du willst.");

		} else {
			totalDamage = (damage * pAttacker.weatherBonus * pAttacker.typeBonus)
					- (pDefender.stats.defense * pDefender.weatherBonus * pDefender.typeBonus);
		}

		// check for damage < -5
		if (totalDamage < -5.0) {
			totalDamage = 0.0;
			System.out.println("Easter egg 2 (you found one error): tube.com/wat");

			// check totalDamage < 0
		} else if (totalDamage < 0.0) {
			totalDamage = 10.0;
		}

		// Math.round returns a long, which the return type widens back to double.
		return Math.round(totalDamage);
	}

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
			System.out.println("Easter egg 3 (you found one error): ch?v=dQw4");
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
