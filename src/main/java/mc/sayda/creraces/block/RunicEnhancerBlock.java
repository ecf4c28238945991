/*
 * Adds a plain block with no behaviour of its own to the block list, and an item with the same
 * name to the item list.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@CreracesModElements.ModElement.Tag
public class RunicEnhancerBlock extends CreracesModElements.ModElement {
	public static final Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("runic_enhancer");

	public RunicEnhancerBlock(CreracesModElements instance) {
		// Sort id 1602 puts this element between the stepping stone (1601) and the dryad sapling
		// (1603), so its block and item are registered in that place.
		super(instance, 1602);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block);
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
