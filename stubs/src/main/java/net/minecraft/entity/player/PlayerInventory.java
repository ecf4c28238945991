// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/** Adds to a stack of the same item, or else to the first empty slot. */
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack held : field_70462_a) {
			if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b()) {
				// Stacks merge here with no stack-size limit, unlike the host.
				held.func_190920_e(held.func_190916_E() + stack.func_190916_E());
				stack.func_190920_e(0);
				return true;
			}
		}
		int empty = field_70462_a.indexOf(ItemStack.field_190927_a);
		if (empty < 0)
			return false;
		field_70462_a.set(empty, stack);
		return true;
	}
}
