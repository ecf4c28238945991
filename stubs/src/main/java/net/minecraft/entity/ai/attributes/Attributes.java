// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/**
	 * These have no range limits here, unlike the host's ranged attributes.
	 */
	public static final Attribute field_233818_a_ = new Attribute("minecraft:generic.max_health", 20);
	public static final Attribute field_233819_b_ = new Attribute("minecraft:generic.follow_range", 32);
	public static final Attribute field_233821_d_ = new Attribute("minecraft:generic.movement_speed", 0.7);
	public static final Attribute field_233823_f_ = new Attribute("minecraft:generic.attack_damage", 2);
	public static final Attribute field_233826_i_ = new Attribute("minecraft:generic.armor", 0);
}
