// Stand-in for the host (Minecraft/Forge), written from this mod's calls; not the host's code.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Recorded only: this host runs client and server in one process. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
