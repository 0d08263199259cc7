// Stand-in for the Bukkit API's NamespacedKey.
package org.bukkit;

/**
 * Keys go unchecked here, unlike Bukkit's.
 */
public record NamespacedKey(String namespace, String key) {
    public static NamespacedKey minecraft(String key) {
        return new NamespacedKey("minecraft", key);
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
