/*
 * Stand-in for androidx.databinding:viewbinding (not served on Maven Central), written for this project.
 * PowerSpinner's generated layout bindings implement it; they only need the root view.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
