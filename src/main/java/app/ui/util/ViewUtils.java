package app.ui.util;

import garvidor.companyapp.training.Srtuctures.TView;

/**
 * The type parameter T is declared but unused by the static bindView method.
 */
public final class ViewUtils<T> {

    public static void bindView(TView view, Object value) {
    }
}
