/*
 * Adds a plain block with no behaviour of its own, and a BlockItem sharing its registry name, to
 * the element lists.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@CreracesModElements.ModElement.Tag
public class DryadSaplingBlock extends CreracesModElements.ModElement {
	public static final Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)).setRegistryName("dryad_sapling");

	public DryadSaplingBlock(CreracesModElements instance) {
		super(instance, 1603);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block);
		// A new BlockItem is made each time this supplier is called, and the item registry event
		// calls it once.
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
