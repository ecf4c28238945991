/*
 * Declares a beneficial Effect named "the_trees_blessing" and registers its one static instance
 * through the shared effect list; the nested class sets only type, colour and name and overrides
 * no Effect methods.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@CreracesModElements.ModElement.Tag
public class TheTreesBlessingPotionEffect extends CreracesModElements.ModElement {
	public static final Effect potion = new EffectCustom();

	public TheTreesBlessingPotionEffect(CreracesModElements instance) {
		super(instance, 1623);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion);
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -16711681);
			setRegistryName("the_trees_blessing");
		}
	}
}
