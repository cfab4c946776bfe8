/*
 * Home screen of a book review app: it reads an ISBN from a barcode scan, the search dialog or the
 * saved history, and opens ResultActivity for it. A scan starts from the first button once the
 * camera permission is granted, and its result comes back through onActivityResult. The history
 * repository's flow keeps the list and the delete-all button in step with the stored entries. Add
 * and delete actions run in lifecycleScope, and the list is redrawn from the next emission rather
 * than edited by hand.
 */
package app.garlatix.book_review

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.reviews.Isbn10
import app.reviews.ItemEmptyHistoryBindingModel
import app.reviews.ItemHistoryBindingModel
import app.reviews.ResultActivityArgs
import app.reviews.SearchDialogFragment
import app.garlatix.book_review.databinding.FragmentBookListBinding
import app.garlatix.book_review.history.History
import app.reviews.scan.ScanIntentIntegrator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), SearchDialogFragment.BookSelectListener {

    /**
     * setContentView runs on first access, which is the firstButton line in onCreate, after
     * super.onCreate.
     */
    private val binding: FragmentBookListBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    /**
     * A null parse result means the request was not the scanner's, and null contents means the
     * scan was cancelled; both fall through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null) {
            val contents = result.contents
            if (contents != null) {
                val isbn13 = contents
                // convert the scanned ISBN-13 to ISBN-10 (empty when it is not a valid 13 digit number)
                val isbn10 = try {
                    // Throws for any non-numeric text, so the catch turns it into an empty Isbn10.
                    isbn13.toBigInteger()
                    require(isbn13.length == 13)
                    // Drops the 3-digit prefix and the old check digit, leaving the 9 body digits.
                    val str = isbn13.substring(3, 12)
                    var sum = 0
                    for (i in str.indices) {
                        // Weights run 10 down to 2. Example: 9784873115658 gives body 487311565
                        // and sum 248; 248 % 11 = 6, so the check digit is 5 and the result is
                        // 4873115655.
                        sum += (10 - i) * str[i].toString().toInt()
                    }
                    // A remainder of 1 gives 10, which is written "X"; a remainder of 0 gives 11,
                    // which is written "0".
                    val check = 11 - sum % 11
                    val checkStr = when (check) {
                        10 -> "X"
                        11 -> "0"
                        else -> check.toString()
                    }
                    Isbn10("$str${checkStr}")
                } catch (e: Exception) {
                    Isbn10("")
                }
                startActivity(
                    ResultActivity.createIntent(
                        this,
                        ResultActivityArgs(isbn10, null)
                    )
                )
                // Returning here keeps a handled scan result from reaching super.
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty callback ignores the initialization status, so loadAd below runs without
        // waiting for it.
        MobileAds.initialize(this) {}
        binding.firstButton.setOnClickListener {
            val self = this@MainActivity
            // onForwardToSettings handles permissions that can no longer be asked for in a dialog
            // and sends the user to the system settings instead.
            PermissionX.init(self)
                .permissions(Manifest.permission.CAMERA)
                .setDialogTintColor(self.getColor(R.color.orange), self.getColor(R.color.orange))
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "端末の設定で、カメラの権限を許可してください。",
                        "設定を開く",
                        "キャンセル"
                    )
                }
                .request { granted, _, _ ->
                    if (granted) {
                        ScanIntentIntegrator(this@MainActivity).apply {
                            // The scanner may follow the device's rotation instead of keeping a
                            // fixed orientation.
                            setOrientationLocked(false)
                            initiateScan()
                        }
                    } else {
                        MaterialAlertDialogBuilder(self)
                            .setTitle("エラー")
                            .setMessage("バーコードリーダーを使用するには、カメラの権限が必要です。")
                            .setPositiveButton("再試行") { _, _ -> it.performClick() }
                            .setNegativeButton("キャンセル", null)
                            .show()
                    }
                }
        }
        binding.secondButton.setOnClickListener {
            SearchDialogFragment().show(supportFragmentManager, "SearchDialogFragment")
        }
        binding.headerBinding.deleteButton.setOnClickListener {
            MaterialAlertDialogBuilder(this@MainActivity)
                .setTitle("確認")
                .setMessage("履歴をすべて削除しますか？")
                .setPositiveButton("削除する") { _, _ ->
                    this.lifecycleScope.launch {
                        (this@MainActivity.application as App).historyRepository.deleteAll()
                    }
                }
                .setNegativeButton("キャンセル", null)
                .show()
        }
        (this@MainActivity.application as App).historyRepository.historiesFlow.onEach { list ->
            binding.headerBinding.deleteButton.isGone = list.isEmpty()
            // The list is shown in reverse repository order and keyed by isbn10. An empty list
            // shows one empty-state row instead.
            binding.recyclerView.setModels(list.reversed().map { history ->
                ItemHistoryBindingModel().id(history.isbn10).history(history)
                    .onClick(HistoryItemClickListener(history, this))
                    .onClickDelete(HistoryItemDeleteListener(history, this))
            }.ifEmpty { arrayListOf(ItemEmptyHistoryBindingModel().id("empty_state")) })
        }.launchIn(this.lifecycleScope)
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returns super's value, which the framework uses to decide whether to display the menu.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every branch falls through to super's return value, including the ones handled here.
        when (item.itemId) {
            R.id.menu_share -> {
                // share action
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT, """
                        ブックレビューチェッカー
                        https://play.google.com/store/apps/details?id=${packageName}
                        """.trimIndent()
                    )
                    type = "text/plain"
                    // Inside apply, `this` is the Intent, but startActivity still resolves to the
                    // activity's method.
                    startActivity(this)
                }
            }
            R.id.menu_review -> {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    startActivity(this)
                }
            }
            R.id.menu_contact -> {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("https://forms.example/contact-form")
                    startActivity(this)
                }
            }
            R.id.menu_licence -> {
                // The title is set before the licenses screen starts so that screen picks it up.
                OssLicensesMenuActivity.setActivityTitle("オープンソースライセンス")
                this.startActivity(Intent(
                    this,
                    OssLicensesMenuActivity::class.java
                ))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Captures one History entry, so a click opens ResultActivity with that entry's stored isbn10
     * and title, skipping a new title lookup.
     */
    class HistoryItemClickListener(private val history: History, private val activity: MainActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.startActivity(
                ResultActivity.createIntent(
                    activity,
                    ResultActivityArgs(
                        Isbn10(history.isbn10),
                        history.title
                    )
                )
            )
        }

    }

    /**
     * The delete runs in the activity's lifecycleScope, so it is cancelled if the activity is
     * destroyed first; the row disappears when the flow emits the shortened list.
     */
    class HistoryItemDeleteListener(private val history: History, private val activity: MainActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.lifecycleScope.launch {
                (activity.application as App).historyRepository.delete(history)
            }
        }

    }


    /**
     * Called by SearchDialogFragment with a chosen ISBN-10. The title is null because the search
     * only hands over the ISBN.
     */
    override fun onBookSelected(isbn10: Isbn10) {
        startActivity(
            ResultActivity.createIntent(
                this, ResultActivityArgs(
                    isbn10,
                    null
                )
            )
        )
    }

}
