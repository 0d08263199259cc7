// Stand-in for Essentials' MaxMoneyException: a balance would pass max-money.
package net.ess3.api;

public class MaxMoneyException extends Exception {
}
