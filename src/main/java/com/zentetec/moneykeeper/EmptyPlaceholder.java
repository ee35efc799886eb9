/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.zentetec.moneykeeper;

public final class EmptyPlaceholder {
}
