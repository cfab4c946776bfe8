/*
 * Hosts a barcode scanner screen and forwards each lifecycle, state-saving and permission callback
 * to an IsbnCaptureManager that wraps the scanner view. Both objects are created lazily. The first
 * use of controller, in onCreate, builds scannerView, and building it sets the content view. The
 * manager reads its settings from the launching intent and the saved state before decoding starts.
 */
package app.garlatix.book_review.camera

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.reviews.scan.IsbnCaptureManager
import app.garlatix.book_review.R
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class MyCaptureActivity : Activity() {
    private val scannerView: DecoratedBarcodeView by lazy { createScannerView(this) }
    private val controller: IsbnCaptureManager by lazy { IsbnCaptureManager(this, scannerView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.initializeFromIntent(intent, savedInstanceState)
        // Decoding starts only after the intent and the saved state have configured the manager.
        controller.decode()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every queued callback and message, so that none runs after destroy.
        controller.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets each key first, and only keys it does not consume reach the
        // default handling.
        return scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private fun createScannerView(activity: MyCaptureActivity): DecoratedBarcodeView {
            // The layout must be set before the lookup; otherwise findViewById returns null and
            // the cast fails.
            activity.setContentView(R.layout.zxing_capture)

            return activity.findViewById<View>(R.id.zxing_barcode_scanner) as DecoratedBarcodeView
        }
    }
}
