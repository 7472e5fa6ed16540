/**
 * A battle's weather: the type it buffs and the type it debuffs, with their modifiers. A weather that
 * favours no type is made with "" for both types.
 */
public class Weather {

	String buffedType;
	String debuffedType;
	/**
	 * Multipliers; with 1.5, a buffed attack of 12 counts as 18 in the tests.
	 */
	double buffModifier;
	double debuffModifier;

	public Weather(String pBuffedType, String pDebuffedType, double pBuffModifier, double pDebuffModifier) {
		buffedType = pBuffedType;
		debuffedType = pDebuffedType;
		buffModifier = pBuffModifier;
		debuffModifier = pDebuffModifier;
	}

	public String GetBuffedType() {
		return buffedType;
	}

	public String getDebuffedType() {
		return debuffedType;
	}
}
