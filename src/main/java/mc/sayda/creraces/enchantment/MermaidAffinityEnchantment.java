/*
 * Builds one enchantment, registered as mermaid_affinity, and adds it to the enchantments list.
 * Its class overrides nothing, so all other behaviour comes from the game's Enchantment base
 * class.
 */
package mc.sayda.creraces.enchantment;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * An enchantment for head armour.
 */
@CreracesModElements.ModElement.Tag
public class MermaidAffinityEnchantment extends CreracesModElements.ModElement {
	public static final Enchantment enchantment = new CustomEnchantment(EquipmentSlotType.HEAD).setRegistryName("mermaid_affinity");

	public MermaidAffinityEnchantment(CreracesModElements instance) {
		super(instance, 1631);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> enchantment);
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// The slots come from the caller; the static field above passes only the head slot.
			super(Enchantment.Rarity.COMMON, EnchantmentType.ARMOR_HEAD, slots);
		}
	}
}
