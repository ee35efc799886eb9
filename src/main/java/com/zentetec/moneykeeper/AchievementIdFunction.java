/*
 * A Kotlin function that casts its input to Integer and returns
 * AchievementActivity.achievementIdOf for it; other types throw ClassCastException.
 */
package com.zentetec.moneykeeper;

import kotlin.jvm.functions.Function1;

public final class AchievementIdFunction implements Function1 {
    public AchievementIdFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return AchievementActivity.achievementIdOf((Integer) obj);
    }

    public AchievementIdFunction(int i) {}
}
