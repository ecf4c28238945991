/*
 * Runs on every player respawn. A nested Forge subscriber packs the player's position, world,
 * entity and event flags into a dependency map and passes it to executeProcedure. That method
 * reads and writes the player's variables capability: it reapplies race-specific bonuses, opens
 * the race selector for players who have not chosen, repairs a lost race value from its mirror,
 * refills mana and records the current dimension. Each write calls syncPlayerVariables right away,
 * and each read falls back to a new PlayerVariables when the capability is absent. While a rift
 * game is running, players on team 1 or 2 are moved into the rift dimension and then to their
 * team's fixed coordinates.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.gui.HumanSelectorGUIGui;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.potion.TheCloudsBlessingPotionEffect;
import mc.sayda.creraces.potion.TheLakesBlessingPotionEffect;
import mc.sayda.creraces.potion.TheTreesBlessingPotionEffect;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.ItemHandlerHelper;

public class RespawnRaceProcedure {
	/**
	 * The annotation registers this class on the Forge event bus automatically, and the class does
	 * nothing but forward the event.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			Entity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			// endconquered and event are passed along, but executeProcedure reads neither of them.
			dependencies.put("endconquered", event.isEndConquered());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * The required keys are checked in order. A missing key logs a warning and returns, while a
	 * key that is present with a null value returns without a log, so nothing below runs with
	 * partial input.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RespawnRace!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure RespawnRace!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure RespawnRace!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure RespawnRace!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RespawnRace!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and any other Number type makes the cast
		// throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// RaceUpdate is raised on every respawn, before any race check runs.
			boolean _setval = (true);
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceUpdate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Players who have not chosen a race and whose race is not 5 get the selector GUI and the
		// choose_race advancement. Without the capability, the defaults of a new PlayerVariables
		// decide both tests.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5)) {
			if (entity instanceof ServerPlayerEntity) {
				// The respawn position is floored to a block position and written into the buffer
				// handed to the container. For example, x 10.7 becomes 10 and x -0.5 becomes -1.
				BlockPos _bp = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("HumanSelectorGUI");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new HumanSelectorGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bp));
					}
				}, _bp);
			}
			// Every criterion not yet met is awarded, which completes the advancement. An
			// advancement that is already done is left alone.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("creraces:choose_race"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Race 6 has PassiveStacks reset to 10 on each respawn.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6)) {
			{
				double _setval = 10;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveStacks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// IsRace is a double and the subraces are compared exactly, so 9.2, 9.3 and 9.4 each match
		// only that stored value. Each blessing effect lasts 6000 ticks at amplifier 0, with
		// ambient and particles off.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(TheLakesBlessingPotionEffect.potion, 6000, 0, false, false));
		}
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3)) {
			// Race 9.3 receives one sapling and one apple through giveItemToPlayer, which puts the
			// stack in the inventory or drops whatever does not fit.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(DryadSaplingBlock.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(DryadAppleItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(TheTreesBlessingPotionEffect.potion, 6000, 0, false, false));
			}
		}
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4) && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(TheCloudsBlessingPotionEffect.potion, 6000, 0, false, false));
		}
		// This matches any value that rounds to 5 other than 5 itself, or exactly 14. For example,
		// 5.2 and 4.5 both round to 5 and match, 5.5 rounds to 6 and does not, and 5 is excluded
		// by the second test.
		if ((Math.round(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 5
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 5)
				|| ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14))) {
			// With SAGWINGS on, the ability flag is set to the negation of func_203008_ap on the
			// entity; with it off, the flag is set to true. func_71016_p is called after either
			// write.
			if (CreracesCommonConfiguration.SAGWINGS.get()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = !(entity.func_203008_ap());
					((PlayerEntity) entity).func_71016_p();
				}
			} else {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71075_bZ.field_75101_c = (true);
					((PlayerEntity) entity).func_71016_p();
				}
			}
		}
		// IsRace2 mirrors IsRace; a mismatch means the stored race was lost and is restored from it
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace) != ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace2)) {
			// The two chat warnings are sent only when the world is not client side, while the log
			// entry below is written wherever this runs.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Something has gone wrong! The server/world was likely shut down incorrectly and some variables might be lost! Contact your server admin about this!"), false);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("If the race restoration system didn't restore your race, try running the command \"/racerefresh\"."), false);
			}
			CreracesMod.LOGGER.error(
					"Something has gone wrong! The Race restoration system kicked in for " + entity.func_145748_c_().getString() + " as the" + " server/world was likely shut " + "down incorrectly and some"
							+ " variables might be lost" + "!");
			// The mirror value wins. The restore happens after the race branches above, so during
			// this respawn those branches acted on the unrestored IsRace.
			double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace2);
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Mana is refilled to 500 plus three per AP point regardless of its previous value, so
			// AP 20 gives 560.
			double _setval = (500 + 3 * ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).AP));
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The world's dimension key is stored as its string form. The rift check below
			// compares against that exact text, so this write has to come first.
			String _setval = ((entity.field_70170_p.func_234923_W_()) + "");
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dimension = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// SkillSelect goes back to 0 on each respawn.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillSelect = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This applies only during a rift game and only to players outside the rift. Players with
		// a RiftTeam other than 1 or 2 stay where they respawned.
		if (((CreracesModVariables.MapVariables.get(world).RiftGame) == true)
				&& ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension).equals("ResourceKey[minecraft:dimension / creraces:the_rift]") == false))) {
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RiftTeam == 1)) {
				{
					Entity _ent = entity;
					// The dimension change runs only server side for server players, and it is
					// skipped when the server has no rift world. The position set that follows
					// still happens in whatever world the entity is in.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("creraces:the_rift"));
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), (nextWorld.func_241135_u_().func_177956_o() + 1), nextWorld.func_241135_u_().func_177952_p(),
									_ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							// After the move, the client is sent the player's abilities and each
							// active effect again, then a sound event packet.
							for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				{
					Entity _entityToTeleport = entity;
					// Team 1 lands at the fixed point 166.5, 108, 23.5. The server position is
					// set, and for players the connection is sent the same spot with the current
					// rotation and no relative flags.
					_entityToTeleport.func_70634_a((166.5), (108), (23.5));
					if (_entityToTeleport instanceof ServerPlayerEntity)
						((ServerPlayerEntity) _entityToTeleport).field_71135_a.func_175089_a((166.5), (108), (23.5), _entityToTeleport.field_70177_z, _entityToTeleport.field_70125_A,
								Collections.emptySet());
				}
				// HealthRelicActivateProcedure receives the respawn coordinates captured at the
				// start, not the teleport target.
				HealthRelicActivateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RiftTeam == 2)) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("creraces:the_rift"));
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(), (nextWorld.func_241135_u_().func_177956_o() + 1), nextWorld.func_241135_u_().func_177952_p(),
									_ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				{
					Entity _entityToTeleport = entity;
					// Team 2 differs from team 1 only in x, which is 23.5 instead of 166.5.
					_entityToTeleport.func_70634_a((23.5), (108), (23.5));
					if (_entityToTeleport instanceof ServerPlayerEntity)
						((ServerPlayerEntity) _entityToTeleport).field_71135_a.func_175089_a((23.5), (108), (23.5), _entityToTeleport.field_70177_z, _entityToTeleport.field_70125_A,
								Collections.emptySet());
				}
				HealthRelicActivateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
		}
	}
}
