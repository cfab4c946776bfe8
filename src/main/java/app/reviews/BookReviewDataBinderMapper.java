/*
 * Maps a layout resource id to the data binding class that wraps an inflated view of that layout,
 * for the eight layouts put in the static block. A lookup first turns the resource id into a small
 * switch key through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the binding. Layout ids this mapper does not
 * know return null, and collectDependencies returns the two library mappers this one depends on.
 */
package app.reviews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.databinding.FragmentBookListBindingImpl;
import app.garlatix.book_review.databinding.FragmentTabsBindingImpl;
import app.garlatix.book_review.databinding.FragmentShareBindingImpl;
import app.garlatix.book_review.databinding.DialogWebBindingImpl;
import app.garlatix.book_review.databinding.FragmentWebViewBindingImpl;
import app.garlatix.book_review.databinding.ItemLoadingBindingImpl;
import app.garlatix.book_review.databinding.ItemHistoryBindingImpl;
import app.garlatix.book_review.databinding.ItemHistoryHeaderBindingImpl;
import app.garlatix.book_review.R;

import java.util.ArrayList;
import java.util.List;

public class BookReviewDataBinderMapper extends DataBinderMapper {
  /**
   * Each value is only a switch key, so they must be distinct and above 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  final static int LAYOUT_ACTIVITYMAIN = 1;

  final static int LAYOUT_ACTIVITYRESULT = 2;

  final static int LAYOUT_FRAGMENTACTIONSHEETDIALOG = 3;

  final static int LAYOUT_FRAGMENTSEARCHDIALOG = 4;

  final static int LAYOUT_FRAGMENTWEBVIEW = 5;

  final static int LAYOUT_ITEMEMPTYHISTORY = 6;

  final static int LAYOUT_ITEMHISTORY = 7;

  final static int LAYOUT_ITEMHISTORYHEADER = 8;

  /**
   * Sized for the eight entries put in below: keys are R.layout ids and values are the switch keys
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Every layout here needs a matching case in getDataBinder, or it returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_sheet_dialog, LAYOUT_FRAGMENTACTIONSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dialog, LAYOUT_FRAGMENTSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_history, LAYOUT_ITEMEMPTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any layout id not put in the static block, so such ids skip
    // the switch and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what the switch checks, so an untagged view of a known layout throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and throws
      // IllegalArgumentException for any other tag. Example: R.layout.item_history maps to 7, the
      // tag must equal "layout/item_history_0", and an ItemHistoryBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FragmentBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new FragmentTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIONSHEETDIALOG: {
          if ("layout/fragment_action_sheet_dialog_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDIALOG: {
          if ("layout/fragment_search_dialog_0".equals(tag)) {
            return new DialogWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYHISTORY: {
          if ("layout/item_empty_history_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYHEADER: {
          if ("layout/item_history_header_0".equals(tag)) {
            return new ItemHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every known key has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form builds no binding. Null or empty input returns null at once, and for a known
    // layout it only checks that the first view has a tag before returning null.
    if(views == null || views.length == 0) {
        return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
    return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding two dependency mappers, the data binding base adapters' and Epoxy's, is
    // returned on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
}
