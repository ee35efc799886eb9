/*
 * Empty final class with no fields or methods, only the implicit no-argument constructor.
 */
package com.zentetec.moneykeeper.theme;

public final class ThemeUtils {
}
