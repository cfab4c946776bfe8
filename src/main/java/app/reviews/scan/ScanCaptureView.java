package app.reviews.scan;

import android.app.Activity;

/**
 * Only passes the activity to the base constructor, so all behaviour comes from the base class.
 */
public final class ScanCaptureView extends f.c.i.v.a.a {

    public ScanCaptureView(Activity activity) {
        super(activity);
    }
}
