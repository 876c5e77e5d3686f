package red.api.itemnames;

import org.bukkit.Material;

/**
 * Gives the name of a material as words, each starting upper-case.
 */
public class NameQuery {

	private Material material;
	
	private NameQuery(Material material) {
		this.material = material;
	}
	
	public static NameQuery newQuery(Material material) {
		return new NameQuery(material);
	}
	
	/**
	 * @return The name, for example "Diamond Sword" for DIAMOND_SWORD
	 */
	public String getName() {
		String name = "";
		for(String word : material.name().split("_")) {
			// The first letter stays as in the enum name and the rest is lower-cased, so DIAMOND
			// becomes Diamond.
			name += " " + word.charAt(0) + word.substring(1).toLowerCase();
		}
		// Drops the space added before the first word.
		return name.trim();
	}
	
}
