/*
 * Shows a dialog with a JavaScript-enabled web view, in which the user browses a fixed bestseller
 * page to pick a book. The binding created in onCreateView is reused by onViewCreated, the Back
 * handler and requireBinding, so none of them may run before the view exists. Page progress and
 * navigation go to ProgressChromeClient and BookWebViewClient, and both receive this fragment.
 * BookSelectListener declares the callback for a chosen ISBN.
 */
package app.reviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.garlatix.book_review.databinding.DialogWebBinding
import app.garlatix.book_review.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SearchDialogFragment : DialogFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogWebBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<DialogWebBinding>(
            inflater,
            R.layout.fragment_search_dialog,
            container,
            false
        ).also {
            binding = it;
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
        binding.headerImage.setOnClickListener(OnClickHandler(0, this))

        val displayMetrics = view.context.resources.displayMetrics

        binding.webView.let {
            // The web view takes 80% of each screen dimension; on a 1080×1920 display it becomes
            // 864×1536 pixels.
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply {
                width = (displayMetrics.widthPixels * 0.8f).toInt()
                height = (displayMetrics.heightPixels * 0.8f).toInt()
            }

            // These settings are applied before loadUrl, so the first page already has scripts and
            // DOM storage.
            it.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            it.webChromeClient = ProgressChromeClient(
                this
            )

            it.webViewClient = BookWebViewClient(
                this,
                it
            )
            it.loadUrl("https://www.amazon.co.jp/gp/bestsellers/books")
        }

        binding.buttonClose.setOnClickListener(OnClickHandler(1, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A touch outside never closes this dialog. Back first steps back through the web view's
        // history and closes the dialog only when no history is left.
        return object : Dialog(requireContext(), theme) {
            init {
                setCanceledOnTouchOutside(false)
            }
            override fun onBackPressed() {
                if (binding.webView.canGoBack())
                    binding.webView.goBack()
                else
                    super.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // kind 0 shows the usage help, kind 1 closes the dialog
    private class OnClickHandler(private val kind: Int, private val owner: Any) : View.OnClickListener {
        /**
         * Both kinds cast owner to SearchDialogFragment, so owner must be one.
         */
        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    MaterialAlertDialogBuilder((owner as SearchDialogFragment).requireContext())
                        .setTitle("使い方")
                        .setMessage("Amazonで本を検索し、「単行本」のページのリンクを選択してください。" +
                                "\n選択すると、レビューの検索結果画面に遷移します。")
                        .setPositiveButton("OK", null)
                        .show()
                }
                1 -> (owner as SearchDialogFragment).dismiss()
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Gives code outside the class access to the fragment's binding; the call throws if it is
         * made before onCreateView.
         */
        @JvmStatic
        fun requireBinding(fragment: SearchDialogFragment): DialogWebBinding = fragment.binding
    }

    /**
     * Receives the ISBN of the book the user selects.
     */
    interface BookSelectListener {
        fun onBookSelected(isbn10: Isbn10)
    }
}
