/*
 * Shows the reviews for one book as swipeable tabs, one per ReviewSource, under the book's title
 * with a banner ad. Callers build the launch intent with createIntent, which stores the ISBN and
 * title as extras. onCreate parses those extras into ResultActivityArgs and hands the ISBN to
 * ResultPagerAdapter, which asks each ReviewSource for its tab's fragment. The binding is public,
 * so code outside the activity can reach the tab layout. The options menu opens an action sheet
 * built from the current title.
 */
package app.garlatix.book_review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.reviews.ActionSheetDialogFragmentArgs
import app.reviews.Isbn10
import app.reviews.ResultActivityArgs
import app.reviews.ReviewSource
import app.garlatix.book_review.databinding.FragmentTabsBinding
import com.google.android.gms.ads.AdRequest
import androidx.fragment.app.FragmentPagerAdapter
import java.io.Serializable

class ResultActivity : AppCompatActivity() {

    /**
     * The content view is set on first access, which is the adapter assignment in onCreate;
     * reading binding before that point would inflate the layout there instead.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<FragmentTabsBinding>(this, R.layout.activity_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The launching intent's extras hold the arguments, also after a recreation; without them,
        // an empty bundle is parsed.
        val args = ResultActivityArgs.fromBundle(intent.extras ?: Bundle.EMPTY)
        // A missing title becomes an empty title rather than null.
        setTitle(args.title ?: "")

        binding.viewPager.adapter = ResultPagerAdapter(this, args.isbn10)
        // Keeps every page except the visible one alive off screen, so all sources stay loaded;
        // with three sources the limit is 2, which holds all three pages.
        binding.viewPager.offscreenPageLimit = ReviewSource.values().size - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.adView.loadAd(AdRequest.Builder().build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // The action sheet opens only when the activity title is non-blank, and that text is
            // passed as the fragment's "title" argument.
            R.id.menu_action -> title?.takeUnless { it.isNullOrBlank() }?.let {
                val args = ActionSheetDialogFragmentArgs(it.toString())
                ActionSheetDialogFragment().also {
                    it.arguments = (Bundle().apply { putString("title", args.title) })
                    it.show(supportFragmentManager, "action-sheet")
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_result, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * Throws UnsupportedOperationException when Isbn10 is neither Parcelable nor Serializable;
         * the check is made on the class, not on the value.
         */
        @JvmStatic fun createIntent(context: Context, args: ResultActivityArgs): Intent {
            return Intent(context, ResultActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // The ISBN is stored as Parcelable when possible, otherwise as Serializable
                    if (Parcelable::class.java.isAssignableFrom(Isbn10::class.java)) {
                        putParcelable("isbn10", args.isbn10 as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(Isbn10::class.java)) {
                            throw UnsupportedOperationException(
                                Isbn10::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        putSerializable("isbn10", args.isbn10 as Serializable)
                    }
                    putString("title", args.title)
                })
            }
        }
    }

    /**
     * Pages follow ReviewSource declaration order, so position n shows the fragment of the nth
     * source; only the current fragment is resumed.
     */
    class ResultPagerAdapter(fragmentActivity: FragmentActivity, private val isbn: Isbn10) : FragmentPagerAdapter(fragmentActivity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = ReviewSource.values().size

        override fun getItem(position: Int): Fragment = ReviewSource.values()[position].createFragment(isbn)
    }
}
