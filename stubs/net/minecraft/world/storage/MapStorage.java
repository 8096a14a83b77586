// Stand-in for Minecraft's MapStorage: a world's saved data by name, read back from its save
// folder when first asked for and written there by saveAllData (the compound, Java-serialized).
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {

    private final File folder;
    private final HashMap<String, WorldSavedData> loaded = new HashMap<>();

    public MapStorage(File saveFolder) {
        this.folder = new File(saveFolder, "data");
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        File file = file(name);
        if (!loaded.containsKey(name) && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                WorldSavedData data = type.getConstructor(String.class).newInstance(name);
                data.func_76184_a((NBTTagCompound) in.readObject());
                loaded.put(name, data);
            } catch (IOException | ReflectiveOperationException e) {
                // A failed read throws here, whereas Minecraft's MapStorage prints the error and
                // returns null for that name.
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return loaded.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loaded.put(name, data);
    }

    public void saveAllData() {
        folder.mkdirs();
        for (Map.Entry<String, WorldSavedData> entry : loaded.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(entry.getKey())))) {
                out.writeObject(entry.getValue().func_189551_b(new NBTTagCompound()));
                entry.getValue().setDirty(false);
            } catch (IOException e) {
                // A failed write throws and stops the loop, whereas Minecraft prints the error and
                // goes on.
                throw new IllegalStateException("Cannot write " + file(entry.getKey()), e);
            }
        }
    }

    private File file(String name) {
        return new File(folder, name + ".dat");
    }
}
