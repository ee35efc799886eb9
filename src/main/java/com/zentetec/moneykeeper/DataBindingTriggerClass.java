package com.zentetec.moneykeeper;

import androidx.databinding.BindingBuildInfo;

/**
 * A class that javac processor triggers code generation for.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
