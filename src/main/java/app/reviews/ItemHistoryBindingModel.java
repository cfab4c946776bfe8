/*
 * An Epoxy list model for the item_history layout that carries a History record and two click
 * listeners into the view's binding. The builder setters record each value after calling
 * onMutation. The two setDataBindingVariables methods push the values into binding variables 1 to
 * 3, and equals and hashCode decide whether Epoxy sees the row as changed. History is compared
 * with equals, while every listener field counts only by whether it is set. The pre-bind and
 * post-bind hooks check that the model was not altered after being added to a controller or while
 * it was being bound.
 */
package app.reviews;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garlatix.book_review.history.History;
import app.garlatix.book_review.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ItemHistoryBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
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
    public void setDataBindingVariables(@org.jetbrains.annotations.NotNull ViewDataBinding binding) {
        // A false return from setVariable means the layout has no variable of that name. All three
        // are required, so deleting one from the layout throws IllegalStateException at bind. Keys
        // 1, 2 and 3 stay paired with history, onClick and onClickDelete here and below.
        if (!binding.setVariable(1, history)) {
          throw new IllegalStateException("The attribute history was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, onClick)) {
          throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, onClickDelete)) {
          throw new IllegalStateException("The attribute onClickDelete was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(@org.jetbrains.annotations.NotNull ViewDataBinding binding, @org.jetbrains.annotations.NotNull EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type has no values to compare against, so all three are set
        // through the method above.
        if (!(previouslyBoundModel instanceof ItemHistoryBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemHistoryBindingModel that = (ItemHistoryBindingModel) previouslyBoundModel;
        // Only fields that differ from the previous model are rewritten. history is rewritten when
        // not equal, with null on both sides counting as equal. Each listener is rewritten only
        // when one side is null and the other is not, so swapping one non-null listener for
        // another leaves the binding as it was. The result of setVariable is not checked here.
        if (history != null ? !history.equals(that.history) : that.history != null) {
            binding.setVariable(1, history);
        }
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(2, onClick);
        }
        if ((onClickDelete == null) != (that.onClickDelete == null)) {
            binding.setVariable(3, onClickDelete);
        }
    }

    /**
     * Returns this type so setters can be chained after the id.
     */
    public ItemHistoryBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation runs before the field changes so Epoxy can check the change first, and each
     * setter returns this for chaining.
     */
    public ItemHistoryBindingModel history(History history) {
        onMutation();
        this.history = history;
        return this;
    }

    public ItemHistoryBindingModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public ItemHistoryBindingModel onClickDelete(View.OnClickListener onClickDelete) {
        onMutation();
        this.onClickDelete = onClickDelete;
        return this;
    }

    @Override
    public void handlePreBind(@org.jetbrains.annotations.NotNull EpoxyViewHolder holder, @org.jetbrains.annotations.Nullable Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(@org.jetbrains.annotations.Nullable Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * No method shown here assigns these four listeners, and they enter equals and hashCode only
     * as set or unset.
     */
    @org.jetbrains.annotations.Nullable
    public OnModelBoundListener<ItemHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    @org.jetbrains.annotations.Nullable
    public OnModelUnboundListener<ItemHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    @org.jetbrains.annotations.Nullable
    public OnModelVisibilityStateChangedListener<ItemHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    @org.jetbrains.annotations.Nullable
    public OnModelVisibilityChangedListener<ItemHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    @Override
    public void addTo(@org.jetbrains.annotations.NotNull EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object other) {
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
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // History is the only field compared by value, and a null history equals only a null
        // history.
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
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        // history adds its own hashCode, or 0 when null, while each listener adds 1 or 0, matching
        // equals. Example: with super hash h, history hash H and only onClick set, the result is h
        // times 31 seven times, plus H times 961, plus 31.
        result = 31 * result + (history != null ? history.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onClickDelete != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_history;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ItemHistoryBindingModel_{");
        // The listeners print with their own toString, and the superclass text follows the closing
        // brace.
        sb.append("history=").append(history);
        sb.append(", onClick=").append(onClick);
        sb.append(", onClickDelete=").append(onClickDelete);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
