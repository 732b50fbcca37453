/*
 * Holds one YAML file as a key-to-value map: the constructor reads the file if it exists, setValue
 * and the typed getters use only that map, and save writes the whole map back, creating missing
 * parent folders.
 */
package dev.renmedex.commandblocker.util;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileBuilder {
	
	private File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	
	public FileBuilder(String path, String name) {
		file = new File(path, name);
		if(exist()) {
			try(Reader reader = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> map = new Yaml().load(reader);
				// An empty file loads as null, so the empty map stays.
				if(map != null) values = map;
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean exist() {
		return file.exists();
	}
	
	public void setValue(String key, Object value) {
		values.put(key, value);
	}
	
	public String getString(String key) {
		return (String) values.get(key);
	}
	
	public boolean getBoolean(String key) {
		// A missing key unboxes null and throws NullPointerException.
		return (Boolean) values.get(key);
	}
	
	public List<String> getStringList(String key) {
		// Returns a copy, so editing it leaves the stored list unchanged.
		return new ArrayList<>((List<String>) values.get(key));
	}
	
	public void save() {
		file.getParentFile().mkdirs();
		try(Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(values, writer);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

}
