/* Stand-in for androidx.viewbinding (not served here), which PermissionX's dialogs implement. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
