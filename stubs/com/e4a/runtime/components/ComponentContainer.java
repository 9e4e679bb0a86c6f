// Stand-in for the missing E4A runtime: a form that visible components are placed on.
package com.e4a.runtime.components;

import android.view.View;

public interface ComponentContainer {
    /** Places the view at the form's top left corner, at its own size. */
    void addView(View view);
}
