import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * Pins the damage each scenario computes, as a caller runs it: fresh mons, an attack, a weather
 * set through setBattleWeather, then calculateDamage.
 */
class BattleScenarioTest {

	private static final Weather NO_WEATHER = new Weather("", "", 1.5, 0.5);
	private static final Weather WATER_WEATHER = new Weather("Water", "Fire", 1.5, 0.5);
	private static final Weather FIRE_WEATHER = new Weather("Fire", "Water", 1.5, 0.5);

	/**
	 * mon1 of pType1 attacks mon2 of pType2; both are fresh, with attack 12 and defense 5.
	 */
	private static double damage(BiFunction<Mascotmon, Mascotmon, BattleScenario> pScenario, String pType1,
			String pType2, Weather pWeather, Attack pAttack) {
		Mascotmon mon1 = new Mascotmon(pType1, new Stats(12, 5));
		Mascotmon mon2 = new Mascotmon(pType2, new Stats(12, 5));
		BattleScenario scenario = pScenario.apply(mon1, mon2);
		scenario.setBattleWeather(pWeather);
		return scenario.calculateDamage(pAttack, mon1, mon2);
	}

	@Nested
	class Scenario1 {

		@Test
		void waterOnFire() {
			assertEquals(14.0, damage(BattleScenario1::new, "Water", "Fire", NO_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void zeroDamageIsZeroAndNegativeDamageIsOnlyRounded() {
			assertEquals(0.0, damage(BattleScenario1::new, "Water", "Fire", NO_WEATHER, new Attack(0, "Water")));
			// 1.4 * 0.75 - 5 * 1.25 = -5.2
			assertEquals(-5.0, damage(BattleScenario1::new, "Water", "Ground", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void weatherBuffsEitherMonButDebuffsOnlyMon2() {
			// 14 * 1.5 * 1.25 - 5 * 0.5 * 0.75 = 24.375
			assertEquals(24.0, damage(BattleScenario1::new, "Water", "Fire", WATER_WEATHER, new Attack(10, "Water")));
			// mon1 keeps 1.0: 14 * 1.25 - 5 * 1.5 * 0.75 = 11.875
			assertEquals(12.0, damage(BattleScenario1::new, "Water", "Fire", FIRE_WEATHER, new Attack(10, "Water")));
		}
	}

	@Nested
	class Scenario2 {

		@Test
		void waterOnFire() {
			assertEquals(11.0, damage(BattleScenario2::new, "Water", "Fire", NO_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void damageBelowZeroBecomesTenAndBelowMinusFiveBecomesZero() {
			// A zero attack has no rule of its own: 0 - 5 * 0.75 = -3.75
			assertEquals(10.0, damage(BattleScenario2::new, "Water", "Fire", NO_WEATHER, new Attack(0, "Water")));
			// 1.2 * 0.75 - 5 * 1.25 = -5.35
			assertEquals(0.0, damage(BattleScenario2::new, "Water", "Ground", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void weatherBuffsAndDebuffsEachMon() {
			// 12 * 1.5 * 1.25 - 5 * 0.5 * 0.75 = 20.625
			assertEquals(21.0, damage(BattleScenario2::new, "Water", "Fire", WATER_WEATHER, new Attack(10, "Water")));
			// 12 * 0.5 * 1.25 - 5 * 1.5 * 0.75 = 1.875
			assertEquals(2.0, damage(BattleScenario2::new, "Water", "Fire", FIRE_WEATHER, new Attack(10, "Water")));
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
		void waterOnFire() {
			assertEquals(6.0, damage(BattleScenario3::new, "Water", "Fire", NO_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void zeroDamageIsZeroAndOtherDamageIsAtLeastOne() {
			assertEquals(0.0, damage(BattleScenario3::new, "Water", "Fire", NO_WEATHER, new Attack(0, "Water")));
			// 1.2 * 1.25 - 12 * 0.75 = -7.5
			assertEquals(1.0, damage(BattleScenario3::new, "Water", "Fire", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void weatherIsNotApplied() {
			assertEquals(6.0, damage(BattleScenario3::new, "Water", "Fire", WATER_WEATHER, new Attack(10, "Water")));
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
		void waterOnFire() {
			assertEquals(11.0, damage(BattleScenario4::new, "Water", "Fire", NO_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void zeroDamageIsZeroAndDamageBelowTenBecomesOne() {
			assertEquals(0.0, damage(BattleScenario4::new, "Water", "Fire", NO_WEATHER, new Attack(0, "Water")));
			// 9.6 * 1.25 - 5 * 0.75 = 8.25
			assertEquals(1.0, damage(BattleScenario4::new, "Water", "Fire", NO_WEATHER, new Attack(8, "Water")));
		}

		@Test
		void weatherOfEachMonsTypeGoesToTheOtherMon() {
			// mon1 gets Fire's 0.5: 24 * 0.5 * 1.25 - 5 * 0.75 = 11.25
			assertEquals(11.0, damage(BattleScenario4::new, "Water", "Fire", WATER_WEATHER, new Attack(20, "Water")));
			// mon1 gets Fire's 1.5: 12 * 1.5 * 1.25 - 5 * 0.75 = 18.75
			assertEquals(19.0, damage(BattleScenario4::new, "Water", "Fire", FIRE_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void groundSameTypeAttackIsScaledByPointEight() {
			// 20 * 0.8 * 1.2 * 1.25 - 5 * 0.75 = 20.25
			assertEquals(20.0, damage(BattleScenario4::new, "Ground", "Water", NO_WEATHER, new Attack(20, "Ground")));
		}

		@Test
		void waterAgainstGroundGivesZeroAndTwo() {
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
		void waterOnFire() {
			assertEquals(11.0, damage(BattleScenario5::new, "Water", "Fire", NO_WEATHER, new Attack(10, "Water")));
		}

		@Test
		void zeroDamageIsZeroAndOtherDamageIsAtLeastOne() {
			assertEquals(0.0, damage(BattleScenario5::new, "Water", "Fire", NO_WEATHER, new Attack(0, "Water")));
			// 1.2 * 1.25 - 5 * 0.75 = -2.25
			assertEquals(1.0, damage(BattleScenario5::new, "Water", "Fire", NO_WEATHER, new Attack(1, "Water")));
		}

		@Test
		void mon2IsDebuffedOnlyWhenMon1sTypeIs() {
			// Fire mon2 keeps 1.0: 12 * 1.5 * 1.25 - 5 * 0.75 = 18.75
			assertEquals(19.0, damage(BattleScenario5::new, "Water", "Fire", WATER_WEATHER, new Attack(10, "Water")));
			// 12 * 0.5 * 1.25 - 5 * 1.5 * 0.75 = 1.875
			assertEquals(2.0, damage(BattleScenario5::new, "Water", "Fire", FIRE_WEATHER, new Attack(10, "Water")));
		}
	}
}
