// Stand-in
package org.bukkit.configuration.file;
import java.util.*;
public class FileConfiguration {
	Object root;
	public FileConfiguration(java.io.InputStream in) { root = new org.yaml.snakeyaml.Yaml().load(in); }
	Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		for(Object value : (List<?>) get(path)) list.add("" + value);
		return list;
	}
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * A missing path gives the text "null" here, while Bukkit returns null.
	 */
	public String getString(String path) { return "" + get(path); }
}
