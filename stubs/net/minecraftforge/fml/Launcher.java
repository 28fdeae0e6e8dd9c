// Host stand-in, not the real class.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part: loads the mod from the classes beside this one as a client, then the data it ships. */
public final class Launcher {
    public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    public static final List<BiomeModifier> BIOME_MODIFIERS = new ArrayList<>();
    private static final Map<String, JsonElement> JSON = new HashMap<>();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.entries.keySet());
        System.out.println("Items: " + ForgeRegistries.ITEMS.entries.keySet());
        Registries.f_279569_.entries.forEach((id, tab) -> System.out.println("Creative tab " + id + ": "
                + tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.item())).toList()));
        System.out.println("Loot modifier types: " + ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.entries.keySet());
        System.out.println("Biome modifier types: " + ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.entries.keySet());
        ModLoadingContext.get().configs.forEach((type, spec) -> System.out.println("Config " + type + ": " + spec.values));
    }

    /** Constructs each @Mod class, registers each @Mod.EventBusSubscriber class on its bus, posts client setup. Once. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path root = Path.of(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.map(file -> root.relativize(file).toString().replace(File.separatorChar, '/')).toList();
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (String name : files) {
            if (!name.endsWith(".class")) continue;
            // Passing false loads each class without running its static initializer; the 6 cut off
            // is the length of ".class".
            Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader());
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                ModList.get().mods.add(mod.value());
                c.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Only client setup is posted, after every mod class is constructed and every subscriber
        // registered; Forge posts common setup first.
        modBus.post(new FMLClientSetupEvent());

        // Each entry id such as a:b is read from data/a/loot_modifiers/b.json and decoded in list
        // order, which is the order modifyLoot applies them.
        for (JsonElement entry : readJson("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonObject().getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            LOOT_MODIFIERS.add(decode(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                    readJson("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json")));
        }
        for (String name : files) {
            if (name.matches("data/[^/]+/forge/biome_modifier/[^/]+\\.json")) BIOME_MODIFIERS.add(decode(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, readJson(name)));
        }
    }

    /** Applies the loaded loot modifiers, in order, to the loot that a table roll produced. */
    public static ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }

    /** Decodes JSON through the codec registered under its "type". */
    public static <T> T decode(Registry<Codec<? extends T>> types, JsonElement json) {
        String type = json.getAsJsonObject().get("type").getAsString();
        Codec<? extends T> codec = types.getValue(new ResourceLocation(type));
        if (codec == null) throw new IllegalArgumentException("Unknown type " + type);
        return codec.decode(json);
    }

    /** A JSON file on the classpath, or null when there is none. */
    public static synchronized JsonElement readJson(String path) {
        // computeIfAbsent keeps no null result, so a missing file is looked up again on each call.
        return JSON.computeIfAbsent(path, p -> {
            try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(p)) {
                return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }
}
