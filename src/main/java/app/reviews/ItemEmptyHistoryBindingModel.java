/*
 * An Epoxy list model for the item_empty_history layout, which binds no data variables. Equality
 * and hashing combine the superclass state with whether each of the four optional listener fields
 * is set. Two such models therefore match only when each listener is null in both or non-null in
 * both. addTo and the pre-bind and post-bind hooks tie the model to Epoxy's check that it is not
 * changed after being added to a controller.
 */
package app.reviews;

import androidx.databinding.ViewDataBinding;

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

public class ItemEmptyHistoryBindingModel extends DataBindingEpoxyModel implements GeneratedModel {
    public ItemEmptyHistoryBindingModel() {
        super();
    }

    @Override
    public void setDataBindingVariables(@org.jetbrains.annotations.NotNull ViewDataBinding binding) {
        // The layout has no data variables
    }

    @Override
    public void setDataBindingVariables(@org.jetbrains.annotations.NotNull ViewDataBinding binding, @org.jetbrains.annotations.NotNull EpoxyModel<?> previouslyBoundModel) {
        // The layout has no data variables
    }

    /**
     * Declared again to return this type, so calls can be chained after setting an id.
     */
    public ItemEmptyHistoryBindingModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(@org.jetbrains.annotations.NotNull EpoxyViewHolder holder, @org.jetbrains.annotations.Nullable Object object, int position) {
        // This and handlePostBind pass a message and the position on. The messages tell a change after adding
        // apart from a change during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(@org.jetbrains.annotations.Nullable Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * No method shown here assigns these four listeners, and only whether each one is null takes
     * part in equals and hashCode.
     */
    @org.jetbrains.annotations.Nullable
    public OnModelBoundListener<ItemEmptyHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    @org.jetbrains.annotations.Nullable
    public OnModelUnboundListener<ItemEmptyHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    @org.jetbrains.annotations.Nullable
    public OnModelVisibilityStateChangedListener<ItemEmptyHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

    @org.jetbrains.annotations.Nullable
    public OnModelVisibilityChangedListener<ItemEmptyHistoryBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

    @Override
    public void addTo(@org.jetbrains.annotations.NotNull EpoxyController controller) {
        // The model adds itself to the controller before the debug validation runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Returns the superclass's EpoxyModel type rather than this class, so a chain after id(long)
     * loses this type.
     */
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

        if (!(other instanceof ItemEmptyHistoryBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ItemEmptyHistoryBindingModel that = (ItemEmptyHistoryBindingModel) other;
        // Compares presence, not identity: two models holding different non-null listeners are
        // still equal here.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, so the hash agrees with the presence-only equals. Example:
        // with all four listeners null, the result is the super hash multiplied by 31 four times,
        // wrapping on int overflow.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the model.
        return R.layout.item_empty_history;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The empty braces mark that there are no data fields before the superclass text.
        sb.append("ItemEmptyHistoryBindingModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
