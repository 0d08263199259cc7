/*
 * Weaponsmith shop: gives VillagerShop the weaponsmith config getter, whose title marks this
 * shop's items.
 */
package net.almerex.essentialvillager.listeners.inventory;

import net.almerex.essentialvillager.EssentialVillager;
import net.almerex.essentialvillager.config.WeaponSmithConfig;

public class WeaponSmithShop extends VillagerShop {
    public WeaponSmithShop(EssentialVillager plugin) {
        super(plugin, WeaponSmithConfig::get);
    }
}
