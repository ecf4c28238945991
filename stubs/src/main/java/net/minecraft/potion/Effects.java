// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = make("speed", EffectType.BENEFICIAL);
	public static final Effect field_76421_d = make("slowness", EffectType.HARMFUL);
	public static final Effect field_76422_e = make("haste", EffectType.BENEFICIAL);
	public static final Effect field_76420_g = make("strength", EffectType.BENEFICIAL);
	public static final Effect field_76432_h = make("instant_health", EffectType.BENEFICIAL);
	public static final Effect field_76436_u = make("poison", EffectType.HARMFUL);
	public static final Effect field_76437_t = make("weakness", EffectType.HARMFUL);
	public static final Effect field_205136_C = make("conduit_power", EffectType.BENEFICIAL);
	public static final Effect field_206827_D = make("dolphins_grace", EffectType.BENEFICIAL);

	private static Effect make(String name, EffectType type) {
		// Every effect gets colour 0 here; Minecraft gives each effect its own potion colour.
		return new Effect(type, 0).setRegistryName("minecraft:" + name);
	}
}
