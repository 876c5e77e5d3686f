/*
 * Each constant carries a dot-prefixed suffix string, fixed at declaration and returned unchanged
 * by getValue.
 */
package red.api.itemnames;

public enum StoneType {

	GENERIC(".stone"),
	ANDESITE(".andesite"),
	BRICK(".brick"),
	SANDSTONE(".sand"),
	RED_SANDSTONE(".red_sandstone"),
	STONE_BRICK(".smoothstonebrick"),
	COBBLE(".cobble"),
	WOOD(".wood"),
	QUARTZ(".quartz"),
	NETHER_BRICK(".netherBrick");
	
	private String value;
	
	private StoneType(String value) {
		this.value = value;
	}
		
	public String getValue() {
		return value;
	}
}
