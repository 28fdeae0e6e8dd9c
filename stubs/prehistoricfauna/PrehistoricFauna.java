// Stand-in for the Prehistoric Fauna mod, not the real one: registers the ids that yapipaleofusion looks up.
package prehistoricfauna;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public final class PrehistoricFauna {
    public static final String MODID = "prehistoricfauna";

    /** Marks the mod loaded and registers its ids; once. */
    public static synchronized void register() {
        // The set add doubles as the once-only guard: a second call finds the id present and
        // returns before registering anything.
        if (!ModList.get().mods.add(MODID)) return;
        for (String id : List.of("henos", "land_sentinel", "cave_sentinel", "acipenser", "arganodus", "ceratodus",
                "chinlea", "cyclurus", "harenaichthys", "melvius", "myledaphus", "sinamia", "protopsephurus",
                "saurichthys", "yanosteus", "potamoceratodus", "lonchidion", "parapsephurus", "gar", "mooreodontus")) {
            // Every entity type builds a plain Mob, whatever the id.
            ForgeRegistries.ENTITY_TYPES.entries.put(new ResourceLocation(MODID, id), new EntityType<Mob>(Mob::new));
        }
        for (String id : List.of("cretaceous_time_totem", "jurassic_time_totem", "triassic_time_totem",
                "cretaceous_key_fragment", "henostone_ore", "paleopainting", "sandstone_regolith", "siltstone_regolith",
                "chalk_regolith", "silt", "ash_ball", "taxodium_knee", "dead_osmundacaulis", "mossy_dirt",
                "algae_carpet", "moss_ball")) {
            ForgeRegistries.ITEMS.entries.put(new ResourceLocation(MODID, id), new Item(null));
        }
        ForgeRegistries.BLOCKS.entries.put(new ResourceLocation(MODID, "portal_frame"), new Block(null));
        ForgeRegistries.VILLAGER_PROFESSIONS.entries.put(new ResourceLocation(MODID, "geologist"), new VillagerProfession());
    }
}
