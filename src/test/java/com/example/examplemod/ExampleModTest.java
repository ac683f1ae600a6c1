package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleModTest {
    @TempDir Path dir;

    /**
     * Creates the config folder so a test can write the file before any load; the name is the one
     * ModLoader builds from the mod id and the COMMON type.
     */
    Path file() throws Exception { return Files.createDirectories(dir.resolve("config")).resolve("examplemod-common.toml"); }

    List<String> play(String script) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Main.run loads the mod from dir and then runs every script line until the reader ends,
        // so one call covers a whole session.
        Main.run(dir, new BufferedReader(new StringReader(script)), new PrintStream(out, true));
        return out.toString().lines().toList();
    }

    @Test
    void loadingWritesDefaultsOrReadsTheFile() throws Exception {
        // Set to a non-default value first, so the scale check below proves the load replaced it.
        ExampleMod.scale = 9;
        ModLoader.load(dir);
        assertEquals("enableMod = true\nxPercent = 0.05\nyPercent = 0.05\nscale = 1.0\nred = 0\ngreen = 255\nblue = 0\n"
                + "rainbowMode = false\nuseNewInterface = false\nshowHands = true\nshowArmor = true", Files.readString(file()).trim());
        assertEquals(1.0f, ExampleMod.scale);

        // A partial file: load keeps these keys in order and appends each missing one with its
        // default, which the contains check sees as red and useNewInterface coming before
        // enableMod.
        Files.writeString(file(), "xPercent = 0.3\nscale = 2.5\nred = 200\nuseNewInterface = true\n");
        ModLoader.load(dir);
        assertEquals(List.of(0.3f, 2.5f, 0.05f), List.of(ExampleMod.xPercent, ExampleMod.scale, ExampleMod.yPercent));
        assertEquals(200, ExampleMod.red);
        assertTrue(ExampleMod.useNewInterface);
        assertTrue(Files.readString(file()).contains("red = 200\nuseNewInterface = true\nenableMod = true\nyPercent = 0.05\n"));
    }

    @Test
    void reloadBringsEditsWithoutRestart() throws Exception {
        ModLoader.load(dir);
        Files.writeString(file(), "enableMod = false\nblue = 77\n");
        ModLoader.reload();
        assertFalse(ExampleMod.enableMod);
        assertEquals(77, ExampleMod.blue);
    }

    @Test
    void oKeyOpensSettingsOnAPressInAWorldWithNoScreenOpen() throws Exception {
        // 79 before join, and 79 with action 2 or 0 after join, change no screen, so nothing is
        // printed.
        assertEquals(List.of(), play("key 79\njoin\nkey 79 2\nkey 79 0"));
        // The second 79 reaches the open screen and leaves it open, so nothing more is printed.
        assertEquals(List.of("screen: DurabilityConfigScreen, no pause"), play("join\nkey 79\nkey 79"));
    }

    @Test
    void textStyleListsDamageableItemsAtThePosition() throws Exception {
        Files.writeString(file(), "scale = 1.5\nred = 255\ngreen = 0\n");
        // Positions are screen pixels after the pose scale: 0.05 of 1920 by 1080 gives 96,54, and
        // each line is 18 lower. Hand 250 235 shows 15 left, slot 2 with max damage 0 is skipped,
        // and the frames before join and after f1 draw nothing.
        assertEquals(List.of("text \"Hand: 15\" at 96,54 #FFFF0000", "text \"Head: 363\" at 96,72 #FFFF0000", "text \"Feet: 60\" at 96,90 #FFFF0000"),
                play("size 1920 1080\nframe\njoin\nhand 250 235\narmor 0 100 40\narmor 2 0 0\narmor 3 363 0\nframe\nf1\nframe"));
        // With the settings screen open, no hand line is drawn.
        assertTrue(play("join\nhand 250 0\nkey 79\nframe").stream().noneMatch(line -> line.contains("Hand")));
        Files.writeString(file(), "enableMod = false\n");
        assertEquals(List.of(), play("join\nhand 250 0\nframe"));
    }

    @Test
    void iconStyleDrawsRowsWithDurabilityAndPercent() throws Exception {
        Files.writeString(file(), "useNewInterface = true\n");
        List<String> frame = play("join\narmor 3 250 235\narmor 0 100 0\nframe");
        // 15 of 250 left is 6 percent; rows are 20 apart, with slot 3 above slot 0.
        assertEquals(List.of("item 15/250 at 42,44", "item 100/100 at 42,64", "text \"100 (100%)\" at 64,68 #FFFFFFFF"),
                List.of(frame.get(0), frame.get(2), frame.get(3)));
        // Only the leading FF of this line's colour is checked.
        assertTrue(frame.get(1).startsWith("text \"15 (6%)\" at 64,48 #FF"));
    }

    @Test
    void settingsScreenEditsPreviewAndSavesOnEscape() throws Exception {
        // Key 256 ends with screen: none, and both the file and a fresh load then hold the
        // position and scale set by the drag and scroll commands.
        List<String> out = play("join\nkey 79\nkey 52\nframe\n" + "key 49\n".repeat(18) + "key 50\nkey 51\nkey 53\ndrag 427 120\n"
                + "scroll 1\n".repeat(25) + "frame\n" + "scroll -1\n".repeat(30) + "key 256");
        assertTrue(out.containsAll(List.of("centred \"[4] RAINBOW: ON\" at 427,410 #FFFFFFFF", "text \"NEW STYLE (ICONS)\" at 426,120 #FF0E0E0F",
                "centred \"[1] R: 14 [2] G: 14 [3] B: 15\" at 427,390 #FFFFFFFF", "centred \"[4] RAINBOW: OFF\" at 427,410 #FFFFFFFF", "screen: none")));
        assertTrue(Files.readString(file()).contains("xPercent = 0.5\nyPercent = 0.25\nscale = 0.5\nred = 14\n"));
        ModLoader.load(dir);
        assertEquals(List.of(0.5f, 0.25f, 0.5f), List.of(ExampleMod.xPercent, ExampleMod.yPercent, ExampleMod.scale));
    }
}
