// Stand-in for Forge's IConfigSpec.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.Path;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    /** Reads the file, resets each value that is missing or of another type than its default, and saves it. */
    void load(Path file) throws IOException;
}
