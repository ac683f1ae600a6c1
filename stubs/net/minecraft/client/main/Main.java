// Stand-in for Minecraft's client: loads the mod as Forge does, then takes typed commands for keys, mouse and frames.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        // Minecraft's Main starts the game with a window; this one reads typed commands from
        // standard input.
        run(Path.of("run"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(Path gameDir, BufferedReader in, PrintStream out) throws Exception {
        Minecraft mc = new Minecraft();
        ModLoader.load(gameDir);
        double mouseX = 0, mouseY = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            Screen screen = mc.f_91080_;
            try {
                switch (a[0]) {
                    case "join" -> {
                        mc.f_91074_ = new LocalPlayer();
                        mc.f_91073_ = new ClientLevel();
                    }
                    case "hand" -> mc.f_91074_.mainHand = stack(a, 1);
                    case "armor" -> mc.f_91074_.m_150109_().f_35975_.set(n(a, 1), stack(a, 2));
                    case "key" -> {
                        int action = a.length > 2 ? n(a, 2) : 1;
                        if (screen != null && action != 0) screen.m_7933_(n(a, 1), 0, 0);
                        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(n(a, 1), action));
                    }
                    case "drag" -> {
                        if (screen != null) screen.m_7979_(n(a, 1), n(a, 2), 0, n(a, 1) - mouseX, n(a, 2) - mouseY);
                        mouseX = n(a, 1);
                        mouseY = n(a, 2);
                    }
                    case "scroll" -> {
                        if (screen != null) screen.m_6050_(mouseX, mouseY, Double.parseDouble(a[1]));
                    }
                    case "f1" -> mc.f_91066_.f_92062_ = !mc.f_91066_.f_92062_;
                    case "size" -> {
                        mc.m_91268_().width = n(a, 1);
                        mc.m_91268_().height = n(a, 2);
                        if (screen != null) screen.init(mc, n(a, 1), n(a, 2));
                    }
                    case "reload" -> ModLoader.reload();
                    case "frame" -> {
                        GuiGraphics graphics = new GuiGraphics();
                        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
                        if (screen != null) screen.m_88315_(graphics, (int) mouseX, (int) mouseY, 0);
                        graphics.draws.forEach(out::println);
                    }
                    default -> out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                out.println("failed: " + line + ": " + e);
            }
            if (mc.f_91080_ != screen) {
                out.println("screen: " + (mc.f_91080_ == null ? "none"
                        : mc.f_91080_.getClass().getSimpleName() + (mc.f_91080_.m_7043_() ? ", pauses" : ", no pause")));
            }
        }
    }

    private static int n(String[] a, int i) { return Integer.parseInt(a[i]); }

    private static ItemStack stack(String[] a, int i) { return a.length > i ? new ItemStack(n(a, i), n(a, i + 1)) : ItemStack.EMPTY; }
}
