/*
 * Holds a mod's fixed id, name, version and config version, plus a mutable map of extra values
 * keyed by string. The constructor copies the extra pairs in list order, so a repeated key keeps
 * its last value. set overwrites an existing key, and get returns null for a key that was never
 * set.
 */
package com.brisania.yac.mod.references;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class ModReference {
	public final String ID; // Mod ID
	public final String NAME; // Mod Name
	public final String VERSION; // Mod Version

	public final int CONFIG_VERSION; // Mod Config Version

	private final HashMap<String, Object> EXTRA; // Extra elements

	public ModReference(String ID, String name, String version, int configVersion, List<Pair<String, Object>> extraReferences) {
		this.ID = ID;
		this.NAME = name;
		this.VERSION = version;
		this.CONFIG_VERSION = configVersion;

		this.EXTRA = new HashMap<>();

		for (Pair<String, Object> extra : extraReferences)
			this.set(extra.getKey(), extra.getValue());
	}

	public <T> void set(String reference, T value) {
		this.EXTRA.put(reference, value);
	}

	public Object get(String reference) {
		return this.EXTRA.get(reference);
	}
}
