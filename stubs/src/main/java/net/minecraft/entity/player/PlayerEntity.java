// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	private final String name;
	/** The chat and status messages this player was sent. */
	public final List<String> messages = new ArrayList<>();

	protected PlayerEntity(World world, UUID uuid, String name) {
		super(EntityType.field_200729_aH, world);
		func_184221_a(uuid);
		this.name = name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(name);
	}

	@Override
	public String func_195047_I_() {
		return name;
	}

	/**
	 * Every pose gives 1.62 here; the host lowers the eye height for sleeping, swimming, gliding
	 * and crouching.
	 */
	@Override
	public float func_213307_e(Pose pose) {
		return 1.62f;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}

	public void func_71016_p() {
	}

	public void func_71053_j() {
		field_71070_bA = null;
	}
}
