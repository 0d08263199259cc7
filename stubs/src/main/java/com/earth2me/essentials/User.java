// Stand-in for Essentials' User: a balance that starts at 0 and holds at most max-money.
package com.earth2me.essentials;

import java.math.BigDecimal;

import net.ess3.api.MaxMoneyException;

public class User {
    /**
     * A fixed cap in this stub; Essentials takes max-money from its config instead.
     */
    private static final BigDecimal MAX_MONEY = new BigDecimal("10000000000000");
    private BigDecimal money = BigDecimal.ZERO;

    User() {
    }

    public BigDecimal getMoney() {
        return money;
    }

    public boolean canAfford(BigDecimal cost) {
        return money.compareTo(cost) >= 0;
    }

    public void takeMoney(BigDecimal value) {
        money = money.subtract(value);
    }

    public void giveMoney(BigDecimal value) throws MaxMoneyException {
        if (money.add(value).compareTo(MAX_MONEY) > 0) {
            throw new MaxMoneyException();
        }
        money = money.add(value);
    }
}
