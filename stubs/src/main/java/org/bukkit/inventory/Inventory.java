// Stand-in for the Bukkit API's Inventory: slots of item stacks, up to 64 in a stack; printed as its
// filled slots.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private static final int MAX_STACK = 64;
    final String title;
    private final ItemStack[] contents;

    public Inventory(int size, String title) {
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    /** Fills stacks of the same item, then empty slots; what does not fit is returned by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (contents[slot] == null) {
                    contents[slot] = new ItemStack(items[i]);
                    contents[slot].setAmount(0);
                }
                if (contents[slot].isSimilar(items[i])) {
                    int moved = Math.min(amount, MAX_STACK - contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() + moved);
                    amount -= moved;
                }
            }
            if (amount > 0) {
                leftOver.put(i, new ItemStack(items[i]));
                leftOver.get(i).setAmount(amount);
            }
        }
        return leftOver;
    }

    /** Takes each item's amount from stacks of the same item; what was not there is returned by argument index. */
    public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            for (int slot = 0; slot < contents.length && amount > 0; slot++) {
                if (items[i].isSimilar(contents[slot])) {
                    int taken = Math.min(amount, contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() - taken);
                    contents[slot] = contents[slot].getAmount() == 0 ? null : contents[slot];
                    amount -= taken;
                }
            }
            if (amount > 0) {
                leftOver.put(i, new ItemStack(items[i]));
                leftOver.get(i).setAmount(amount);
            }
        }
        return leftOver;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                text.append("  ").append(slot).append(": ").append(contents[slot]).append('\n');
            }
        }
        return text.toString();
    }
}
