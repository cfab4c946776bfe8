package app.garlatix.book_review

import android.view.View
import app.reviews.ItemEmptyHistoryBindingModel
import com.airbnb.epoxy.EpoxyRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTheEmptyHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        settle { list.adapter?.itemCount == 1 }
        val models = (list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels
        assertEquals(1, models.size)
        assertTrue(models[0] is ItemEmptyHistoryBindingModel)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete).visibility)
    }
}
