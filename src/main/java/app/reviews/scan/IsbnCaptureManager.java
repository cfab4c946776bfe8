/*
 * Wraps the barcode library's capture flow so that scanning continues until a 13-character code
 * starting with "978" is seen, then stops the camera decoding and returns that result. Any other
 * code is ignored without ending the scan. The result is returned on the main looper through
 * CaptureManager's own result handling.
 */
package app.reviews.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

public final class IsbnCaptureManager extends CaptureManager {

    public final DecoratedBarcodeView barcodeView;

    public IsbnCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.barcodeView = barcodeView;
    }

    @Override
    public void decode() {
        BarcodeCallback callback = new BarcodeCallback() {
            @Override
            public void barcodeResult(final BarcodeResult result) {
                String text = result != null ? result.getText() : null;
                if (text == null) {
                    text = "";
                }
                // For example, "9784000000000" is accepted, while "4900000000000" or an
                // 10-character code is skipped and decoding goes on.
                if (!text.startsWith("978")
                        || text.length() != 13) {
                    return;
                }
                // Pausing stops further decodes, so only one accepted code is handed on.
                barcodeView.pause();

                // Defers the return to a later main-thread message instead of running it inside
                // the decoder callback.
                new Handler(Looper.getMainLooper())
                        .post(() -> handleResult(result));
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> it) {
                // noop
            }
        };
        // Decode continuously through the wrapped callback and start decoding
        barcodeView.decodeContinuous(callback);
    }

    private void handleResult(BarcodeResult it) {
        // Hands the accepted code to CaptureManager's own result return.
        super.returnResult(it);
    }
}
