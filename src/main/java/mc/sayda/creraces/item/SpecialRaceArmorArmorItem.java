/*
 * Defines a single leather ArmorItem for the feet slot, built once when the class loads, and adds
 * a supplier of it to the shared item list in initElements; boots are the only piece this element
 * registers.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.Item;

@CreracesModElements.ModElement.Tag
public class SpecialRaceArmorArmorItem extends CreracesModElements.ModElement {
	public static final Item boots = new ArmorItem(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Item.Properties()).setRegistryName("special_race_armor_armor_boots");

	public SpecialRaceArmorArmorItem(CreracesModElements instance) {
		super(instance, 1612);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> boots);
	}
}
