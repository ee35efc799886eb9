// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): hands over the showcase's custom view once inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
