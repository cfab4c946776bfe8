package app.reviews.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import f.c.i.p;
import f.d.a.f_2;

import java.util.List;

/**
 * Scanner that passes on only 13-character codes that pass the "978" check, and hands them to the
 * base class on the main thread.
 */
public final class IsbnCaptureManager extends f_2 {

    public final DecoratedBarcodeView barcodeView;

    public IsbnCaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.barcodeView = barcodeView;
    }

    @Override
    public void b() {
        f.d.a.a callback = new f.d.a.a() {
            @Override
            public void a(final f.d.a.b_2 result) {
                // A missing result or text becomes an empty string, which fails the length check
                // and is ignored.
                String text = result != null ? result.a.a : null;
                if (text == null) {
                    text = "";
                }
                if (!i.s.f_2.l(text, "978", false, 2)
                        || text.length() != 13) {
                    // Rejected codes return without any further action, so continuous decoding
                    // goes on to later frames.
                    return;
                }
                barcodeView.e.d();

                // Posted to the main looper, so the base class handling always runs on the main
                // thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> handleResult(result));
            }

            @Override
            public void b(List<p> it) {
                // noop
            }
        };
        // Decode continuously through the wrapped callback and start decoding
        BarcodeView view = barcodeView.e;
        DecoratedBarcodeView.b_2 wrapped = barcodeView.new b_2(callback);
        view.F = BarcodeView.b_2.CONTINUOUS;
        view.G = wrapped;
        view.j();
    }

    /**
     * Reached only for codes accepted above.
     */
    private void handleResult(f.d.a.b_2 it) {
        super.h(it);
    }
}
