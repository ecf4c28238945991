package mc.sayda.creraces.procedures;

import java.util.Map;

/**
 * The close arrow pair shows whenever the far pair does not fit, so exactly one pair shows.
 */
public class ShowCloseProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Defining this as the negation means the two pairs never both show.
		return !ShowFarProcedure.executeProcedure(dependencies);
	}
}
