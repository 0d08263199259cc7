// Stand-in for the Bukkit API's PersistentDataType: the types that the plug-in stores.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    PersistentDataType<String, String> STRING = () -> String.class;
    PersistentDataType<Double, Double> DOUBLE = () -> Double.class;

    Class<Z> getComplexType();
}
