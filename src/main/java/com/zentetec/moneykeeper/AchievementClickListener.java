/*
 * Forwards every click to AchievementActivity.onAchievementClick with the clicked view; the int
 * constructor ignores its argument.
 */
package com.zentetec.moneykeeper;

import android.view.View;

public final class AchievementClickListener implements View.OnClickListener {
    public AchievementClickListener() {}

    @Override
    public final void onClick(View view) {
        AchievementActivity.onAchievementClick(view);
    }

    public AchievementClickListener(int i) {}
}
