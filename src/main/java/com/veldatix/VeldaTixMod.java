/*
 * Common entry point that holds the mod id and the shared logger used across the mod, and
 * registers the items when the mod initializes.
 */
package com.veldatix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VeldaTixMod implements ModInitializer {
	public static final String MOD_ID = "veldatix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.register();
		LOGGER.info("Battle Fury Mod initialized!");
	}
}
