package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the mod loader: marks code for one side; the stand-in runs the client side. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
