/*
 * Empty class that declares no fields or methods.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

public class Utils {}
