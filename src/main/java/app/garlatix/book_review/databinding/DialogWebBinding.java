/*
 * Holds typed references to the five views of a web dialog layout: a close button, an info frame,
 * a header image, a progress bar and a web view. The subclass finds the views and passes them to
 * the constructor. The constructor stores them in final fields, so callers reach each view without
 * a lookup.
 */
package app.garlatix.book_review.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogWebBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClose, FrameLayout infoLayout, ImageView headerImage,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.infoLayout = infoLayout;
    this.headerImage = headerImage;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
