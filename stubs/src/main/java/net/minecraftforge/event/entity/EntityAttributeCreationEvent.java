// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.event.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<?> type, AttributeModifierMap map) {
		GlobalEntityTypeAttributes.put(type, map);
	}
}
