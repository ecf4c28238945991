// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values (doubles, booleans, texts, nested compounds), written as tagged binary. */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		// Only a stored double counts; Minecraft reads any numeric tag, booleans stored as bytes
		// included.
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return values.get(key) instanceof Boolean && (Boolean) values.get(key);
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	public INBT func_74781_a(String key) {
		return values.get(key) instanceof INBT ? (INBT) values.get(key) : null;
	}

	public CompoundNBT func_74775_l(String key) {
		return values.get(key) instanceof CompoundNBT ? (CompoundNBT) values.get(key) : new CompoundNBT();
	}

	public void write(DataOutput out) throws IOException {
		// Count prefix and type codes are this stub's own; Minecraft's NBT uses other ids and ends
		// each compound with an end tag.
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof Double ? 1 : value instanceof Boolean ? 3 : value instanceof String ? 4 : 5);
			out.writeUTF(entry.getKey());
			if (value instanceof Double)
				out.writeDouble((Double) value);
			else if (value instanceof Boolean)
				out.writeBoolean((Boolean) value);
			else if (value instanceof String)
				out.writeUTF((String) value);
			else
				((CompoundNBT) value).write(out);
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int i = in.readInt(); i > 0; i--) {
			int type = in.readByte();
			String key = in.readUTF();
			nbt.values.put(key, switch (type) {
				case 1 -> in.readDouble();
				case 3 -> in.readBoolean();
				case 4 -> in.readUTF();
				default -> read(in);
			});
		}
		return nbt;
	}
}
