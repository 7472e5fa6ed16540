/**
 * An attack: its base damage and its type.
 */
public class Attack {

	/**
	 * Base damage, kept as given; no range is checked.
	 */
	double damage;
	String type;

	public Attack(double pDamage, String pType) {
		damage = pDamage;
		type = pType;
	}
}
