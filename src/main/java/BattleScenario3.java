public class BattleScenario3 extends BattleScenario {

	public BattleScenario3(Mascotmon pMon1, Mascotmon pMon2) {
		super(pMon1, pMon2);
	}

	/**
	 * No weather step runs here, so weatherBonus is used exactly as the mons carry it into this
	 * call.
	 */
	public double calculateDamage(Attack pAttack, Mascotmon pAttacker, Mascotmon pDefender) {

		// set type bonus
		setTypeBonuses();

		double damage = pAttack.damage;

		// 20 percent same-type bonus, 10 becomes 12.
		if (pAttack.type.equals(pAttacker.type)) {
			damage *= 1.2;
		}

		// verrechnen mit atk statt defense
		double totalDamage = (damage * pAttacker.weatherBonus * pAttacker.typeBonus)
				- (pDefender.stats.attack * pDefender.weatherBonus * pDefender.typeBonus);

		// um negative schaden zu verhindern
		if (pAttack.damage == 0) {
			totalDamage = 0;
		} else if (totalDamage < 1) {
			totalDamage = 1;
		}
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
			mon2.typeBonus = 0.3;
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
