/*
 * Builds one food Item at class load from a Food.Builder given 4 and 0.3f, names it "dryad_apple",
 * and hands a supplier of that single instance to the shared item list when initElements runs.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;

/**
 * A food item; the field keeps the generator's name "block".
 */
@CreracesModElements.ModElement.Tag
public class DryadAppleItem extends CreracesModElements.ModElement {
	public static final Item block = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.3f).func_221453_d())).setRegistryName("dryad_apple");

	public DryadAppleItem(CreracesModElements instance) {
		super(instance, 1611);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block);
	}
}
