/*
 * Loads four display options from a Java properties file into public fields at construction, with
 * defaults for absent keys. save writes the fields back and also creates the file when it was
 * missing. The two key bindings are shared constants in one category.
 */
package net.obrilor.aurora.settings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.lwjgl.input.Keyboard;

import net.obrilor.aurora.AuroraMod;
import net.minecraft.client.settings.KeyBinding;

/**
 * Manages a configuration file.
 */
public class ModSettings {
	public static final KeyBinding OPEN_SETTINGS_KEY = new KeyBinding("key.aurora.settings", Keyboard.KEY_PERIOD,
			"category.aurora.name");
	
	public static final KeyBinding OPEN_JOURNAL_KEY = new KeyBinding("key.aurora.journal", Keyboard.KEY_J,
			"category.aurora.name");

	public int healthDisplayMode;
	public boolean showTargetId;
	public boolean showPickups;
	public boolean showEquipment;
	private final File file;

	private final Properties properties = new Properties();

	public ModSettings(File configFile) {
		file = configFile;

		if (configFile.exists()) {
			try (final InputStream stream = Files.newInputStream(configFile.toPath())) {
				properties.load(stream);
			} catch (final IOException e) {
				AuroraMod.LOGGER.error("The config file at {} could not be read!", configFile.toPath());
			}
		}

		// These run after loading, so stored values win; if reading failed, keys that were not
		// loaded take these defaults.
		healthDisplayMode = getInt("targetId.healthDisplayMode", HealthDisplayMode.PERCENT);
		showTargetId = getBool("targetId.enabled", true);
		showEquipment = getBool("equipmentStatus.enabled", true);
		showPickups = getBool("pickupNotif.enabled", true);

		// Only a missing file is written here; an existing file that could not be read is left
		// untouched.
		if (!configFile.exists()) {
			save();
		}
	}

	public void save() {
		// Fields are copied into properties before storing, so changes made since construction
		// reach the file; other loaded keys are written back unchanged.
		properties.setProperty("targetId.healthDisplayMode", String.valueOf(healthDisplayMode));
		properties.setProperty("targetId.enabled", String.valueOf(showTargetId));
		properties.setProperty("equipmentStatus.enabled", String.valueOf(showEquipment));
		properties.setProperty("pickupNotif.enabled", String.valueOf(showPickups));

		try (final OutputStream stream = Files.newOutputStream(file.toPath())) {
			properties.store(stream, null);
		} catch (final IOException e) {
			AuroraMod.LOGGER.error("Couldn't save configuration to {}!", file.toPath());
		}
	}

	public String getValue(final String key, final String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}

	public int getInt(final String key, final int defaultValue) {
		final String value = getValue(key, Integer.toString(defaultValue));
		// A value that is not a number reads as the default.
		try {
			return Integer.parseInt(value);
		} catch (final NumberFormatException e) {
			return defaultValue;
		}
	}

	public double getDouble(final String key, final double defaultValue) {
		final String value = getValue(key, Double.toString(defaultValue));
		// Unlike getInt, a value that is not a number throws NumberFormatException to the caller.
		return Double.parseDouble(value);
	}

	public boolean getBool(final String key, final boolean defaultValue) {
		final String value = getValue(key, Boolean.toString(defaultValue));
		// Any value other than true, ignoring case, reads as false, so a misspelled entry turns
		// the option off instead of using the default.
		return Boolean.parseBoolean(value);
	}
}
