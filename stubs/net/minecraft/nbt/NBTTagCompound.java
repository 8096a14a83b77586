// Stand-in for Minecraft's NBTTagCompound: named ints, strings and int arrays; a missing key reads
// as 0, "" or an empty array.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable in this stub, unlike Minecraft's compound, which has its own NBT format.
 */
public class NBTTagCompound implements Serializable {

    private final HashMap<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        return get(key, Integer.class, 0);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        return get(key, String.class, "");
    }

    public void func_74783_a(String key, int[] value) {
        tags.put(key, value);
    }

    public int[] func_74759_k(String key) {
        return get(key, int[].class, new int[0]);
    }

    private <T> T get(String key, Class<T> type, T missing) {
        Object value = tags.get(key);
        return type.isInstance(value) ? type.cast(value) : missing;
    }
}
