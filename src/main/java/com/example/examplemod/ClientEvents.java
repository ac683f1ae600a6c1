/*
 * Declares a client-only mod-bus event subscriber for examplemod; it holds no handlers, so it adds
 * no behaviour.
 */
package com.example.examplemod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
}
