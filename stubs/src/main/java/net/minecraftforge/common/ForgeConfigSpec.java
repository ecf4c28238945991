// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * A list of typed values, each with its path, default and comment, read from a TOML file. Loading
 * writes back, as their defaults, the values that are missing or not of their default's type.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void load(Path file) {
		CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		loaded.load();
		for (ConfigValue<?> value : values) {
			Object found = loaded.get(value.path);
			if (found == null || !value.defaultValue.getClass().isInstance(found))
				loaded.set(value.path, value.defaultValue);
			if (value.comment != null)
				loaded.setComment(value.path, value.comment);
		}
		loaded.save();
		config = loaded;
	}

	public static class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			// A pending comment stays for the next define here; Forge's push gives it to the new
			// section instead.
			path.addLast(name);
			return this;
		}

		public Builder pop() {
			path.removeLast();
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(key);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}
	}
}
