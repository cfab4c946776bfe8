/*
 * Robolectric tests of barcode scanning from MainActivity. They cover the camera permission flow,
 * the capture activity and which codes it accepts, and how a returned ISBN-13 becomes the Isbn10
 * passed to the result screen. Denials are played back by answering the framework's
 * request-permissions activity, and scans are simulated by calling the barcode view's private
 * callback.
 */
package app.garlatix.book_review

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.garlatix.book_review.camera.MyCaptureActivity
import app.reviews.Isbn10
import app.reviews.ResultActivityArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun denyCamera(showRationale: Boolean) {
        // The rationale flag decides which dialog follows: true gives the retry error dialog,
        // false the open-settings dialog.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, showRationale)
        // Answered as the system does, so that the framework's request ends and the next one can start.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .first { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        // The request was found by draining started activities until its action matched. The
        // denial goes back in the extras the framework reads.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        settle()
    }

    /**
     * Collects every visible, non-empty text in the latest dialog by walking its view tree, so any
     * dialog layout can be checked by its words alone.
     */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    @Test
    fun theScanButtonStartsTheScannerOnceTheCameraIsGranted() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        settle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MyCaptureActivity::class.java.name, started.intent.component!!.className)
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode)
        // The default of true makes a missing extra fail, so the scan intent must ask for an
        // unlocked orientation.
        assertFalse(started.intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, true))
    }

    @Test
    fun aDeniedCameraShowsTheErrorDialogWhoseRetryAsksAgain() {
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        settle()
        denyCamera(showRationale = true)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = setOf("エラー", "バーコードリーダーを使用するには、カメラの権限が必要です。", "再試行", "キャンセル")
        assertEquals(texts, dialogTexts().toSet())
        // Retry asks for the camera again, so a second denial must be answered before the next
        // dialog appears.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        denyCamera(showRationale = true)
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(again !== dialog && again.isShowing)
        assertEquals(texts, dialogTexts().toSet())
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(again.isShowing)
    }

    @Test
    fun aCameraDeniedForGoodShowsTheSettingsDialog() {
        // The device's permission group, which PermissionX's dialog names.
        shadowOf(activity.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.CAMERA"
            labelRes = android.content.res.Resources.getSystem().getIdentifier("permgrouplab_camera", "string", "android")
        })
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        settle()
        // false means the permission was denied for good, so the settings dialog appears instead
        // of the retry dialog.
        denyCamera(showRationale = false)
        val texts = dialogTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("端末の設定で、カメラの権限を許可してください。", "設定を開く", "キャンセル")))
    }

    private fun scan(code: String): org.robolectric.android.controller.ActivityController<MyCaptureActivity> {
        val controller = Robolectric.buildActivity(MyCaptureActivity::class.java,
            IntentIntegrator(activity).createScanIntent()).setup()
        val barcodeView = controller.get().findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // The callback is read by reflection from the private callback field, so a decode can be
        // faked without a camera.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null))
        settle()
        return controller
    }

    @Test
    fun theScannerReturnsOnlyIsbnCodes() {
        // 9784101010014 starts with 978, so the scanner finishes with it as RESULT_OK.
        val scanned = scan("9784101010014").get()
        assertTrue(scanned.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scanned).resultCode)
        assertEquals("9784101010014", shadowOf(scanned).resultIntent.getStringExtra(Intents.Scan.RESULT))

        // 4901234567894 is EAN-13 too but has no 978 prefix, so the scanner keeps running and sets
        // no result.
        val ignored = scan("4901234567894")
        assertFalse(ignored.get().isFinishing)
        assertNull(shadowOf(ignored.get()).resultIntent)
        // The rest of the scanner's lifecycle goes through the capture manager too.
        val state = android.os.Bundle()
        ignored.pause().saveInstanceState(state).stop().destroy()
        assertTrue(state.containsKey("SAVED_ORIENTATION_LOCK"))
    }

    /** Scans from the scan button, with the scanner giving back the code (null: cancelled). */
    private fun resultOf(code: String?): Isbn10? {
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        settle()
        val data = Intent().putExtra(Intents.Scan.RESULT, code)
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        // The scanner launch is also queued among plain started activities. Clearing it leaves
        // only what the result itself starts.
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(scanner,
            if (code == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        return shadowOf(activity).nextStartedActivity?.let { ResultActivityArgs.fromBundle(it.extras!!).isbn10 }
    }

    @Test
    fun aScannedIsbn13OpensTheResultScreenForItsIsbn10() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // 9784101010014 loses its 978 prefix and check digit, giving 410101001. A new ISBN-10
        // check digit is then added: 4·10+1·9+0·8+1·7+0·6+1·5+0·4+0·3+1·2 = 63, 63 mod 11 = 8,
        // 11−8 = 3, so the result is 4101010013.
        assertEquals(Isbn10("4101010013"), resultOf("9784101010014"))
        assertNull(resultOf(null))
    }

    @Test
    fun theIsbn10CheckDigitAndInvalidCodes() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // For 415031019 the weighted sum is 133, 133 mod 11 = 1, and 11−1 = 10 is written as X.
        assertEquals(Isbn10("415031019X"), resultOf("9784150310197"))
        // For 410101008 the sum is 77, 77 mod 11 = 0, and 11−0 = 11 becomes the digit 0.
        assertEquals(Isbn10("4101010080"), resultOf("9784101010081"))
        // A 12-digit code, or one containing a letter, yields the empty Isbn10 rather than no
        // result, so the result screen still opens.
        assertEquals(Isbn10(""), resultOf("978410101001"))
        assertEquals(Isbn10(""), resultOf("978410101001A"))
    }
}
