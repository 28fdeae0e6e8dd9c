// Host stand-in, not the real class.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;

/** A translatable text: its key, resolved through the loaded mods' en_us.json. */
public class Component {
    private final String key;
    public ChatFormatting style;

    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    /**
     * Only en_us files are read here, whatever the selected language; Minecraft uses the current
     * language.
     */
    public String getString() {
        for (String mod : ModList.get().mods) {
            JsonElement lang = Launcher.readJson("assets/" + mod + "/lang/en_us.json");
            if (lang != null && lang.getAsJsonObject().has(key)) return lang.getAsJsonObject().get(key).getAsString();
        }
        return key;
    }
}
