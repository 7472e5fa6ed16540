/*
 * Pins the damage each of the five scenarios returns, in one nested class per scenario, so that a
 * change to any formula shows up as a changed number. Every case except the last Scenario4 one
 * goes through damage, which builds two fresh mons, makes the scenario from a constructor
 * reference, sets a weather and has mon1 attack mon2. Fresh mons per call keep any bonus a
 * scenario writes onto them from reaching another case. The three weathers are shared constants,
 * and each has buff 1.5 and debuff 0.5.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * Pins the damage each scenario computes, as a caller runs it: fresh mons, an attack, a weather
 * set through setBattleWeather, then calculateDamage.
 */
class BattleScenarioTest {

	/**
	 * Empty type names match none of the mon types used here, so cases with this weather test the
	 * type chart alone.
	 */
	private static final Weather NO_WEATHER = new Weather("", "", 1.5, 0.5);
	/**
	 * Mirrors FIRE_WEATHER: in waterOnFire the attacking Water mon is buffed and the Fire defender
	 * debuffed, and FIRE_WEATHER swaps the two.
	 */
	private static final Weather WATER_WEATHER = new Weather("Water", "Fire", 1.5, 0.5);
	private static final Weather FIRE_WEATHER = new Weather("Fire", "Water", 1.5, 0.5);

	/**
	 * mon1 of pType1 attacks mon2 of pType2; both are fresh, with attack 12 and defense 5.
	 */
	private static double damage(BiFunction<Mascotmon, Mascotmon, BattleScenario> pScenario, String pType1,
			String pType2, Weather pWeather, Attack pAttack) {
		// Both mons get the same stats, so expected values differ only by type, weather and
		// attack.
		Mascotmon mon1 = new Mascotmon(pType1, new Stats(12, 5));
		Mascotmon mon2 = new Mascotmon(pType2, new Stats(12, 5));
		BattleScenario scenario = pScenario.apply(mon1, mon2);
		scenario.setBattleWeather(pWeather);
		// The attacker and defender passed are the very mons the scenario was built with, as mon1
		// and mon2.
		return scenario.calculateDamage(pAttack, mon1, mon2);
	}

	/**
	 * A Water attack of pDamage by a Water mon1 on a Fire mon2.
	 */
	private static double waterOnFire(BiFunction<Mascotmon, Mascotmon, BattleScenario> pScenario, Weather pWeather,
			double pDamage) {
		// The attack's type matches the attacker's, as in Example.
		return damage(pScenario, "Water", "Fire", pWeather, new Attack(pDamage, "Water"));
	}

	@Nested
	class Scenario1 {

		@Test
		void workedExample() {
			// 10 * 1.4 = 14, then 14 * 1.25 - 5 * 0.75 = 13.75, which is expected to round to 14.
			assertEquals(14.0, waterOnFire(BattleScenario1::new, NO_WEATHER, 10));
		}

		@Test
		void zeroDamageIsZeroAndNegativeDamageIsOnlyRounded() {
			assertEquals(0.0, waterOnFire(BattleScenario1::new, NO_WEATHER, 0));
			// 1.4 * 0.75 - 5 * 1.25 = -5.2
			assertEquals(-5.0, damage(BattleScenario1::new, "Water", "Ground", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void weatherBuffsEitherMonButDebuffsOnlyMon2() {
			// 14 * 1.5 * 1.25 - 5 * 0.5 * 0.75 = 24.375
			assertEquals(24.0, waterOnFire(BattleScenario1::new, WATER_WEATHER, 10));
			// mon1 keeps 1.0: 14 * 1.25 - 5 * 1.5 * 0.75 = 11.875
			assertEquals(12.0, waterOnFire(BattleScenario1::new, FIRE_WEATHER, 10));
		}
	}

	@Nested
	class Scenario2 {

		@Test
		void workedExample() {
			// The attack term is 10 * 1.2 = 12: 12 * 1.25 - 3.75 = 11.25 rounds to 11.
			assertEquals(11.0, waterOnFire(BattleScenario2::new, NO_WEATHER, 10));
		}

		@Test
		void damageBelowZeroBecomesTenAndBelowMinusFiveBecomesZero() {
			// A zero attack has no rule of its own: 0 - 5 * 0.75 = -3.75
			assertEquals(10.0, waterOnFire(BattleScenario2::new, NO_WEATHER, 0));
			// 1.2 * 0.75 - 5 * 1.25 = -5.35
			assertEquals(0.0, damage(BattleScenario2::new, "Water", "Ground", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void weatherBuffsAndDebuffsEachMon() {
			// 12 * 1.5 * 1.25 - 5 * 0.5 * 0.75 = 20.625
			assertEquals(21.0, waterOnFire(BattleScenario2::new, WATER_WEATHER, 10));
			// 12 * 0.5 * 1.25 - 5 * 1.5 * 0.75 = 1.875
			assertEquals(2.0, waterOnFire(BattleScenario2::new, FIRE_WEATHER, 10));
		}

		@Test
		void fireOnWaterIsPlainDamageMinusDefense() {
			// 12 - 5, no type or weather bonus
			assertEquals(7.0, damage(BattleScenario2::new, "Fire", "Water", FIRE_WEATHER, new Attack(10, "Fire")));
		}
	}

	@Nested
	class Scenario3 {

		@Test
		void workedExample() {
			// The subtracted term is 12 * 0.75 = 9 rather than 3.75: 15 - 9 = 6.
			assertEquals(6.0, waterOnFire(BattleScenario3::new, NO_WEATHER, 10));
		}

		@Test
		void zeroDamageIsZeroAndOtherDamageIsAtLeastOne() {
			assertEquals(0.0, waterOnFire(BattleScenario3::new, NO_WEATHER, 0));
			// 1.2 * 1.25 - 12 * 0.75 = -7.5
			assertEquals(1.0, waterOnFire(BattleScenario3::new, NO_WEATHER, 1));
		}

		@Test
		void weatherIsNotApplied() {
			// The same 6 as without weather, so this scenario's result ignores the battle weather.
			assertEquals(6.0, waterOnFire(BattleScenario3::new, WATER_WEATHER, 10));
		}

		@Test
		void fireOnGroundUsesItsOwnChart() {
			// 12 * 1.25 - 12 * 0.3 = 11.4
			assertEquals(11.0, damage(BattleScenario3::new, "Fire", "Ground", NO_WEATHER, new Attack(10, "Fire")));
		}
	}

	@Nested
	class Scenario4 {

		@Test
		void workedExample() {
			// 12 * 1.25 - 5 * 0.75 = 11.25 rounds to 11, the same as Scenario2's worked example.
			assertEquals(11.0, waterOnFire(BattleScenario4::new, NO_WEATHER, 10));
		}

		@Test
		void zeroDamageIsZeroAndDamageBelowTenBecomesOne() {
			assertEquals(0.0, waterOnFire(BattleScenario4::new, NO_WEATHER, 0));
			// 9.6 * 1.25 - 5 * 0.75 = 8.25
			assertEquals(1.0, waterOnFire(BattleScenario4::new, NO_WEATHER, 8));
		}

		@Test
		void weatherOfEachMonsTypeGoesToTheOtherMon() {
			// mon1 gets Fire's 0.5: 24 * 0.5 * 1.25 - 5 * 0.75 = 11.25
			assertEquals(11.0, waterOnFire(BattleScenario4::new, WATER_WEATHER, 20));
			// mon1 gets Fire's 1.5: 12 * 1.5 * 1.25 - 5 * 0.75 = 18.75
			assertEquals(19.0, waterOnFire(BattleScenario4::new, FIRE_WEATHER, 10));
		}

		@Test
		void groundSameTypeAttackIsScaledByPointEight() {
			// 20 * 0.8 * 1.2 * 1.25 - 5 * 0.75 = 20.25
			assertEquals(20.0, damage(BattleScenario4::new, "Ground", "Water", NO_WEATHER, new Attack(20, "Ground")));
		}

		@Test
		void waterAgainstGroundGivesZeroAndTwo() {
			// These mons are built by hand because here mon2 attacks mon1, the reverse of damage,
			// and the attack's Fire type differs from the attacker's Ground type.
			Mascotmon water = new Mascotmon("Water", new Stats(12, 5));
			Mascotmon ground = new Mascotmon("Ground", new Stats(12, 5));
			BattleScenario scenario = new BattleScenario4(water, ground);
			scenario.setBattleWeather(NO_WEATHER);
			// Ground mon2 attacks: 10 * 2 - 5 * 0.0 = 20
			assertEquals(20.0, scenario.calculateDamage(new Attack(10, "Fire"), ground, water));
		}
	}

	@Nested
	class Scenario5 {

		@Test
		void workedExample() {
			// 12 * 1.25 - 5 * 0.75 = 11.25 rounds to 11.
			assertEquals(11.0, waterOnFire(BattleScenario5::new, NO_WEATHER, 10));
		}

		@Test
		void zeroDamageIsZeroAndOtherDamageIsAtLeastOne() {
			assertEquals(0.0, waterOnFire(BattleScenario5::new, NO_WEATHER, 0));
			// 1.2 * 1.25 - 5 * 0.75 = -2.25
			assertEquals(1.0, waterOnFire(BattleScenario5::new, NO_WEATHER, 1));
		}

		@Test
		void mon2IsDebuffedOnlyWhenMon1sTypeIs() {
			// Fire mon2 keeps 1.0: 12 * 1.5 * 1.25 - 5 * 0.75 = 18.75
			assertEquals(19.0, waterOnFire(BattleScenario5::new, WATER_WEATHER, 10));
			// 12 * 0.5 * 1.25 - 5 * 1.5 * 0.75 = 1.875
			assertEquals(2.0, waterOnFire(BattleScenario5::new, FIRE_WEATHER, 10));
		}
	}
}
