package app.reviews;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.history.History;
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
 * Model for item_history, carrying one history entry and its tap and delete listeners.
 */
public class ItemHistoryBindingModel extends f.a.a.i_2 implements x {
    @org.jetbrains.annotations.Nullable
    public History history;

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener onClick;

    @org.jetbrains.annotations.Nullable
    public View.OnClickListener onClickDelete;

    public ItemHistoryBindingModel() {
        super();
    }

    @Override
    public void u(@org.jetbrains.annotations.NotNull ViewDataBinding binding) {
        // A false return from l means the layout has no variable of that name. All three are
        // required, so deleting one from the layout throws IllegalStateException at bind. Keys 1,
        // 2 and 3 stay paired with history, onClick and onClickDelete here and in v.
        if (!binding.l(1, history)) {
          throw new IllegalStateException("The attribute history was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.l(2, onClick)) {
          throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.l(3, onClickDelete)) {
          throw new IllegalStateException("The attribute onClickDelete was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void v(@org.jetbrains.annotations.NotNull ViewDataBinding binding, @org.jetbrains.annotations.NotNull t previouslyBoundModel) {
        // A previous model of another type has no values to compare against, so all three are set
        // through u.
        if (!(previouslyBoundModel instanceof app.reviews.ItemHistoryBindingModel)) {
            u(binding);
            return;
        }
        app.reviews.ItemHistoryBindingModel that = (app.reviews.ItemHistoryBindingModel) previouslyBoundModel;
        // history is set again only when it differs by equals, with null handled on both sides.
        if (history != null ? !history.equals(that.history) : that.history != null) {
            binding.l(1, history);
        }
        // A listener is set again only when it turns from null to non-null or back. Swapping one
        // non-null listener for another sends nothing to the binding.
        if ((onClick == null) != (that.onClick == null)) {
            binding.l(2, onClick);
        }
        if ((onClickDelete == null) != (that.onClickDelete == null)) {
            binding.l(3, onClickDelete);
        }
    }

    public app.reviews.ItemHistoryBindingModel id(CharSequence id) {
        super.l(id);
        return this;
    }

    @Override
    public void b(@org.jetbrains.annotations.NotNull w holder, @org.jetbrains.annotations.Nullable Object previouslyBoundModel, int position) {
        s("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(@org.jetbrains.annotations.Nullable Object previouslyBoundModel, int position) {
        s("The model was changed during the bind call.", position);
    }

    @org.jetbrains.annotations.Nullable
    public g0<ItemHistoryBindingModel, f.a.a.i_2.a> onModelBoundListener;

    @org.jetbrains.annotations.Nullable
    public i0<ItemHistoryBindingModel, f.a.a.i_2.a> onModelUnboundListener;

    @org.jetbrains.annotations.Nullable
    public k0<ItemHistoryBindingModel, f.a.a.i_2.a> onModelVisibilityChangedListener;

    @org.jetbrains.annotations.Nullable
    public j0<ItemHistoryBindingModel, f.a.a.i_2.a> onModelVisibilityStateChangedListener;

    @Override
    public void c(@org.jetbrains.annotations.NotNull f.a.a.o controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public t k(long id) {
        super.k(id);
        return this;
    }

    @Override
    public void r(java.lang.Object holder) {
        super.w((f.a.a.i_2.a)holder);
    }

    @Override
    public void r(r holder) {
        super.w((f.a.a.i_2.a)holder);
    }

    /**
     * history compares by value. onClick, onClickDelete and the model listeners compare by
     * presence only.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ItemHistoryBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ItemHistoryBindingModel that = (ItemHistoryBindingModel) other;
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
        if (history != null ? !history.equals(that.history) : that.history != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((onClickDelete == null) != (that.onClickDelete == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: history by its hash, each listener by 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (history != null ? history.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onClickDelete != null ? 1 : 0);
        return result;
    }

    @Override
    public int i() {
        return R.layout.item_history;
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // Attributes come first, then the superclass text after the closing brace.
        sb.append("ItemHistoryBindingModel_{");
        sb.append("history=").append(history);
        sb.append(", onClick=").append(onClick);
        sb.append(", onClickDelete=").append(onClickDelete);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
