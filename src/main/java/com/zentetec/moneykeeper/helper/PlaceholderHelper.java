/*
 * Declares an empty final class with no members of its own.
 */
package com.zentetec.moneykeeper.helper;

public final class PlaceholderHelper {
}
