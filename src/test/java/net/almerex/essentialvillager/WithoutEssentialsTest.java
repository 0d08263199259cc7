package net.almerex.essentialvillager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import console.Console;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Needs a JVM of its own (the build runs each test class in one), as the plug-in's statics bind to
 * the server that enables it.
 */
class WithoutEssentialsTest {
    @Test
    void thePluginDisablesItselfWithoutEssentials(@TempDir Path folder) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true, UTF_8));
        new Console(folder.toFile(), false);
        String printed = output.toString(UTF_8);
        assertTrue(printed.startsWith("[EssentialVillager] Essentials not found, disabling EssentialVillager\n"
                + "[EssentialVillager] Disabled EssentialVillager 1.0\n"), printed);
        assertFalse(EssentialVillager.instance.isEnabled());
        assertEquals("update-url: ''\n", Files.readString(folder.resolve("plugins/EssentialVillager/config.yml")));
    }
}
