/*
 * Scans started through it open MyCaptureActivity in place of the library's default capture
 * screen. The capture class is set right after super.
 */
package app.reviews.scan;

import android.app.Activity;

/**
 * Passes the activity to the base constructor and names the app's own capture activity, so all
 * other behaviour comes from the base class.
 */
public final class ScanIntentIntegrator extends com.google.zxing.integration.android.IntentIntegrator {

    public ScanIntentIntegrator(Activity activity) {
        super(activity);
        setCaptureActivity(app.garlatix.book_review.camera.MyCaptureActivity.class);
    }
}
