package mc.sayda.creraces.procedures;

import java.util.Map;

import net.minecraft.client.Minecraft;

/**
 * The far arrow pair spans from 119 pixels left of the 176-wide panel to 297 pixels right of its
 * left edge; it shows only when that span fits the client's scaled window width.
 */
public class ShowFarProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		int width = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
		int guiLeft = (width - 176) / 2;
		// At width 300, guiLeft = 62 and 62 + 297 = 359 > 300, so the far pair is hidden.
		return guiLeft - 119 >= 0 && guiLeft + 297 <= width;
	}
}
