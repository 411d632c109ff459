// Stand-in for Minecraft 1.20.1: a chat/text component.
package net.minecraft.network.chat;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public interface Component {
	String getString();

	List<Component> getSiblings();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static String toJson(Component component) {
		return toJsonTree(component).toString();
	}

	private static JsonObject toJsonTree(Component component) {
		JsonObject json = new JsonObject();
		if (component instanceof MutableComponent m && m.getKey() != null) {
			json.addProperty("translate", m.getKey());
			if (m.getArgs().length > 0) {
				JsonArray with = new JsonArray();
				for (Object arg : m.getArgs())
					with.add(arg instanceof Component c ? toJsonTree(c) : new JsonPrimitive(String.valueOf(arg)));
				json.add("with", with);
			}
		} else {
			json.addProperty("text", component instanceof MutableComponent m ? m.getText() : component.getString());
		}
		if (!component.getSiblings().isEmpty()) {
			JsonArray extra = new JsonArray();
			for (Component sibling : component.getSiblings())
				extra.add(toJsonTree(sibling));
			json.add("extra", extra);
		}
		return json;
	}

	static MutableComponent fromJson(String json) {
		return fromJsonTree(JsonParser.parseString(json));
	}

	/**
	 * Minecraft reads a JSON array as its first element with the rest appended, and throws
	 * JsonParseException for an object with no text, translate or other content key; here an array
	 * throws IllegalStateException and such an object becomes empty text.
	 */
	private static MutableComponent fromJsonTree(JsonElement element) {
		if (element.isJsonPrimitive())
			return m_237113_(element.getAsString());
		JsonObject json = element.getAsJsonObject();
		MutableComponent component;
		if (json.has("translate")) {
			Object[] args = new Object[0];
			if (json.has("with")) {
				JsonArray with = json.getAsJsonArray("with");
				args = new Object[with.size()];
				for (int i = 0; i < args.length; i++)
					args[i] = fromJsonTree(with.get(i));
			}
			component = m_237110_(json.get("translate").getAsString(), args);
		} else {
			component = m_237113_(json.has("text") ? json.get("text").getAsString() : "");
		}
		if (json.has("extra"))
			for (JsonElement sibling : json.getAsJsonArray("extra"))
				component.append(fromJsonTree(sibling));
		return component;
	}
}
