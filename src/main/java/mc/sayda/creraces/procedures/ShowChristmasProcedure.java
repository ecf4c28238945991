package mc.sayda.creraces.procedures;

import java.util.Calendar;
import java.util.Map;

/**
 * True through December, so the screens draw their Christmas decoration then.
 */
public class ShowChristmasProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Calendar.getInstance uses the default time zone, so the local month decides.
		return Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
	}
}
