// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final double defaultValue;

	/**
	 * This sets the registry name from the name given; the host sets it only on registration.
	 */
	public Attribute(String name, double defaultValue) {
		this.defaultValue = defaultValue;
		setRegistryName(name);
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
