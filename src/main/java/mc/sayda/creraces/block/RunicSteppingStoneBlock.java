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
public class RunicSteppingStoneBlock extends CreracesModElements.ModElement {
	/**
	 * The block is a single static instance, so the block supplier below returns the same object
	 * on every call, unlike the item supplier.
	 */
	public static final Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("runic_stepping_stone");

	public RunicSteppingStoneBlock(CreracesModElements instance) {
		super(instance, 1601);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block);
		elements.items.add(() -> new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
