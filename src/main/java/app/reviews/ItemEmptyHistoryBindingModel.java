package app.reviews;

import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.R;

import f.a.a.g0;
import f.a.a.i0;
import f.a.a.j0;
import f.a.a.k0;
import f.a.a.r;
import f.a.a.t;
import f.a.a.w;
import f.a.a.x;

/**
 * Model for item_empty_history. The layout has no data variables, so both binding hooks do
 * nothing.
 */
public class ItemEmptyHistoryBindingModel extends f.a.a.i_2 implements x {
    public ItemEmptyHistoryBindingModel() {
        super();
    }

    @Override
    public void u(@org.jetbrains.annotations.NotNull ViewDataBinding binding) {
        // The layout has no data variables
    }

    @Override
    public void v(@org.jetbrains.annotations.NotNull ViewDataBinding binding, @org.jetbrains.annotations.NotNull t previouslyBoundModel) {
        // The layout has no data variables
    }

    /**
     * Returns this so the id can be chained while building.
     */
    public app.reviews.ItemEmptyHistoryBindingModel id(CharSequence id) {
        super.l(id);
        return this;
    }

    @Override
    public void b(@org.jetbrains.annotations.NotNull w holder, @org.jetbrains.annotations.Nullable Object previouslyBoundModel, int position) {
        // This and a pass a message and the position to s. The messages tell a change after adding
        // apart from a change during the bind call.
        s("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(@org.jetbrains.annotations.Nullable Object previouslyBoundModel, int position) {
        s("The model was changed during the bind call.", position);
    }

    @org.jetbrains.annotations.Nullable
    public g0<ItemEmptyHistoryBindingModel, f.a.a.i_2.a> onModelBoundListener;

    @org.jetbrains.annotations.Nullable
    public i0<ItemEmptyHistoryBindingModel, f.a.a.i_2.a> onModelUnboundListener;

    @org.jetbrains.annotations.Nullable
    public k0<ItemEmptyHistoryBindingModel, f.a.a.i_2.a> onModelVisibilityChangedListener;

    @org.jetbrains.annotations.Nullable
    public j0<ItemEmptyHistoryBindingModel, f.a.a.i_2.a> onModelVisibilityStateChangedListener;

    @Override
    public void c(@org.jetbrains.annotations.NotNull f.a.a.o controller) {
        // The model adds itself to the controller before d runs.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public t k(long id) {
        super.k(id);
        return this;
    }

    /**
     * Both overloads cast the holder to f.a.a.i_2.a, so a holder of another type throws
     * ClassCastException.
     */
    @Override
    public void r(java.lang.Object holder) {
        super.w((f.a.a.i_2.a)holder);
    }

    @Override
    public void r(r holder) {
        super.w((f.a.a.i_2.a)holder);
    }

    /**
     * Listeners count only by presence. Two models whose different non-null listeners sit in the
     * same slots are equal.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ItemEmptyHistoryBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ItemEmptyHistoryBindingModel that = (ItemEmptyHistoryBindingModel) other;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, so equal models hash alike.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int i() {
        // This layout id is also a key in BookReviewDataBinderMapper's lookup table.
        return R.layout.item_empty_history;
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("ItemEmptyHistoryBindingModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
