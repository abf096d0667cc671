// Stand-in of the 1.12 server's chat component, which the plug-in reaches by reflection; not the real server.
// Its serializer reads the JSON text of a plain component.
package net.minecraft.server.v1_12_R1;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String toPlainText();

	class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
			return () -> (String) text;
		}
	}
}
