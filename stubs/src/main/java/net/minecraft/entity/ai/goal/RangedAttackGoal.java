// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;

public class RangedAttackGoal extends Goal {
	public final IRangedAttackMob attacker;

	/**
	 * Only the attacker is kept.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		this.attacker = attacker;
	}
}
