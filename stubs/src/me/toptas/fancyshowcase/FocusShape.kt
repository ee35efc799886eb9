// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): the shape of the hole around the focused view.
package me.toptas.fancyshowcase

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }
