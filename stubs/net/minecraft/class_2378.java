// Minecraft stand-in: registry.
package net.minecraft;

import com.google.common.collect.HashBiMap;
import java.util.function.Supplier;

public class class_2378<T> {
    private final HashBiMap<T, class_2960> ids = HashBiMap.create();

    public class_2960 method_10221(T entry) { return ids.get(entry); }
    /**
     * Registers unknown ids on request; Minecraft's registries freeze after loading.
     */
    public T getOrCreate(String id, Supplier<T> create) { return ids.inverse().computeIfAbsent(new class_2960(id), k -> create.get()); }
}
