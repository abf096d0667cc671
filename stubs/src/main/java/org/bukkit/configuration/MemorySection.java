// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Values by path, "." separating the parts; keys keep the order in which they were set. */
public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection)
				for (String key : ((ConfigurationSection) entry.getValue()).getKeys(true))
					keys.add(entry.getKey() + "." + key);
		}
		return keys;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	/** An empty path is this section itself, so "warps." gives the warps section. */
	public Object get(String path) {
		if (path.isEmpty())
			return this;
		int dot = path.indexOf('.');
		if (dot < 0)
			return map.get(path);
		Object child = map.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	/** A null value removes the entry. */
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null)
				map.remove(path);
			else
				map.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		if (!(map.get(key) instanceof ConfigurationSection)) {
			if (value == null)
				return;
			map.put(key, new MemorySection());
		}
		((ConfigurationSection) map.get(key)).set(path.substring(dot + 1), value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean && (Boolean) value;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		// Every element is kept here, a null one as the text null, while Bukkit's MemorySection
		// keeps only strings and primitive wrappers and skips other elements such as maps.
		if (value instanceof List)
			for (Object o : (List<?>) value)
				list.add(String.valueOf(o));
		return list;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/** The section as nested maps, for writing. */
	public Map<String, Object> getValues() {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : map.entrySet())
			values.put(entry.getKey(), entry.getValue() instanceof MemorySection
					? ((MemorySection) entry.getValue()).getValues() : entry.getValue());
		return values;
	}

	@Override
	public String toString() {
		// Bukkit's MemorySection prints its path and root class instead, while this stub prints
		// its values as nested maps.
		return "MemorySection" + getValues();
	}
}
