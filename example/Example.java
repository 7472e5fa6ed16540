/**
 * Runs one Water attack of a Water mon on a Fire mon through each of the five scenarios and prints
 * the damage each one computes.
 */
public class Example {

	public static void main(String[] pArgs) {
		// Both mons share attack 12 and defense 5, so the printed damages differ only by each
		// scenario's rules.
		Mascotmon water = new Mascotmon("Water", new Stats(12, 5));
		Mascotmon fire = new Mascotmon("Fire", new Stats(12, 5));
		Attack attack = new Attack(10, "Water");
		// A weather that favours no type.
		Weather weather = new Weather("", "", 1.5, 0.5);

		BattleScenario[] scenarios = { new BattleScenario1(water, fire), new BattleScenario2(water, fire),
				new BattleScenario3(water, fire), new BattleScenario4(water, fire),
				new BattleScenario5(water, fire) };
		for (BattleScenario scenario : scenarios) {
			// Set before calculateDamage, since the weather is null until then.
			scenario.setBattleWeather(weather);
			System.out.println(scenario.getClass().getName() + ": " + scenario.calculateDamage(attack, water, fire));
		}
	}
}
